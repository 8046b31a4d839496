/*
 * Wraps inherited ActionBarHelper setters in methods that return the TitleBarHelper type, so a
 * chain begun on it keeps its type. Several names lead to the same call: setRightButton and
 * setRightItem both call setRightText with text and listener, and setRightEnabled and
 * setRightItemEnabled both pass the flag to setRightText(boolean).
 */
package xyz.norrenix.intbee.util;

import android.app.Activity;
import android.view.View;

import xyz.norrenix.intbee.utils.ActionBarHelper;

/**
 * {@link ActionBarHelper} under the names some screens use; each setter returns this helper so
 * calls chain.
 */
public class TitleBarHelper extends ActionBarHelper {

    public TitleBarHelper(Activity activity) {
        super(activity);
    }

    /**
     * The covariant return lets setTitle start a chain that goes on to the setters below.
     */
    @Override
    public TitleBarHelper setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    public TitleBarHelper setLeftClickListener(View.OnClickListener listener) {
        setLeft(listener);
        return this;
    }

    public TitleBarHelper setRightButton(String text, View.OnClickListener listener) {
        setRightText(text, listener);
        return this;
    }

    public TitleBarHelper setRightItem(String text, View.OnClickListener listener) {
        setRightText(text, listener);
        return this;
    }

    public TitleBarHelper setRightItemText(String text) {
        setRightText(text);
        return this;
    }

    /**
     * The int goes straight to setRightTextColor, which decides whether it is read as a resource
     * id or a colour value.
     */
    public TitleBarHelper setRightItemTextColor(int color) {
        setRightTextColor(color);
        return this;
    }

    public TitleBarHelper setRightEnabled(boolean enabled) {
        setRightText(enabled);
        return this;
    }

    public TitleBarHelper setRightItemEnabled(boolean enabled) {
        setRightText(enabled);
        return this;
    }
}
