/*
 * Two-way data binding for an "input" attribute on EditText. The setter writes model text into the
 * view, and the getter reads it back. The listener adapter installs a TextWatcher that tells
 * binding when to call the getter. WidgetBindingAdapters reuses all three for composite input
 * views.
 */
package xyz.norrenix.intbee.databinding.adapters

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil
import xyz.norrenix.intbee.R

/**
 * 输入框Binding
 */
object EditTextBindingAdapters {

    @JvmStatic
    @InverseBindingAdapter(attribute = "input", event = "inputAttrChanged")
    fun getTextInput(v: EditText): String {
        return v.text?.toString() ?: ""
    }

    @JvmStatic
    @BindingAdapter("input")
    fun setTextInput(v: EditText, text: String?) {
        // Skipping equal text avoids a setText that would fire the watcher, call back into binding
        // and reset the cursor; after a real change the cursor is moved to the end.
        if (v.text.toString() != text) {
            v.setText(text)
            v.text?.let {
                v.setSelection(it.toString().length)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("inputAttrChanged")
    fun setTextInputListener(v: EditText, listener: InverseBindingListener?) {
        val newValue = if (listener != null) object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listener.onChange()
            }

            override fun afterTextChanged(s: Editable?) {}
        } else null

        // trackListener keeps the watcher under the tag R.id.editTextInput and returns the
        // previous one, so each rebind swaps watchers instead of stacking them; a null listener
        // only removes the old one.
        val oldValue = ListenerUtil.trackListener(v, newValue, R.id.editTextInput)
        if (oldValue != null) {
            v.removeTextChangedListener(oldValue)
        }
        if (newValue != null) {
            v.addTextChangedListener(newValue)
        }
    }

    @JvmStatic
    fun setTextInputAttrChanged(v: EditText, listener: InverseBindingListener?) =
        setTextInputListener(v, listener)
}
