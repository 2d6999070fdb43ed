package app.scan.config;

import app.scan.task.ScaleSettings;

/**
 * Holds the one set of scale settings shared by the scan screen and the data receiver.
 */
public class ScaleConfigManager {

    public static class Holder {
        public static final ScaleConfigManager INSTANCE = new ScaleConfigManager();
    }

    public ScaleSettings settings;

    public static ScaleConfigManager getInstance() {
        return Holder.INSTANCE;
    }

    public void setSettings(ScaleSettings settings) {
        this.settings = settings;
    }
}
