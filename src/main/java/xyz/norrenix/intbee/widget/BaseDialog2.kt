/*
 * Base for dialogs that use the BaseDialog2Theme style: onCreate inflates the subclass layout,
 * sets it as content, then calls setupWindow and then bindView.
 */
package xyz.norrenix.intbee.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import xyz.norrenix.intbee.R

abstract class BaseDialog2(context: Context) : Dialog(context, R.style.BaseDialog2Theme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(getLayoutId(), null)
        setContentView(view)
        setupWindow(context)
        bindView(view)
    }

    /**
     * Empty by default; it runs after setContentView and before bindView.
     */
    protected open fun setupWindow(context: Context) {

    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun bindView(view: View)
}
