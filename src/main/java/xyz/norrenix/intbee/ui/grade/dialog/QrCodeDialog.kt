/*
 * Centered dialog that shows the customer-service QR image taken from the app cache and lets the
 * user save it. The image is loaded into qrCodeIv through GlideHelper, and saving captures that
 * same view. What gets saved is therefore the image as displayed, scaled by centerInside.
 */
package xyz.norrenix.intbee.ui.grade.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import xyz.norrenix.intbee.GlideHelper
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.captureView
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.widget.BaseLayoutDialog

class QrCodeDialog(context: Context) : BaseLayoutDialog(context) {

    override fun getLayoutId() = R.layout.dialog_qr_code

    override fun initViews(view: View) {
        // Null when no verify rule is cached; the value is passed to the loader as it is.
        val qrCode = AppCache.getInstance().verifyRule?.customServiceQr

        val qrCodeIv = view.findViewById<ImageView>(R.id.qrCodeIv)
        GlideHelper.with(qrCodeIv).load(qrCode).centerInside().into(qrCodeIv)
        view.findViewById<TextView>(R.id.saveBtn).setOnClickListener {
            saveQrCode(qrCodeIv)
        }
        view.findViewById<ImageView>(R.id.closeIv).setOnClickListener {
            dismiss()
        }
    }

    override fun applyLayoutSize(lp: WindowManager.LayoutParams, width: Int, height: Int) {
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun applyWindowParams(context: Context?) {
        super.applyWindowParams(context)
        window?.run {
            setGravity(Gravity.CENTER)
            setWindowAnimations(0)
        }
        // Taps outside the dialog are ignored, which leaves the close icon as the way out within
        // the layout.
        setCanceledOnTouchOutside(false)
    }

    private fun saveQrCode(qrCodeIv: ImageView) {
        // Captures the on-screen view rather than fetching the source again, then shows a centered
        // confirmation.
        captureView(context, qrCodeIv)
        val toast = Toast.makeText(context.applicationContext, "保存成功", Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

}
