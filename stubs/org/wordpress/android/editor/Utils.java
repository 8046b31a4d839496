// Stand-in for the WordPress editor (org.wordpress.android.editor), not served.
package org.wordpress.android.editor;

import android.text.TextUtils;

public class Utils {

    /** Escapes &lt; &gt; &amp; and both quotes; null gives "". */
    public static String escapeHtml(String text) {
        return text == null ? "" : TextUtils.htmlEncode(text);
    }
}
