/*
 * Keeps all of EditInfoFragment's behaviour with another layout, which must also contain
 * edit_info, and binds that layout's edit_view container.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.widget.RelativeLayout;

import butterknife.BindView;

import xyz.norrenix.intbee.R;

public class EditInfoMultiFragment extends EditInfoFragment {
    @BindView(R.id.edit_view)
    RelativeLayout editView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_info_multi;
    }
}
