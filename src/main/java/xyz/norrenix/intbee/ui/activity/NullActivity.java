/*
 * An empty Activity subclass that adds nothing to the platform Activity.
 */
package xyz.norrenix.intbee.ui.activity;

import android.app.Activity;

public class NullActivity extends Activity {

}
