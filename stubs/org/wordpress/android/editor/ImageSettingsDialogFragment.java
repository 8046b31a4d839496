// Stand-in for the WordPress editor (org.wordpress.android.editor), not served.
package org.wordpress.android.editor;

import android.app.DialogFragment;

/** The editor's image settings, shown under the tag "image-settings". */
public class ImageSettingsDialogFragment extends DialogFragment {

    public void dismissFragment() {
        dismiss();
    }
}
