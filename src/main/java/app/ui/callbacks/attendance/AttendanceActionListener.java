/*
 * An empty interface. CheckInDetailAdapter stores its listener as this type and casts it back to
 * AttendanceActivity.
 */
package app.ui.callbacks.attendance;

public interface AttendanceActionListener {
}
