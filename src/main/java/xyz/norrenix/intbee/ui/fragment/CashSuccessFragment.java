/*
 * Shows a cash-out success screen whose back icon and back button both close the host activity.
 * initData sets the title from a string resource and routes both clicks to onClick, which picks
 * the case by view id. loadData has nothing to fetch.
 */
package xyz.norrenix.intbee.ui.fragment;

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
  protected void loadData() {

  }

  @Override
  protected void initData(View view) {
    leftItem.setOnClickListener(this);
    centerItem.setText(R.string.cash_title);
    backBtn.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    // Clicks on any view other than these two are ignored.
    switch (view.getId()) {
      case R.id.leftItem:
        getActivity().finish();
        break;
      case R.id.back_btn:
        getActivity().finish();
        break;
    }
  }
}
