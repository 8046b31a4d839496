package xyz.norrenix.intbee.ui.feedback

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.HelpContent
import xyz.norrenix.intbee.databinding.ItemFeedbackHelpSearchBinding
import xyz.norrenix.intbee.util.getColor4

internal class HelpSearchAdapter(context: Context) : BaseAdapterV2<HelpContent>(context) {

    var keyword = ""

    override fun getItemLayoutId(content: HelpContent?): Int {
        return R.layout.item_feedback_help_search
    }

    // Colours every occurrence of the keyword, with no format pattern, so a percent sign in the
    // title is shown as written
    private fun highlightKeyword(str: String): CharSequence {
        // A blank title or keyword is shown unchanged with no highlighting.
        if (str.isBlank() || keyword.isBlank()) {
            return str
        }
        // For example, "xaya" split on "a" gives ["x", "y", ""], so count is 2 and both "a" are
        // coloured.
        val arr = str.split(keyword)
        val count = arr.count() - 1
        // With no match, split returns a single element, so the plain title is returned.
        if (count <= 0) {
            return str
        }
        val color = context.getColor4(R.color.theme_orange)
        val sb = SpannableStringBuilder(arr[0])
        arr.forEachIndexed { index, s ->
            if (index > 0) {
                sb.append(keyword, ForegroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).append(s)
            }
        }
        return sb
    }

    override fun convertItem(helper: BaseViewHolder, item: HelpContent, position: Int) {
        val binding = DataBindingUtil.bind<ItemFeedbackHelpSearchBinding>(helper.itemView)
        binding?.title = highlightKeyword(item.title)
    }
}
