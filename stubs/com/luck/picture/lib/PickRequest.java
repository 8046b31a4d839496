// Part of the PictureSelector stand-in (com.luck.picture.lib): the settings of one pick, shared by the v2 and v3 builders.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;

/**
 * What to pick and what to do with the picked items. The builders fill it in; forResult hands it
 * to {@link SystemPickerActivity}, which runs the system picker and returns the items.
 */
public final class PickRequest {
    /** One of the {@link SelectMimeType} kinds. */
    public int chooseMode = SelectMimeType.TYPE_IMAGE;
    public boolean multiple = true;
    public int maxSelectNum = 9;
    /** In the all-media mode, at most this many of the picked items may be videos. */
    public int maxVideoSelectNum = 1;
    public boolean gif = true;
    /** Older API: compress picked images with Luban. */
    public boolean compress;
    /** Crop images to aspectX:aspectY (centered) when both are positive. */
    public boolean crop;
    public int aspectX;
    public int aspectY;
    /** Return RESULT_OK even when nothing usable was picked. */
    public boolean emptyResultReturn;
    public ImageEngine imageEngine;
    public CompressFileEngine compressEngine;
    public UriToFileTransformEngine sandboxEngine;

    /**
     * Opens the picker for a result under requestCode, delivered to the fragment when there is
     * one, else to the activity.
     */
    public void start(Activity activity, Fragment fragment, int requestCode) {
        SystemPickerActivity.pending = this;
        if (fragment != null) {
            fragment.startActivityForResult(new Intent(fragment.requireContext(), SystemPickerActivity.class), requestCode);
        } else {
            activity.startActivityForResult(new Intent(activity, SystemPickerActivity.class), requestCode);
        }
    }
}
