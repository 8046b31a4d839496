/*
 * Single-method callback whose implementers react in onBack, which takes no arguments and returns
 * nothing.
 */
package xyz.norrenix.intbee.ui.activity;

public interface OnBackListener {

    void onBack();

}
