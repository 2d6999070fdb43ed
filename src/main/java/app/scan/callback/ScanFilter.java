package app.scan.callback;

/**
 * Declares no methods, so any class can implement it unchanged.
 */
public interface ScanFilter {
}
