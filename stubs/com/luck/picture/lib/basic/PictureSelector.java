// Stand-in for PictureSelector's v3 entry point com.luck.picture.lib.basic.PictureSelector.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.SystemPickerActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Starts a pick for an activity or a fragment and reads its result.
 */
public final class PictureSelector {
    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** The context must belong to an activity, which receives the result. */
    public static PictureSelector create(Context context) {
        Context current = context;
        while (!(current instanceof Activity) && current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (!(current instanceof Activity)) {
            throw new IllegalArgumentException("PictureSelector needs an activity context");
        }
        return new PictureSelector((Activity) current, null);
    }

    /** The result goes to the fragment's onActivityResult. */
    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /** @param chooseMode one of the {@code SelectMimeType} kinds */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, fragment, chooseMode);
    }

    /** The items of a pick's result intent; empty when there are none. */
    public static ArrayList<LocalMedia> obtainSelectorList(Intent data) {
        return new ArrayList<>(SystemPickerActivity.readResult(data));
    }
}
