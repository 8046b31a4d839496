/*
 * Collects a new shipping address (recipient name, mobile number, region and street detail),
 * checks it, and posts it through AddressRepository. One TextWatcher is shared by the name, phone,
 * detail and region views, and keeps the next button enabled only while the form looks complete.
 * submit then checks the fields again and shows a toast for the first one that fails. The region
 * comes back from AreaFragment through onActivityResult and is kept in the state, city and
 * district fields, which the edit subclass fills and reuses along with the overridable submit. On
 * success the created entity is handed back to the calling activity, and that activity finishes.
 */
package xyz.norrenix.intbee.ui.address;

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

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.repository.AddressRepository;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AddressEntity;
import xyz.norrenix.intbee.data.request.AddressReq;
import xyz.norrenix.intbee.data.response.AddressResp;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.TitleBar;

/**
 * 添加地址
 */
public class AddressAddFragment extends BaseFragment {
    /**
     * Intent extra key under which finishWithResult returns the created AddressEntity; the edit
     * subclass declares a key with the same string value.
     */
    public static final String EXTRA_DATA_KEY = "EXTRA_DATA";
    /**
     * REQUEST_ADD is the code the list screen passes when it opens this fragment;
     * REQUEST_PICK_CONTACT selects the contact branch in onActivityResult.
     */
    public static final int REQUEST_ADD = 0x01;
    public static final int REQUEST_PICK_CONTACT = 0x02;

    @BindView(R.id.name)
    protected EditText name;
    @BindView(R.id.phone)
    protected EditText phone;
    @BindView(R.id.address_country_city)
    protected TextView addressCountryCity;
    @BindView(R.id.address_detail)
    protected EditText addressDetail;
    @BindView(R.id.next_btn)
    protected TextView nextBtn;
    @BindView(R.id.default_addr)
    protected Switch defaultAddr;

