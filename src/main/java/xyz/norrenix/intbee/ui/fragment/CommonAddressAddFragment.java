/*
 * Collects a contact address from a form and reports it to one registered listener as it is
 * edited. Name, phone and detail are typed in directly. The region line is filled from a result
 * returned by AreaFragment, which is started with request code 10, and its parts are cached in
 * province, city and district. The shared addressWatcher is attached to all four views; on every
 * edit it copies the text fields and the cached region into one reused AddressInfo and passes it
 * on. addressInfo must exist before the first edit, because the watcher writes into it without a
 * check.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import java.io.Serializable;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.data.response.AddressResp;
import xyz.norrenix.intbee.ui.address.AreaFragment;
import xyz.norrenix.intbee.util.ViewUtils;

public class CommonAddressAddFragment extends BaseFragment {
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.address_country_city)
    TextView addressCountryCity;
    @BindView(R.id.address_detail)
    EditText addressDetail;

    /**
     * These hold region parts from the last picker result. They are null until a region is picked,
     * and city becomes an empty string when the picker returns no city.
     */
    private String province;
    private String city;
    private String district;

    /**
     * One instance is reused for every callback, so the listener gets the same object each time
     * and sees its fields change with later edits.
     */
    private AddressInfo addressInfo;

    /**
     * Only one listener is held. setListener replaces any previous one, and null turns callbacks
     * off.
     */
    private OnAddressChangedListener listener;

    private void showAreaPicker() {
        // Request code 10 must match the case in onActivityResult, or the picked region is never
        // applied.
        startFragmentForResult(AreaFragment.class, 10);
    }

    public static CommonAddressAddFragment newInstance() {
        CommonAddressAddFragment fragment = new CommonAddressAddFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    // Pushes the current form state to the listener after every edit.
    private TextWatcher addressWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every field is rebuilt from the views and the cached region, not just the edited
            // one, so each callback carries the whole form.
            addressInfo.name = ViewUtils.getText(name);
            addressInfo.phone = ViewUtils.getText(phone);
            addressInfo.detailAddress = ViewUtils.getText(addressDetail);
            addressInfo.province = province;
            addressInfo.city = city;
            addressInfo.district = district;
            if (null != listener) {
                listener.onAddressChanged(addressInfo);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                if (resultCode == Activity.RESULT_OK) {
                    AddressResp.StateEntity stateEntity = (AddressResp.StateEntity) data.getSerializableExtra("EXTRA_STATE");
                    AddressResp.CityEntity cityEntity = (AddressResp.CityEntity) data.getSerializableExtra("EXTRA_CITY");
                    AddressResp.AreaEntity areaEntity = (AddressResp.AreaEntity) data.getSerializableExtra("EXTRA_DISTRICT");
                    // Without a city entity, the state and district extras are still read without
                    // null checks, so the picker must supply them. City is stored as empty, and
                    // the label drops it, e.g. "A C" instead of "A B C".
                    if (cityEntity != null) {
                        province = stateEntity.getArea();
                        city = cityEntity.getArea();
                        district = areaEntity.getArea();
                        // The region fields are assigned before setText because the label carries
                        // addressWatcher; setText fires it, and it must see the new region.
                        addressCountryCity.setText(stateEntity.getArea() + " " + cityEntity.getArea() + " " + areaEntity.getArea());
                    } else {
                        province = stateEntity.getArea();
                        city = "";
                        district = areaEntity.getArea();
                        addressCountryCity.setText(stateEntity.getArea() + " " + areaEntity.getArea());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address_country_city:
                showAreaPicker();
                break;
        }
    }

    @Override
    protected void initViews() {
        addressInfo = new AddressInfo();
    }

    public void setListener(OnAddressChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initData(View v) {
        // The watcher is also registered on the region label, so a picker result reaches the
        // listener through the label's text change.
        addressCountryCity.setOnClickListener(this);
        name.addTextChangedListener(addressWatcher);
        phone.addTextChangedListener(addressWatcher);
        addressDetail.addTextChangedListener(addressWatcher);
        addressCountryCity.addTextChangedListener(addressWatcher);
    }

    protected void afterInitView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_address_add;
    }

    public interface OnAddressChangedListener {
        void onAddressChanged(AddressInfo addressInfo);
    }

    /**
     * Plain data holder passed to the listener; it is Serializable, so it can be put into an
     * Intent or Bundle.
     */
    public static class AddressInfo implements Serializable {
        public String name;
        public String phone;
        public String province;
        public String city;
        public String district;
        public String detailAddress;
    }

    @Override
    protected void loadData() {
    }
}
