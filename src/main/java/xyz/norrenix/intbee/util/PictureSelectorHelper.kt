/*
 * Builds PictureSelector gallery configurations. The image-only base has a three-column grid,
 * preview, a camera tile and no GIFs. Single or capped multiple selection is set on top of it, and
 * a separate picker covers mixed images and videos. The JvmName lets Java call these as static
 * PictureSelectorHelper methods. Each returns a PictureSelectionModel that is not yet launched, so
 * callers can chain further options before starting it.
 */
@file:JvmName("PictureSelectorHelper")
package xyz.norrenix.intbee.util

import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig

private fun PictureSelector.defaultConfig(): PictureSelectionModel {
    return openGallery(SelectMimeType.ofImage())
            .setImageSpanCount(3)
            .setImageEngine(PictureImageEngine.getInstance())
            .setCompressEngine(PictureCompressEngine.getInstance())
            .setSandboxFileEngine(PictureUriTransformEngine.engine)
            .isPreviewImage(true)
            .isGif(false)
            .isDisplayCamera(true)
            .isPageStrategy(true)
            .isEmptyResultReturn(true)
            .isSelectZoomAnim(true) // 开启图片选中缩放效果
}

/**
 * num is passed straight to setMaxSelectNum as the cap on how many images can be picked.
 */
fun PictureSelector.selectMultiple(num: Int): PictureSelectionModel =
        defaultConfig()
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(num)

/**
 * This cannot reuse defaultConfig, which opens images only. Unlike the base, it enables video
 * preview and leaves page strategy and empty-result return at the library defaults.
 */
fun PictureSelector.selectAllMedia(num: Int): PictureSelectionModel =
        openGallery(SelectMimeType.ofAll())
                .setImageSpanCount(3)
                .setImageEngine(PictureImageEngine.getInstance())
                .setCompressEngine(PictureCompressEngine.getInstance())
                .setSandboxFileEngine(PictureUriTransformEngine.engine)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isSelectZoomAnim(true) // 开启图片选中缩放效果
                .isGif(false)
                .isDisplayCamera(true)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(num)


fun PictureSelector.selectSingle(): PictureSelectionModel =
        defaultConfig()
                .setSelectionMode(SelectModeConfig.SINGLE)
