/*
 * Renders the task variant of the invite poster through a data-binding layout. bind reads the
 * TaskRankEntity and fills the deadline, icon, name, fan requirements and one text per reward
 * mode. The QR code encodes shareUrl with card_id appended, and it is cached on the data object
 * after the first bind.
 */
package xyz.norrenix.intbee.ui.inviteregister

import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.IntLog
import xyz.norrenix.intbee.data.entity.cardtask.FansCondition
import xyz.norrenix.intbee.databinding.LayoutInviteRegisterPosterTaskBinding
import xyz.norrenix.intbee.util.TextSpanUtils
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.util.formatOneDecimal
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.utils.DateUtils
import xyz.norrenix.intbee.utils.QrCodeUtils

class TaskPosterView(context: Context) : InvitePosterView {

    var rootView: View =
        LayoutInflater.from(context).inflate(R.layout.layout_invite_register_poster_task, null)
    val binding: LayoutInviteRegisterPosterTaskBinding? = DataBindingUtil.bind(rootView)

    /**
     * Appends card_id as a query parameter and keeps any existing parameters. If parsing or
     * building throws, the URL is returned unchanged, so the QR code still encodes the untracked
     * address.
     */
    private fun buildTrackedUrl(url: String, cardId: Long): String {
        val shareUrl = try {
            Uri.parse(url)
                .buildUpon()
                .appendQueryParameter("card_id", cardId.toString())
                .toString()
        } catch (e: Exception) {
            e.printStackTrace()
            url
        }
        IntLog.infoLongTag("Other", shareUrl)
        return shareUrl
    }

    /**
     * Zero or negative counts give a fixed label. Counts up to 9999 appear as-is with "+", so 9999
     * gives "9999+". Larger counts are shown in units of 10000: 12345 becomes 1.2345, which
     * formatOneDecimal reduces to one decimal before the unit and "+" are added.
     */
    private fun formatFansCount(fansAsk: Int): String {
        if (fansAsk <= 0) return "\u4e0d\u9650"
        return if (fansAsk <= 9999) {
            "$fansAsk+"
        } else {
            "${(fansAsk / 10000.0).formatOneDecimal()}\u4e07+"
        }
    }

    private fun buildFansConditionText(
        context: Context,
        fansConditions: List<FansCondition>
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if (fansConditions.isEmpty()) {
            return builder.append("\u4e0d\u9650")
        }

        // At most three conditions are shown. Each line, including the last, ends with a newline.
        val displayCount = minOf(fansConditions.size, 3)
        for (index in 0 until displayCount) {
            val condition = fansConditions[index]
            builder.append(
                TextSpanUtils.colorKeywords(
                    "${condition.platformName}\u7c89\u4e1d %s",
                    getColor4(context, R.color.theme_orange),
                    formatFansCount(condition.fansAsk)
                )
            ).append("\n")
        }
        return builder
    }

    override fun bind(context: Context, position: Int, data: InvitePosterData) {
        // Without a task entity nothing is bound, and the views keep whatever they showed before.
        val task = data.taskEntity ?: return
        // binding is null when DataBindingUtil.bind returns no binding for the layout, and every
        // field assignment is then skipped.
        binding?.run {
            // An endTime of 0 means there is no deadline, so the label is left empty.
            endTime = if (task.endTime != 0L) {
                "\u622a\u6b62\u65f6\u95f4\uff1a" + DateUtils.formatUnixTime(task.endTime, "yyyy-MM-dd").orEmpty()
            } else {
                ""
            }
            taskIcon = task.taskIcon
            taskName = task.taskName
            taskAsk = buildFansConditionText(context, task.fansConditions)
            if (task.modeTags.haveCps()) {
                isHasCps = true
                // commissionRate is scaled by 100 for display, so 0.15 is shown as 15.00%.
                cpsStr = TextSpanUtils.colorKeywords(
                    "\u5206\u4f63%s, \u8d5a%s",
                    getColor4(context, R.color.poster_keyword_red),
                    "${(task.commissionRate * 100).formatTwoDecimal()}%",
                    "${task.cpsRewardAmount.formatTwoDecimal()}\u5143"
                )
            } else {
                // The flags are reset explicitly on every bind, but cpsStr and cpmStr keep their
                // earlier values.
                isHasCps = false
            }
            if (task.modeTags.haveCpm()) {
                isHasCpm = true
                cpmStr = TextSpanUtils.colorKeywords(
                    "\u63a8\u5e7f\u5373\u5f97%s",
                    getColor4(context, R.color.poster_keyword_red),
                    "${(task.cpmInfo?.rewardAmount ?: 0.0).formatTwoDecimal()}\u5143"
                )
            } else {
                isHasCpm = false
            }
            isHasCpp = task.modeTags.haveCpp()

            // The QR code encodes the tracked URL rather than the raw shareUrl.
            if (data.qrCodeBitmap == null) {
                data.qrCodeBitmap = QrCodeUtils.createQrCode(
                    context,
                    buildTrackedUrl(data.shareUrl, data.cardId),
                    R.mipmap.ic_poster_qr_logo
                )
            }
            qrCodeTv.setImageBitmap(data.qrCodeBitmap)
        }
    }

    override fun getView(): View = rootView
}
