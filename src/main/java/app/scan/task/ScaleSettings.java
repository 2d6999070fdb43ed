package app.scan.task;

/**
 * Settings of the scale: the weight unit (0 kg, 1 lb, 2 jin, 3 st) and the timing values taken
 * from the scan config.
 */
public class ScaleSettings {
    public int unit;
    public boolean active;
    public boolean enabled;
    public int count;
    public int limit;
    public long timeoutMillis;
    public long delayMillis;

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }
}
