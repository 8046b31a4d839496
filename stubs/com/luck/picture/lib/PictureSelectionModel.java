// Stand-in for PictureSelector's older (v2) builder com.luck.picture.lib.PictureSelectionModel.
package com.luck.picture.lib;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.SelectModeConfig;

/**
 * Settings of one pick. The picking itself runs in the system picker, so the settings of the
 * library's own album screen (columns, preview, zoom, thumbnail size, camera tile) have nothing to
 * act on and are accepted as they are.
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

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        request.maxSelectNum = maxSelectNum;
        return this;
    }

    /** {@link SelectModeConfig#SINGLE} or {@link SelectModeConfig#MULTIPLE}. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        request.multiple = selectionMode == SelectModeConfig.MULTIPLE;
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        request.gif = gif;
        return this;
    }

    /** Compresses picked images; their files are then in {@code LocalMedia.getCompressPath()}. */
    public PictureSelectionModel compress(boolean compress) {
        request.compress = compress;
        return this;
    }

    /** The compression level; picked images are compressed one way. */
    public PictureSelectionModel compressGrade(int compressGrade) {
        return this;
    }

    /** The compressor choice; picked images are compressed one way. */
    public PictureSelectionModel compressMode(int compressMode) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean crop) {
        request.crop = crop;
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean crop) {
        return enableCrop(crop);
    }

    /** The crop's width to height ratio; the crop is the largest centered one. */
    public PictureSelectionModel withAspectRatio(int aspectX, int aspectY) {
        request.aspectX = aspectX;
        request.aspectY = aspectY;
        return this;
    }

    /** A crop frame the user may drag needs the library's crop screen; the crop stays centered. */
    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyle) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int spanCount) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean preview) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float multiplier) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean camera) {
        return this;
    }

    /** Opens the picker; the items arrive in onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        request.start(activity, fragment, requestCode);
    }
}
