// Stand-in for the WordPress editor (org.wordpress.android.editor), not served.
package org.wordpress.android.editor;

import android.text.Spannable;

/** Display styling of HTML source. */
public class HtmlStyleUtils {

    /** Styling only adds spans and leaves the text as it is; this stand-in adds none. */
    public static void styleHtmlForDisplay(Spannable html) {
    }
}
