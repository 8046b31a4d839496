/*
 * Renders the generic invite poster. The layout is inflated and its views are looked up once in
 * init; bind then fills them from InvitePosterData. The poster image is drawn sharp in the
 * foreground and blurred behind it, with a bundled drawable as the fallback. The QR code is
 * generated from shareUrl only on the first bind and then reused from the data object.
 */
package xyz.norrenix.intbee.ui.inviteregister

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import xyz.norrenix.intbee.GlideHelper
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.utils.QrCodeUtils

class PosterView(context: Context) : InvitePosterView {

    var bgImage: ImageView
    var posterImage: ImageView
    var qrCodeImage: ImageView
    var shareTextView: TextView
    var rootView: View

    override fun bind(context: Context, position: Int, data: InvitePosterData) {
        if (data.posterImage.isNullOrBlank()) {
            // No poster set: use the default image for both layers
            posterImage.setImageResource(R.drawable.invite_poster_image)
            // The 10dp blur radius is converted to pixels, and the +0.5 rounds to the nearest
            // pixel: at density 3, 30.5 becomes 30.
            val radius = (10 * context.resources.displayMetrics.density + 0.5f).toInt()
            GlideHelper.with(context)
                .load(R.drawable.invite_poster_image)
                .blur(context, radius, 20)
                .into(bgImage)
        } else {
            GlideHelper.with(context)
                .load(data.posterImage)
                .into(posterImage)
            val radius = (10 * context.resources.displayMetrics.density + 0.5f).toInt()
            GlideHelper.with(context)
                .load(data.posterImage)
                .blur(context, radius, 20)
                .into(bgImage)
        }
        // Only an empty string falls back to the fixed text; whitespace-only shareText is shown as
        // it is.
        shareTextView.text = if (data.shareText.isEmpty()) {
            "\u9080\u8bf7\u4f60\u52a0\u5165\u667a\u8702\uff0c\u4e00\u8d77\u6765\u8d5a\u94b1"
        } else {
            data.shareText
        }
        // Once a bitmap is cached, later binds reuse it even if shareUrl has changed.
        if (data.qrCodeBitmap == null) {
            data.qrCodeBitmap = QrCodeUtils.createQrCode(
                context, data.shareUrl,
                R.mipmap.ic_poster_qr_logo
            )
        }
        qrCodeImage.setImageBitmap(data.qrCodeBitmap)
    }

    override fun getView(): View = rootView

    /**
     * Every view property is assigned here because none has an initializer, so bind can only run
     * after construction.
     */
    init {
        rootView =
            LayoutInflater.from(context).inflate(R.layout.layout_invite_poster, null)
        bgImage = rootView.findViewById(R.id.bgIv)
        posterImage = rootView.findViewById(R.id.posterIv)
        shareTextView = rootView.findViewById(R.id.shareTextTv)
        qrCodeImage = rootView.findViewById(R.id.qrCodeTv)
    }
}
