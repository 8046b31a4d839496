/*
 * A fragment that shows the fragment_buyguide layout. Its only setup is in initData, which sets
 * the host activity's title bar to a fixed text; its view, data-loading and click hooks do
 * nothing.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.view.View;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.util.TitleBarHelper;

public class BuyguideFragment extends BaseFragment {

    @Override
    protected void initViews() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData(View view) {
        TitleBarHelper titleBarHelper = new TitleBarHelper(getActivity());
        titleBarHelper.setTitle("操作指引");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buyguide;
    }

    @Override
    public void onClick(View v) {

    }

}