    /**
     * A single watcher instance is registered on four views, so editing any of them re-evaluates
     * the whole form rather than only the changed field.
     */
    private TextWatcher formWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // 校验
            String nameS = CommonUtils.getTextTrimmed(name);
            String phoneS = CommonUtils.getTextTrimmed(phone);
            String addrS = CommonUtils.getTextTrimmed(addressDetail);
            // Enabled only when the name is non-empty, the phone passes CommonUtils.isMobile, the
            // trimmed detail has at least 5 characters, and at least one region part is set. For
            // example, a detail of "No.1" has 4 characters, so the button stays disabled.
            if (!TextUtils.isEmpty(nameS) && !TextUtils.isEmpty(phoneS)
                    && CommonUtils.isMobile(phoneS) && !TextUtils.isEmpty(addrS)
                    && addrS.length() >= 5
                    && (!TextUtils.isEmpty(state) || !TextUtils.isEmpty(city) || !TextUtils.isEmpty(district))) {
                nextBtn.setEnabled(true);
            } else {
                nextBtn.setEnabled(false);
            }
        }
    };

    // 所在地
    protected String country = "中国";
    /**
     * These hold the region names from the picker (its getArea values) or from the entity being
     * edited; city is "" when the picker returned no city level.
     */
    protected String state;
    protected String city;
    protected String district;
    /**
     * Assigned only by the edit subclass's fillForm, as the space-separated region label.
     */
    protected String fullAddress;

    // 行政区域列表
    private ArrayList<AddressResp.StateEntity> states;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View rootView) {
        // The right title text routes clicks to onClick, which calls submit.
        new TitleBar(getActivity())
                .setCenterTextRes(R.string.address_add_title)
                .setRightTextRes(R.string.address_save, this);
        // Both clickable views dispatch to onClick. The watcher is also attached to the region
        // label, so setting the label's text after the picker returns re-runs validation.
        addressCountryCity.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        name.addTextChangedListener(formWatcher);
        phone.addTextChangedListener(formWatcher);
        addressDetail.addTextChangedListener(formWatcher);
        addressCountryCity.addTextChangedListener(formWatcher);

        // Setting text fires afterTextChanged once, so the next button starts in its checked
        // state; with an empty name, that state is disabled.
        name.setText("");
    }

    @Override
    protected void loadData() {
        // Builds the region list from AppCache; no request is made here.
        loadStates();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 10 is the request code that openAreaPicker uses to start AreaFragment.
            if (requestCode == 10) {
                AddressResp.StateEntity state = (AddressResp.StateEntity) data.getSerializableExtra("EXTRA_STATE");
                AddressResp.CityEntity city = (AddressResp.CityEntity) data.getSerializableExtra("EXTRA_CITY");
                AddressResp.AreaEntity district = (AddressResp.AreaEntity) data.getSerializableExtra("EXTRA_DISTRICT");
                // A null city means the picker returned a two-level region. city is then stored as
                // "", and the label shows only state and district, for example "S D" instead of "S
                // C D".
                if (city != null) {
                    // The fields are assigned before the label's setText, so the watcher on the
                    // label sees the new region when it runs.
                    this.state = state.getArea();
                    this.city = city.getArea();
                    this.district = district.getArea();
                    addressCountryCity.setText(state.getArea() + " "
                            + city.getArea() + " " + district.getArea());
                } else {
                    this.state = state.getArea();
                    this.city = "";
                    this.district = district.getArea();
                    addressCountryCity.setText(state.getArea() + " " + district.getArea());
                }
            } else if (requestCode == REQUEST_PICK_CONTACT) {
                try {
                    // A null result from readContact leaves the form unchanged; any exception
                    // while reading is logged, and the fields keep their values.
                    String[] contact = readContact(data.getData());
                    if (contact == null) return;
                    name.setText(contact[0]);
                    phone.setText(contact[1]);
                } catch (Exception e) {
                    Log.i("IntBee", e.getMessage());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The title bar's right item and the bottom next button both lead to submit.
        if (id == R.id.address_country_city) {
            openAreaPicker();
        } else if (id == R.id.rightItem || id == R.id.next_btn) {
            submit();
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
     * 提交
     */
    protected void submit() {
        // Checks run in order: name, phone present, phone valid, state, detail. Each failure shows
        // a toast and stops. Unlike the watcher, this requires state specifically and does not
        // check the detail length.
        String nameS = CommonUtils.getTextTrimmed(name);
        String phoneS = CommonUtils.getTextTrimmed(phone);
        String addrS = CommonUtils.getTextTrimmed(addressDetail);

        // 校验
        if (TextUtils.isEmpty(nameS)) {
            showToast("请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(phoneS)) {
            showToast("请输入手机号");
            return;
        }
        if (!CommonUtils.isMobile(phoneS)) {
            showToast("手机号无效");
            return;
        }
        if (TextUtils.isEmpty(state)) {
            showToast("请填写所在地区");
            return;
        }
        if (TextUtils.isEmpty(addrS)) {
            showToast("请填写详细地址");
            return;
        }

        AddressReq.Add req = new AddressReq.Add();
        req.setName(nameS);
        req.setMobile(phoneS);
        req.setAddress(addrS);
        req.setCountry(country);
        req.setState(state);
        req.setCity(city);
        req.setDistrict(district);
        // The country code is always sent as "86", whatever the country field holds; the default
        // switch is sent as 1 or 0.
        req.setCountry_code("86");
        req.setIsDefault(defaultAddr.isChecked() ? 1 : 0);

        // The progress shown here is dismissed in onSuccess; onFailure passes the error code and
        // message to reportError.
        showDefaultProgress();

        AddressRepository repo = new AddressRepository();
        repo.addAddress(req, new ResultCallback<Result<AddressEntity>>() {
            @Override
            public void onSuccess(Result<AddressEntity> response) {
                dismissProgress();
                finishWithResult(response.getData());
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    /**
     * 校验通过, 提交成功后, 返回结果
     */
    protected void finishWithResult(AddressEntity addressEntity) {

        // Puts the entity under EXTRA_DATA_KEY with RESULT_OK and finishes the host activity, so
        // the opener's onActivityResult receives it.
        hideKeyboard();

        Intent intent = new Intent();
        intent.putExtra(EXTRA_DATA_KEY, addressEntity);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Sends a set-default request for the given id; both callbacks are empty, so its outcome is
     * not reported. The edit subclass calls it after a successful update.
     */
    protected void setDefaultAddress(String id) {
        AddressReq.Default req = new AddressReq.Default();
        req.setId(id);
        new AddressRepository().setDefaultAddress(req, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> response) {
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_add;
    }

    // 加载行政区域数据
    private void loadStates() {
        // A fresh list is created on each call, so with no cached district info states ends up
        // empty rather than null; otherwise every wrapper's states are appended in order.
        states = new ArrayList<>();
        List<AddressResp.StateWapper> stateWrap = AppCache.getInstance().getDistrictInfo();
        if (stateWrap == null) {
            return;
        }
        for (AddressResp.StateWapper stateWapper : stateWrap) {
            states.addAll(stateWapper.getStates());
        }
    }

    /**
     * 读取联系人
     */
    private String[] readContact(Uri contactData) {
        // Reads the display name and id from the first row of the picked contact, then queries the
        // phone table for rows with that contact id and takes the first number. The result is
        // {name, phone}, and phone stays null when the phone query returns no cursor.
        ContentResolver cr = getActivity().getContentResolver();
        Cursor cursor = cr.query(contactData, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phones = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
            String phone = null;
            if (phones != null) {
                phones.moveToFirst();
                phone = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }
            phones.close();
            cursor.close();
            return new String[]{name, phone};
        } else {
            return null;
        }
    }

    private void openAreaPicker() {
        // The request code 10 here must match the check in onActivityResult.
        startFragmentForResult(AreaFragment.class, 10);
    }

    // 验证收货地址
    private boolean containsArea(String state, String city, String district) {
        // Walks states, then cities, then districts, matching the state by getState, the city by
        // getCity and the district by getName. It returns true only when all three match along one
        // path, and false when states is null or nothing matches.
        if (states == null) {
            return false;
        }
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
                            if (district.equals(districtEntity.getName())) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
}
