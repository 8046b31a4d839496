package xyz.norrenix.intbee.ui.activity;

/**
 * A page that handles the back press itself.
 */
public interface BackHandler {

    void onBackPressed();
}
