/*
 * Form for adding a delivery address. Name and phone are typed or filled from a picked contact,
 * the region comes from an area picker, and the detail is typed. One shared TextWatcher enables
 * the next button whenever the fields look complete. The picked state, city and district fields
 * are shared between the picker result, the watcher and submitAddress. submitAddress revalidates,
 * sends an AddressReq.Add through AddressRepository, and on success returns the saved
 * AddressEntity to the calling activity and finishes it.
 */
package xyz.norrenix.intbee.ui.fragment.address;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import support.ui.keyboard.util.KeyboardUtils;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.network.ApiCallback;
import xyz.norrenix.intbee.network.ApiResponses.ApiException;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.repository.AddressRepository;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AddressEntity;
import xyz.norrenix.intbee.data.request.AddressReq;
import xyz.norrenix.intbee.data.response.AddressResp;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.util.TitleBarHelper;
import xyz.norrenix.intbee.ui.address.AreaFragment;

public class AddressAddFragment extends BaseFragment {

    public static final int REQUEST_CODE_ORIGIN = 1;
    /**
     * Request code whose result onActivityResult reads as a picked contact.
     */
    public static final int REQUEST_CODE_CONTACT = 2;
    /**
     * Extra key under which finishWithResult returns the saved address.
     */
    public static final String EXTRA_DATA_KEY = "EXTRA_DATA";

    @BindView(R.id.name)
    protected EditText name;

    @BindView(R.id.phone)
    protected EditText phone;

    @BindView(R.id.address_country_city)
    protected TextView addressCountryCity;

    @BindView(R.id.address_detail)
    protected EditText addressDetail;

    /**
     * Filled from the area picker result; selectedCity becomes an empty string when the picker
     * returns no city.
     */
    protected String selectedState;
    protected String selectedCity;
    protected String selectedDistrict;

    @BindView(R.id.next_btn)
    protected TextView nextBtn;

    @BindView(R.id.default_addr)
    protected Switch defaultAddr;

    /**
     * Sent as the country on every add request, along with the fixed country code "86".
     */
    protected String country = "中国";

    /**
     * Field with no reads or writes in this class.
     */
    protected String areaExtra;

