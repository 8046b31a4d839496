/*
 * Recharge screen with an amount field and a next button; it sets the title to "recharge", and
 * pressing next only shows a toast saying the feature is still in development.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.util.TitleBarHelper;

public class RechargeFragment extends BaseFragment {

    @BindView(R.id.money)
    EditText money;

    @BindView(R.id.next_btn)
    TextView nextBtn;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View root) {
        new TitleBarHelper(getActivity()).setTitle("充值");
        // Clicks go to this fragment's onClick, which checks the view id.
        nextBtn.setOnClickListener(this);
    }

    protected void onReload() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.next_btn) {
            showToast("开发中");
        }
    }

    @Override
    protected void loadData() {
    }
}
