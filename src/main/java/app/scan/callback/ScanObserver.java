/*
 * Another method-less interface; implementers need provide no members to satisfy it.
 */
package app.scan.callback;

public interface ScanObserver {
}
