/*
 * Copies the SEARCH_TEXT bundle value into COLUMN_TITLE, minus the text up to and including its
 * first "0", then lets the base router start ColumnActivity.
 */
package xyz.norrenix.intbee.ui.bridge

import android.content.Context
import android.os.Bundle
import xyz.norrenix.intbee.ui.main.home.category.ColumnActivity

class ColumnRouter : UriRouter(ColumnActivity::class.java) {

    private fun stripPrefix(text: String?): String? {
        if (text.isNullOrBlank()) {
            return text
        }
        // Only a "0" after position 0 counts: "ab0cd" gives "cd", while "0cd" and "abcd" come back
        // unchanged.
        val index = text.indexOf("0")
        if (index > 0) {
            return text.substring(index + 1)
        }
        return text
    }

    override fun startTargetActivity(context: Context, targetClazz: Class<*>, bundle: Bundle?) {
        bundle?.putString("COLUMN_TITLE", stripPrefix(bundle.getString("SEARCH_TEXT")))
        super.startTargetActivity(context, targetClazz, bundle)
    }

}
