package app.addmember;

import app.network2.WifiSetDialog;

/**
 * Listener of the Wi-Fi dialog that ScanFragment opens for a Wi-Fi scale; owner is that fragment.
 */
public class WifiDialogCallback implements WifiSetDialog.WifiSetDialogListener {
    public final ScanFragment owner;

    public WifiDialogCallback(ScanFragment owner) {
        this.owner = owner;
    }
}
