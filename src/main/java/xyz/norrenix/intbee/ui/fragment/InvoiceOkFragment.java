/*
 * Shows the fragment_invoice_ok layout under the title 发票 and lets next_btn close the hosting
 * activity; the other hooks BaseFragment requires are left empty.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.view.View;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.utils.ActionBarHelper;

public class InvoiceOkFragment extends BaseFragment {
    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View view) {
        new ActionBarHelper(getActivity())
                .setTitle("发票");
        view.findViewById(R.id.next_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole hosting activity rather than just this fragment.
                getActivity().finish();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoice_ok;
    }
}