    /**
     * Flat list of states built by loadStates; while it is null, isValidArea returns false.
     */
    private ArrayList<AddressResp.StateEntity> states;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String userName = CommonUtils.getTextTrimmed(name);
            String mobile = CommonUtils.getTextTrimmed(phone);
            String address = CommonUtils.getTextTrimmed(addressDetail);
            if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(mobile) && CommonUtils.isMobile(mobile) &&
                    !TextUtils.isEmpty(address) && address.length() >= 5 &&
                    (!TextUtils.isEmpty(selectedState) || !TextUtils.isEmpty(selectedCity) || !TextUtils.isEmpty(selectedDistrict))) {
                nextBtn.setEnabled(true);
            } else {
                nextBtn.setEnabled(false);
            }
        }
    };

    @Override
    protected void initViews() {

    }

    /**
     * Matches state, then city within it, then district name within that city, and returns true on
     * the first full match; the arguments must be non-null, because equals is called on them.
     */
    private boolean isValidArea(String state, String city, String area) {
        if (states == null) return false;

        for (int i = 0; i < states.size(); i++) {
            AddressResp.StateEntity stateEntity = states.get(i);
            if (state.equals(stateEntity.getState())) {
                List<AddressResp.CityEntity> cities = stateEntity.getCity();
                for (int j = 0; j < cities.size(); j++) {
                    AddressResp.CityEntity cityEntity = cities.get(j);
                    if (city.equals(cityEntity.getCity())) {
                        List<AddressResp.DistrictEntity> districts = cityEntity.getDistrict();
                        for (int k = 0; k < districts.size(); k++) {
                            AddressResp.DistrictEntity districtEntity = districts.get(k);
                            if (area.equals(districtEntity.getName())) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected void initData(View root) {
        TitleBarHelper toolbarHelper = new TitleBarHelper(getActivity());
        // The title bar's save item routes to onClick, where it submits just like the next button.
        toolbarHelper.setTitle(R.string.address_add).setRightText(R.string.save, this);
        addressCountryCity.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        name.addTextChangedListener(textWatcher);
        phone.addTextChangedListener(textWatcher);
        addressDetail.addTextChangedListener(textWatcher);
        // The region label is watched too, so choosing an area re-checks the button.
        addressCountryCity.addTextChangedListener(textWatcher);
        // Setting the empty name fires the watcher once, so the button starts disabled.
        name.setText("");
    }

    protected void onReload() {
        // Rebuilds the state list from the cached district data.
        loadStates();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_add;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            // Code 10 is the area picker launched by openAreaPicker; state and district are
            // dereferenced in both branches, so the picker must return them.
            if (requestCode == 10) {
                AddressResp.StateEntity state = (AddressResp.StateEntity) data.getSerializableExtra("EXTRA_STATE");
                AddressResp.CityEntity city = (AddressResp.CityEntity) data.getSerializableExtra("EXTRA_CITY");
                AddressResp.AreaEntity district = (AddressResp.AreaEntity) data.getSerializableExtra("EXTRA_DISTRICT");

                if (city != null) {
                    selectedState = state.getArea();
                    selectedCity = city.getArea();
                    selectedDistrict = district.getArea();
                    // The selected fields are assigned before setText, because setText fires the
                    // watcher and the watcher reads them.
                    addressCountryCity.setText(state.getArea() + " " + city.getArea() + " " + district.getArea());
                } else {
                    selectedState = state.getArea();
                    selectedCity = "";
                    selectedDistrict = district.getArea();
                    addressCountryCity.setText(state.getArea() + " " + district.getArea());
                }
            } else if (requestCode == REQUEST_CODE_CONTACT) {
                // Any exception while reading the contact is logged and the form is left
                // unchanged.
                try {
                    Uri contactUri = data.getData();
                    String[] contact = readContact(contactUri);
                    if (contact == null) return;
                    name.setText(contact[0]);
                    phone.setText(contact[1]);
                } catch (Exception e) {
                    Log.i("IntBee", e.getMessage());
                }
            }
        }
    }

    /**
     * Reads the first row of the picked contact for its display name and _ID, then queries the
     * phone table for that contact id and takes the first number; it returns null when the first
     * query yields no cursor.
     */
    private String[] readContact(Uri contactUri) {
        Cursor cursor = null;
        String[] contact = new String[2];
        ContentResolver resolver = getActivity().getContentResolver();
        cursor = resolver.query(contactUri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();

            // 获取联系人姓名
            contact[0] = cursor.getString(cursor.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            // 获取联系人电话
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId,
                    null, null);

            if (phoneCursor != null) {
                phoneCursor.moveToFirst();
                contact[1] = phoneCursor.getString(phoneCursor.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.NUMBER));
            }
            phoneCursor.close();
            cursor.close();
        } else {
            return null;
        }
        return contact;
    }

    private void openAreaPicker() {
        // Request code 10 matches the branch in onActivityResult that reads the state, city and
        // district extras.
        startActivityForResult(AreaFragment.class, 10);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.address_country_city:
                openAreaPicker();
                break;
            // The next button and the title bar's right item both submit the address.
            case R.id.next_btn:
            case R.id.rightItem:
                submitAddress();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Checks name, phone presence, phone format, state and detail in that order, and stops at the
     * first failure with a toast. Unlike the watcher, it requires the state specifically and does
     * not enforce the 5-character detail minimum.
     */
    protected void submitAddress() {
        final String mName = CommonUtils.getTextTrimmed(name);
        final String mobile = CommonUtils.getTextTrimmed(phone);
        final String address = CommonUtils.getTextTrimmed(addressDetail);

        if (TextUtils.isEmpty(mName)) {
            showToast("请输入收货人姓名");
            return;
        }

        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号");
            return;
        }

        if (!CommonUtils.isMobile(mobile)) {
            showToast("手机号无效");
            return;
        }

        if (TextUtils.isEmpty(selectedState)) {
            showToast("请填写所在地区");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            showToast("请填写详细地址");
            return;
        }

        AddressReq.Add addressReq = new AddressReq.Add();
        addressReq.setName(mName);
        addressReq.setMobile(mobile);
        addressReq.setAddress(address);
        addressReq.setCountry(country);
        addressReq.setState(selectedState);
        addressReq.setCity(selectedCity);
        addressReq.setDistrict(selectedDistrict);
        addressReq.setCountry_code("86");
        // The default flag is sent as 1 when the switch is on and 0 otherwise.
        addressReq.setIsDefault(defaultAddr.isChecked() ? 1 : 0);
        showDefaultProgress();
        AddressRepository repository = new AddressRepository();

        repository.addAddress(addressReq, new ApiCallback<Result<AddressEntity>>() {
            @Override
            public void onError(ApiException ex) {
                reportError(ex.getCode(), ex.getMessage());
            }

            @Override
            public void onSuccess(Result<AddressEntity> result) {
                // On success the progress dialog is dismissed and the new address is handed back
                // to the caller.
                dismissProgress();
                finishWithResult(result.getData());
            }
        });
    }

    protected void finishWithResult(AddressEntity result) {
        // Hides the keyboard for the focused view before the activity finishes with RESULT_OK.
        KeyboardUtils.hideKeyboard(getContext(), getActivity().getWindow().getCurrentFocus());
        Intent data = new Intent();
        data.putExtra(EXTRA_DATA_KEY, result);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    /**
     * Sends a set-default request for the given address id; both callbacks ignore the outcome.
     */
    protected void setDefaultAddress(String id) {
        AddressReq.Default def = new AddressReq.Default();
        def.setId(id);
        AddressRepository repository = new AddressRepository();
        repository.setDefaultAddress(def, new ApiCallback<Result<Object>>() {
            @Override
            public void onError(ApiException ex) {

            }

            @Override
            public void onSuccess(Result<Object> result) {

            }
        });
    }

    /**
     * Replaces the list on each call, concatenating the states of every cached wrapper; when the
     * cache is null, the list is left empty.
     */
    private void loadStates(){
        states = new ArrayList<>();
        List<AddressResp.StateWapper> wrappers = AppCache.getInstance().getDistrictInfo();
        if (wrappers != null) {
            for (AddressResp.StateWapper stateWrapper : wrappers) {
                states.addAll(stateWrapper.getStates());
            }
        }
    }

    @Override
    protected void loadData() {
    }
}
