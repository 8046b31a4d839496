/*
 * Shows the confirmation screen after a withdrawal. It sets the screen title and closes the host
 * activity when either the back button or the left title-bar icon is tapped.
 */
package xyz.norrenix.intbee.ui.balance.cash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;

public class CashSuccessFragment extends BaseFragment {
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.back_btn)
    TextView backBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cash_success;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData(View view) {
        // The fragment itself listens for clicks on both views, and onClick tells them apart by
        // id.
        leftItem.setOnClickListener(this);
        centerItem.setText(R.string.balance_cash_success_title);
        backBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn || id == R.id.leftItem) {
            getActivity().finish();
        }
    }
}
