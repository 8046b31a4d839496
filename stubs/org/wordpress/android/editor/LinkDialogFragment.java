// Stand-in for the WordPress editor (org.wordpress.android.editor), not served.
package org.wordpress.android.editor;

import android.app.DialogFragment;

/** The editor's link dialog; the app shows its own subclass. */
public class LinkDialogFragment extends DialogFragment {
}
