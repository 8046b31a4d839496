/*
 * Shows a static confirmation screen with a fixed title string. Both the top-left icon and the
 * back button finish the hosting activity rather than just removing this fragment.
 */
package xyz.norrenix.intbee.ui.asset;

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
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cash_success;
    }

    @Override
    protected void initData(View view) {
        // The fragment itself is the listener, so both taps arrive in onClick below.
        leftItem.setOnClickListener(this);
        centerItem.setText(R.string.asset_cash_success_title);
        backBtn.setOnClickListener(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
            case R.id.back_btn:
                // Both ids fall through to this branch; finishing the activity closes the whole
                // screen, not only this fragment.
                getActivity().finish();
                break;
            default:
                break;
        }
    }

}
