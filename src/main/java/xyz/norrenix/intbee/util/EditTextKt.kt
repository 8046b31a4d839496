/*
 * Replaces pasted text with the URL found inside it, and turns an EditText into a non-editable
 * field whose click copies its text.
 */
package xyz.norrenix.intbee.util

import android.view.View
import android.widget.EditText

/**
 * 若粘贴带有URL的文字, 截取URL文字作为内容
 */
fun EditText.trimEditText() {
  val rawText = this.text.toString()
  if (rawText.isBlank()) return

  val url = TextSpanUtils.findUrl(rawText)
  if (url.isNullOrBlank()) return

  // When the text already equals the URL, the text and cursor are left as they are.
  if (url == rawText) {
    return
  }

  setText(url)
  setSelection(url.length)
}

/**
 * 文本只读
 */
fun EditText.makeReadOnly() {
  isClickable = true
  setOnClickListener { onReadOnlyClick(it) }
  isFocusable = false
  isFocusableInTouchMode = false
  hint = ""
}

private fun EditText.onReadOnlyClick(view: View) {
  val content = text
  if (content.isNullOrBlank()) {
    return
  }
  copyToClipboard(text.toString())
}
