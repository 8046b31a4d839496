/*
 * Fragments implement this to handle back presses in FragmentBackHolderActivity.
 */
package xyz.norrenix.intbee.ui.common;

public interface OnFinishListener {
    void handleBack();
}
