/*
 * Immutable description of one pager tab: strip title, a tag, the Fragment class instantiated by
 * name, and the arguments handed to it.
 */
package xyz.norrenix.intbee.ui.common.adapter.viewpagefragmentadapter;

import android.os.Bundle;

public class TabInfo {
    public final String title;
    public final String tag;
    public final Class<?> clazz;
    public final Bundle args;

    public TabInfo(String title, String tag, Class<?> clazz, Bundle args) {
        this.title = title;
        this.tag = tag;
        this.clazz = clazz;
        this.args = args;
    }
}
