package app.feed;

/**
 * Type with no methods; ScanSubscriber casts it to ScanFragment before calling back.
 */
public interface ScanListener {
}
