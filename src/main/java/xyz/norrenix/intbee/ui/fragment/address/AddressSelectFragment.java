/*
 * Address picker built on the shared address list: it hides the add button, renders rows with the
 * selection layout and returns the chosen AddressEntity and its id to the calling activity with
 * RESULT_OK. A tapped row returns at once through onAddressSelected, while the back arrow goes
 * through handleBack, which tries to return the address whose id the caller passed in and
 * otherwise falls back to the default address. The title-bar button opens the full
 * AddressListFragment, and coming back from it reloads the list so edits made there show up here.
 */
package xyz.norrenix.intbee.ui.fragment.address;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.AddressEntity;
import xyz.norrenix.intbee.util.TitleBarHelper;
import xyz.norrenix.intbee.ui.address.AddressListFragment;

public class AddressSelectFragment extends AddressListFragment {

    public static final String EXTRA_DATA_KEY = "EXTRA_DATA";
    public static final String EXTRA_SELECT_ADD_ID_KEY = "EXTRA_SELECT_ADD_ID";
    /**
     * Id of the address the caller had chosen; initViews overwrites this from the arguments.
     */
    private String selectedAddressId = "";

    @Override
    protected void initData(View view) {
        super.initData(view);
        new TitleBarHelper(getActivity()).setTitle("选择收货地址").setLeftClickListener(this).setRightItem("管理", this);
        addBtn.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on every return, whatever the result code, since the screen opened from the
        // title bar may have changed the addresses.
        loadData();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.leftItem:
                handleBack();
                break;

            case R.id.rightItem:
                startFragmentForResult(AddressListFragment.class, 0);
                break;
        }
    }

    @Override
    public void handleBack() {
        if (refreshManager == null) {
            getActivity().finish();
            return;
        }
        List<AddressEntity> data = refreshManager.getData();
        String defaultId = "";
        AddressEntity defaultAddr = null;

        // The loop only runs when there is a list and a preselected id. It keeps the last default
        // address seen so far, so with [A default, B, C] and the id of C it returns C; with an id
        // not in the list it falls through still holding A.
        if (data != null && !data.isEmpty() && !TextUtils.isEmpty(selectedAddressId)) {
            for (AddressEntity addr : data) {
                if (addr.isDefault()) {
                    defaultId = addr.getId();
                    defaultAddr = addr;
                }
                if (addr.getId().equals(selectedAddressId)) {
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_DATA_KEY, addr);
                    intent.putExtra(EXTRA_SELECT_ADD_ID_KEY, selectedAddressId);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                    return;
                }
            }
        }
        // While the list is loading, the activity finishes without setting any result.
        if (!loading) {
            Intent i = new Intent();
            getActivity().setResult(Activity.RESULT_OK, i);
            // With no preselected id the loop never ran, so defaultId stays empty and the result
            // carries no extras.
            if (!TextUtils.isEmpty(defaultId)) {
                i.putExtra(EXTRA_SELECT_ADD_ID_KEY, defaultId);

                i.putExtra(EXTRA_DATA_KEY, defaultAddr);
            }
            getActivity().finish();
        } else {
            getActivity().finish();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // This may be null when the caller passes no id. handleBack tests it with
        // TextUtils.isEmpty, which accepts null.
        selectedAddressId = getArguments().getString(EXTRA_SELECT_ADD_ID_KEY);
    }

    @Override
    protected void onAddressSelected(AddressEntity address, int position) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_DATA_KEY, address);
        intent.putExtra(EXTRA_SELECT_ADD_ID_KEY, address.getId());
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    protected void onAddressesLoaded(List<AddressEntity> addresses) {
        for (int i = 0; i < addresses.size(); i++) {
            AddressEntity addressEntity = addresses.get(i);
            // Switches every row to the selection layout before the list shows them.
            addressEntity.setLayoutId(R.layout.item_address_select_view);
        }

    }
}
