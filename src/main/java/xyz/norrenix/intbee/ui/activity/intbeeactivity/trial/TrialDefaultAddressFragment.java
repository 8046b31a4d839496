/*
 * Shows a delivery address and lets the user either submit it for a trial or choose a different
 * one. The first address comes from the arguments under EXTRA_DATA. Tapping the address view opens
 * AddressSelectFragment for a result, and a RESULT_OK reply replaces the shown address. The next
 * button posts the current address together with the process id from the arguments. On success, it
 * ends the hosting activity with RESULT_OK. The fragment must be attached to a
 * TrialAddressActivity, because it casts its host to that type and uses it to set the title.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AddressEntity;
import xyz.norrenix.intbee.data.request.TrialAddAddressReq;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.TrialActivityModel;
import xyz.norrenix.intbee.ui.fragment.address.AddressSelectFragment;
import xyz.norrenix.intbee.utils.Utils;

public class TrialDefaultAddressFragment extends BaseFragment {

    /**
     * Request code that onActivityResult matches to handle the address selection reply.
     */
    public static final int REQUEST_ADDRESS = 1;
    public static final String EXTRA_DATA = "EXTRA_DATA";

    /**
     * Argument key for the process id. The host passes its intent extras as this fragment's
     * arguments, so the value comes from the launching intent.
     */
    public static final String VOTE_SPREAD_ID = "VOTE_SPREAD_ID";
    public static final String RESULT_ADDRESS_DATA = "RESULT_ADDRESS_DATA";


    @BindView(R.id.addr_name)
    TextView addrName;
    @BindView(R.id.addr_phone)
    TextView addrPhone;
    @BindView(R.id.addr_detail)
    TextView addrDetail;
    @BindView(R.id.addr_view)
    LinearLayout addrView;
    @BindView(R.id.next_btn)
    TextView nextBtn;

    private TrialAddressActivity trialAddressActivity;

    /**
     * Starts at 0 and is passed to the selection screen. It changes only when a reply carries a
     * non-zero id.
     */
    private long selectAddId;
    /**
     * The address that is shown and submitted. It starts from the arguments and is replaced by
     * each accepted selection reply.
     */
    private AddressEntity addressEntity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is any other activity.
        trialAddressActivity = (TrialAddressActivity) context;
    }

    public static TrialDefaultAddressFragment newInstance(Bundle bundle) {
        TrialDefaultAddressFragment searchFragment = new TrialDefaultAddressFragment();
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trial_default_address;
    }

    @Override
    protected void initViews() {
        trialAddressActivity.setTitle("填写地址");
        // initAddrUi dereferences this value, so the arguments must carry a non-null AddressEntity
        // under EXTRA_DATA.
        addressEntity = (AddressEntity) getArguments().getSerializable(EXTRA_DATA);
        initAddrUi(addressEntity);
    }

    private void initAddrUi(AddressEntity addressEntity) {

        Utils.setTextViewText(addrName, "收货人: " + addressEntity.getName());
        Utils.setTextViewText(addrPhone, addressEntity.getMobile());
        Utils.setTextViewText(addrDetail, "收货地址: " + addressEntity.getfullAddress());

    }

    @Override
    protected void initData(View view) {

        addrView.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addr_view:
                Bundle bundle = new Bundle();
                bundle.putLong("EXTRA_SELECT_ADD_ID", selectAddId);
                // The reply comes back through onActivityResult with REQUEST_ADDRESS.
                startFragmentForResultWithExtras(AddressSelectFragment.class, REQUEST_ADDRESS, bundle);
                break;
            case R.id.next_btn:

                save();
                break;
        }
    }

    private void save() {
        // With no address there is nothing to submit, so no request is sent.
        if (addressEntity == null)
            return;

        // The process id defaults to 0 if the arguments lack it.
        long processId = getArguments().getLong(VOTE_SPREAD_ID, 0);
        TrialAddAddressReq req = new TrialAddAddressReq();
        req.setName(addressEntity.getName());
        req.setMobile(addressEntity.getMobile());
        req.setState(addressEntity.getState());
        req.setCity(addressEntity.getCity());
        req.setDistrict(addressEntity.getDistrict());
        req.setAddress(addressEntity.getAddress());
        req.setProcessId(processId);
        showDefaultProgress();
        new TrialActivityModel().addAddress(req, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                showToast("提交成功!");
                // Setting the result and finishing the host activity closes the whole address flow
                // and hands RESULT_OK to whoever started it.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed selections are ignored, and the current address stays as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ADDRESS:
                    long id = intent.getLongExtra("EXTRA_SELECT_ADD_ID", 0);
                    // An id of 0 means none was returned, so the previously selected id is kept.
                    if (id != 0)
                        selectAddId = id;
                    // The selected address is read under the same EXTRA_DATA key and immediately
                    // redrawn.
                    addressEntity = (AddressEntity) intent.getSerializableExtra(EXTRA_DATA);
                    initAddrUi(addressEntity);
                    break;
            }
        }
    }
}
