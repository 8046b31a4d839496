/*
 * Shows an empty-address screen inside TrialAddressActivity. Its button opens AddressAddFragment
 * for a result, and the returned address is handed back to the host activity. The host reference
 * is captured in onAttach, used in initData to set the title, and used again when the result
 * arrives, so the fragment works only while attached to a TrialAddressActivity.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.data.entity.AddressEntity;
import xyz.norrenix.intbee.ui.fragment.address.AddressAddFragment;

public class TrialEmptyAddressFragment extends BaseFragment {

    @BindView(R.id.addr_add_btn)
    TextView addrAddBtn;

    private TrialAddressActivity trialAddressActivity;
    /**
     * Request code for the address form; onActivityResult acts only on results that carry this
     * code.
     */
    public final static int REQUEST_ADDRESS = 1;

    public static TrialEmptyAddressFragment newInstance() {
        TrialEmptyAddressFragment trialEmptyAddressFragment = new TrialEmptyAddressFragment();
        trialEmptyAddressFragment.setArguments(new Bundle());
        return trialEmptyAddressFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails with ClassCastException if the hosting context is any other type.
        trialAddressActivity = (TrialAddressActivity) context;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View contentView) {
        trialAddressActivity.setTitle("填写地址");
        addrAddBtn.setOnClickListener(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addr_add_btn:
                startFragmentForResult(AddressAddFragment.class, REQUEST_ADDRESS);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must pass, so a cancelled form or a different request code leaves the host
        // untouched. The address comes back as the serializable extra "EXTRA_DATA".
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ADDRESS) {
                AddressEntity addressEntity = (AddressEntity) data.getSerializableExtra("EXTRA_DATA");
                trialAddressActivity.defaultAddress(addressEntity);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trial_empty_address;
    }
}
