/*
 * Builds the member grade screen from five components that ComponentActivity hosts: base info,
 * grade privileges, upgrade tasks, basic privileges and basic tasks. Pulling to refresh posts the
 * init event again, and onReady clears the refresh indicator. setupImmersionBar makes the layout
 * fit the system windows, uses light status bar text and dark navigation icons, and colours the
 * status bar with the bg colour.
 */
package xyz.norrenix.intbee.ui.grade

import androidx.databinding.ViewDataBinding
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.base.databinding.ComponentActivity
import xyz.norrenix.intbee.databinding.ActivityMemberGradeBinding
import xyz.norrenix.intbee.ui.grade.components.BaseInfoComponent
import xyz.norrenix.intbee.ui.grade.components.BasicPrivilegeComponent
import xyz.norrenix.intbee.ui.grade.components.BasicTaskComponent
import xyz.norrenix.intbee.ui.grade.components.GradePrivilegeComponent
import xyz.norrenix.intbee.ui.grade.components.UpgradeTaskComponent

class MemberGradeActivity :
    ComponentActivity<ActivityMemberGradeBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_member_grade
    }

    /**
     * A fresh list is built on each call, with each component created for this activity in a fixed
     * order.
     */
    override fun createComponents(): MutableList<BaseComponent<out ViewDataBinding>>? {
        val components = mutableListOf<BaseComponent<out ViewDataBinding>>()
        components.add(BaseInfoComponent(this))
        components.add(GradePrivilegeComponent(this))
        components.add(UpgradeTaskComponent(this))
        components.add(BasicPrivilegeComponent(this))
        components.add(BasicTaskComponent(this))
        return components
    }

    /**
     * Clears the refresh indicator whenever onReady runs, which is what ends a refresh started
     * from the swipe listener.
     */
    override fun onReady() {
        super.onReady()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun initListeners() {
        super.initListeners()
    }

    override fun setupImmersionBar(){
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .statusBarColor(R.color.bg)
            .init()
    }

    override fun setupViews() {
        super.setupViews()
        // A refresh posts the init event again instead of reloading each component directly.
        binding.swipeRefreshLayout.setOnRefreshListener {
            postInitEvent()
        }
    }
}
