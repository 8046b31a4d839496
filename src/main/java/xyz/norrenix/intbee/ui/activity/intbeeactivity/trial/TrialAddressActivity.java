/*
 * Hosts the trial address step inside one container. When data is loaded, it fetches the user's
 * default address. If the server returns an address, the activity shows
 * TrialDefaultAddressFragment with that address. If the data is null, it shows
 * TrialEmptyAddressFragment instead. Because both paths use replace, the container holds only one
 * of the two fragments. The activity also lets its fragments set the action bar title.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AddressEntity;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AddressModel;
import xyz.norrenix.intbee.utils.ActionBarHelper;

public class TrialAddressActivity extends BaseActivity {
    /**
     * Created in initVariables, which initViews calls. It must exist before getAddress uses it.
     */
    private AddressModel addressModel;


    protected void initVariables() {
        addressModel = new AddressModel();
    }

    @Override
    protected void initData() {

        getAddress();
    }


    protected void initEmptyAddress() {

        TrialEmptyAddressFragment fragment = TrialEmptyAddressFragment.newInstance();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);

        fragmentTransaction.commit();
    }

    private void getAddress() {

        // The progress dialog is dismissed at the start of onSuccess.
        showDefaultProgress();
        addressModel.getDefaultAddress(
                new ApiCallBack<Result<AddressEntity>>() {
                    @Override
                    public void onSuccess(Result<AddressEntity> result) {

                        dismissProgress();

                        AddressEntity addressEntity = result.getData();

                        // A successful response with null data counts as "no default address" and
                        // leads to the empty-address screen.
                        if (addressEntity != null) {

                            defaultAddress(addressEntity);
                        } else {
                            initEmptyAddress();
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        reportError(e.getErrorCode(), e.getMessage());
                    }
                });
    }


    /**
     * The fragment's arguments are built from the intent's extras, so it also receives the extras
     * the activity was launched with, such as the process id under VOTE_SPREAD_ID. The address
     * itself is added under EXTRA_DATA.
     */
    public void defaultAddress(AddressEntity addressEntity) {


        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable(TrialDefaultAddressFragment.EXTRA_DATA, addressEntity);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, TrialDefaultAddressFragment.newInstance(bundle));

        fragmentTransaction.commit();
    }

    /**
     * Called by hosted fragments, for example TrialDefaultAddressFragment, to change the action
     * bar title.
     */
    public void setTitle(String title) {
        new ActionBarHelper(this).setTitle(title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trial_address_activity;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initViews() {
        initVariables();

    }

    @Override
    protected void initListeners() {
    }
}
