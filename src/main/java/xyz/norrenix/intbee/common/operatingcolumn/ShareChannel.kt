package xyz.norrenix.intbee.common.operatingcolumn

import androidx.annotation.DrawableRes
import xyz.norrenix.intbee.R

/**
 * One entry of a share panel: where to share, with its icon and label. Each entry is one shared
 * object, so a label set on it stays until it is set again.
 */
sealed class ShareChannel(@DrawableRes val iconRes: Int, var name: String) {
    object ShareSessionItem : ShareChannel(R.drawable.ic_share_wechat, "微信好友")
    object ShareMomentsItem : ShareChannel(R.drawable.ic_share_moments, "朋友圈")
    object ShareQqItem : ShareChannel(R.drawable.ic_share_qq, "QQ")
    object ShareWeiboItem : ShareChannel(R.drawable.ic_share_weibo, "微博")
    object SharePosterItem : ShareChannel(R.drawable.ic_share_poster, "生成海报")
    object ShareImageItem : ShareChannel(R.drawable.ic_share_image, "分享图片")
    object SaveImageItem : ShareChannel(R.drawable.ic_save_image, "保存图片")
    object ShareAlbumItem : ShareChannel(R.drawable.ic_save_image, "保存到相册")
    object ShareCommandItem : ShareChannel(R.drawable.ic_share_command, "分享口令")
    object ShareImageTextItem : ShareChannel(R.drawable.ic_share_image_text, "分享图文")
    object ShareCopyLinkItem : ShareChannel(R.drawable.ic_share_copy_link, "复制链接")

    /** The poster entry, shown with the "new" marker. */
    object NewTagItem : ShareChannel(R.drawable.ic_share_poster, "生成海报")
}
