/*
 * No-argument callback that ConfirmDialog runs when a button is pressed.
 */
package app.dialog;

public interface ActionCallback {
    void onAction();
}
