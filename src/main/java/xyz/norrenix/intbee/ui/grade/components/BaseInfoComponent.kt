/*
 * Shows the member grade summary and lets the user open the grade history page. The view model is
 * created and its events are observed when the root view is attached. The first load shows a
 * loading state, while a reload fetches again without one.
 */
package xyz.norrenix.intbee.ui.grade.components

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.WebLinks
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.base.databinding.Result2
import xyz.norrenix.intbee.databinding.MemberGradeBaseInfoBinding
import xyz.norrenix.intbee.ui.activity.WebViewActivity

class BaseInfoComponent(baseBehavior: Navigator) :
    BaseComponent<MemberGradeBaseInfoBinding>(baseBehavior) {

    /**
     * Assigned only in bindViewModel, so reading it before attachRootView throws an
     * uninitialized-property error.
     */
    private lateinit var viewModel: BaseInfoViewModel

    private fun bindViewModel() {
        viewModel = getViewModel(BaseInfoViewModel::class.java)
        viewModel.events.observe(lifecycleOwner, Observer<Result2> {
            handleUiState(it)
        })
    }

    private fun openGradeHistory() {
        startActivityWithExtras(WebViewActivity::class.java, Bundle().apply {
            putString("WEB_URL", WebLinks.getLevelLogUrl())
        })
    }

    override fun loadData() {
        viewModel.loadGradeInfo()
    }

    override fun attachRootView(rootView: View) {
        // The view model is assigned before super.attachRootView runs, so anything that call
        // triggers can already read it.
        bindViewModel()
        super.attachRootView(rootView)
    }

    override fun onReload() {
        super.onReload()
        // Uses the suspending fetch, which skips the loading indicator that loadData shows.
        launch {
            viewModel.fetchGradeInfo()
        }
    }

    override fun onBindingCreated(binding: MemberGradeBaseInfoBinding) {
        binding.viewModel = viewModel
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // A null view or any other id does nothing here.
        when(v?.id) {
            R.id.gradeHistoryBtn -> openGradeHistory()
        }
    }

    override fun getLayoutId(): Int {
        return R.id.baseInfo
    }
}
