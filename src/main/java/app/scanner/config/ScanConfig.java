/*
 * Plain holder of scan timing values, filled through a chained builder. BleApi reads scanTimeout
 * from the instance held by ScanConfigProvider, and unset fields stay 0 or false.
 */
package app.scanner.config;

/**
 * How a scale scan runs: start and stop times, repeat, its timeout and the delay between scans
 * (milliseconds). Made with ScanConfig.Builder.
 */
public class ScanConfig {
    public long startTime;
    public boolean repeat;
    public long stopTime;
    /**
     * When this is 0 or below, BleApi posts no automatic stop.
     */
    public long scanTimeout;
    public long scanDelay;

    /**
     * Each setter writes straight into one ScanConfig and returns the builder, so calls can be
     * chained.
     */
    public static class Builder {
        private final ScanConfig config = new ScanConfig();

        public Builder setStartTime(long startTime) {
            config.startTime = startTime;
            return this;
        }

        public Builder setRepeat(boolean repeat) {
            config.repeat = repeat;
            return this;
        }

        public Builder setStopTime(long stopTime) {
            config.stopTime = stopTime;
            return this;
        }

        public Builder setScanTimeout(long scanTimeout) {
            config.scanTimeout = scanTimeout;
            return this;
        }

        public Builder setScanDelay(long scanDelay) {
            config.scanDelay = scanDelay;
            return this;
        }

        /**
         * Returns the same object every time, so setter calls made afterwards on this builder
         * still change a config already handed out.
         */
        public ScanConfig builder() {
            return config;
        }
    }
}
