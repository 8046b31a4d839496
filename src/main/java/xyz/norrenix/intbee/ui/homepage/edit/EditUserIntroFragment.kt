/*
 * Lets the user edit an intro text and returns it to the host activity as a result. The starting
 * text comes from the EXTRA_TEXT_KEY argument, and a watcher keeps a count/100 indicator in step
 * with the editor. The right toolbar item stores introText under EXTRA_RESULT_KEY with RESULT_OK,
 * while the left item closes without setting a result. Callers read the reply with
 * parseResultText.
 */
package xyz.norrenix.intbee.ui.homepage.edit

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.fragment.BasicFragment
import xyz.norrenix.intbee.databinding.FragmentEditUserIntroBinding
import xyz.norrenix.intbee.util.hideKeyboard

class EditUserIntroFragment : BasicFragment<FragmentEditUserIntroBinding>() {

    companion object {
        /**
         * 传入的文本
         */
        const val EXTRA_TEXT_KEY = "EXTRA_TEXT"

        /**
         * 返回的文本
         */
        const val EXTRA_RESULT_KEY = "EXTRA_RESULT_TEXT"

        /**
         * Returns null for a missing intent or a missing extra. Otherwise it returns the submitted
         * text, which may be empty.
         */
        fun parseResultText(intent: Intent?): String? {
            if (intent == null) return null
            return intent.getStringExtra(EXTRA_RESULT_KEY)
        }
    }

    /**
     * Hides the keyboard before finishing the host so that it does not stay on screen.
     */
    private fun closeScreen() {
        activity?.hideKeyboard()
        finishHost()
    }

    private fun setupEditor() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as 0, and 37 characters shows "37/100". The watcher only
                // displays the count and does not limit input.
                val count = s?.toString()?.length ?: 0
                binding.indicateText = "$count/100"
            }

        })
        // An absent or empty argument leaves introText untouched.
        val text = arguments?.getString(EXTRA_TEXT_KEY)
        if (!text.isNullOrEmpty()) {
            binding.introText = text
        }

    }

    private fun submitResult() {
        // A null introText is submitted as an empty string, so parseResultText then returns ""
        // rather than null.
        val text = binding.introText.orEmpty()
        val data = Intent()
        data.putExtra(EXTRA_RESULT_KEY, text)
        requireActivity().setResult(Activity.RESULT_OK, data)
        closeScreen()
    }

    override fun initView() {
        setupEditor()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_user_intro
    }

    override fun loadData() {

    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.leftItem -> {
                // Leaving through the left item sets no result.
                closeScreen()
            }

            R.id.rightItem -> {
                submitResult()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
