/*
 * Receives a task's outcome as a numeric code plus a description.
 */
package app.scan.callback;

public interface ResultCallback {
    void reportResult(int code, String desc);
}
