/*
 * Serializable holder of timer settings: timeout and delay both default to 6000 ms, while active,
 * count and limit start as false and 0.
 */
package app.network2;

import java.io.Serializable;

public class TimerConfig implements Serializable {
    public long timeoutMs = 6000L;
    public long delayMs = 6000L;
    public boolean active;
    public int count;
    public int limit;

    public long getTimeoutMs() { return timeoutMs; }

    public long getDelayMs() { return delayMs; }

    public boolean getActive() { return active; }

    public int getCount() { return count; }

    public int getLimit() { return limit; }
}
