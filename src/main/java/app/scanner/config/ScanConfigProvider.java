package app.scanner.config;

/**
 * Keeps the scan config that BleApi uses for its scans.
 */
public class ScanConfigProvider {
    private static final ScanConfigProvider INSTANCE = new ScanConfigProvider();

    public ScanConfig config = new ScanConfig();

    public static ScanConfigProvider getInstance() {
        return INSTANCE;
    }

    public void setConfig(ScanConfig config) {
        this.config = config;
    }
}
