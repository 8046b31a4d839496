// Stand-in for PictureSelector's v3 builder com.luck.picture.lib.basic.PictureSelectionModel.
package com.luck.picture.lib.basic;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PickRequest;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;

/**
 * Settings of one pick. The picking itself runs in the system picker, so the settings of the
 * library's own album screen (columns, previews, zoom, paging, camera tile) have nothing to act on
 * and are accepted as they are.
 */
public final class PictureSelectionModel {
    private final Activity activity;
    private final Fragment fragment;
    private final PickRequest request = new PickRequest();

    PictureSelectionModel(Activity activity, Fragment fragment, int chooseMode) {
        this.activity = activity;
        this.fragment = fragment;
        request.chooseMode = chooseMode;
    }

    /** {@link SelectModeConfig#SINGLE} or {@link SelectModeConfig#MULTIPLE}. */
    public PictureSelectionModel setSelectionMode(int selectionMode) {
        request.multiple = selectionMode == SelectModeConfig.MULTIPLE;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        request.maxSelectNum = maxSelectNum;
        return this;
    }

    /** In the all-media mode, how many of the picked items may be videos. */
    public PictureSelectionModel setMaxVideoSelectNum(int maxVideoSelectNum) {
        request.maxVideoSelectNum = maxVideoSelectNum;
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        request.gif = gif;
        return this;
    }

    /** Return RESULT_OK with an empty list when nothing usable was picked. */
    public PictureSelectionModel isEmptyResultReturn(boolean emptyResultReturn) {
        request.emptyResultReturn = emptyResultReturn;
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        request.imageEngine = engine;
        return this;
    }

    /** Compresses picked images; their files are then in {@code LocalMedia.getCompressPath()}. */
    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        request.compressEngine = engine;
        return this;
    }

    /** Makes each picked item's readable copy; without one the items are copied as they are. */
    public PictureSelectionModel setSandboxFileEngine(UriToFileTransformEngine engine) {
        request.sandboxEngine = engine;
        return this;
    }

    public PictureSelectionModel setImageSpanCount(int spanCount) {
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean preview) {
        return this;
    }

    public PictureSelectionModel isPreviewVideo(boolean preview) {
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean displayCamera) {
        return this;
    }

    public PictureSelectionModel isPageStrategy(boolean pageStrategy) {
        return this;
    }

    public PictureSelectionModel isSelectZoomAnim(boolean zoomAnim) {
        return this;
    }

    /** Opens the picker; the items arrive in onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        request.start(activity, fragment, requestCode);
    }
}
