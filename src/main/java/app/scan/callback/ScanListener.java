/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package app.scan.callback;

public interface ScanListener {
}
