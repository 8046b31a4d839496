/*
 * Reuses the add form to change an existing address. It reads the entity from the fragment
 * arguments, prefills the fields and region, and hides the default switch row. It overrides submit
 * to send an update keyed by the entity's id. After the update succeeds it may call the inherited
 * setDefaultAddress, then returns an AddressEntity rebuilt from the form to the caller and
 * finishes.
 */
package xyz.norrenix.intbee.ui.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.repository.AddressRepository;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.data.entity.AddressEntity;
import xyz.norrenix.intbee.data.request.AddressReq;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.TitleBar;

/**
 * 编辑地址
 */
public class AddressEditFragment extends AddressAddFragment {
    /**
     * Has the same string value as EXTRA_DATA_KEY. The list screen passes the entity to edit under
     * this key, and finishWithEdit returns the result under it.
     */
    public static final String EXTRA_DATA_KEY2 = "EXTRA_DATA";

    private AddressEntity entity;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // This runs after super so the bound views exist. The arguments must hold an AddressEntity
        // under EXTRA_DATA_KEY2, because fillForm reads from it straight away.
        super.onViewCreated(view, savedInstanceState);

        new TitleBar(getActivity())
                .setCenterText("编辑地址")
                .setRightTextRes(R.string.address_save, this);

        entity = (AddressEntity) getArguments().getSerializable(EXTRA_DATA_KEY2);
        fillForm();
    }

    /**
     * 提交
     */
    @Override
    protected void submit() {
        // Same checks in the same order as the add screen's submit, so each toast matches.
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

        // The update is keyed by the entity id as a string and keeps the stored default flag; the
        // switch is applied by a separate request after success.
        AddressReq.Update req = new AddressReq.Update();
        req.setId(String.valueOf(entity.getId()));
        req.setName(nameS);
        req.setMobile(phoneS);
        req.setAddress(addrS);
        req.setCountry(country);
        req.setState(state);
        req.setCity(city);
        req.setDistrict(district);
        req.setIsDefault(entity.getIs_default());
        req.setCountry_code("86");

        showDefaultProgress();

        AddressRepository repo = new AddressRepository();
        repo.updateAddress(req, req.getId(), new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                dismissProgress();
                // setDefaultAddress is started without waiting for it, and finishWithEdit runs
                // right after, whatever that request's outcome.
                if (defaultAddr.isChecked()) {
                    setDefaultAddress(entity.getId());
                }
                finishWithEdit();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    /**
     * 表单校验通过, 提交成功后, 设置地址结果
     */
    protected void finishWithEdit() {

        hideKeyboard();

        // The returned entity is built from the current form and region fields, not from the
        // server response, and no id or default flag is set on it.
        String nameS = CommonUtils.getTextTrimmed(name);
        String mobileS = CommonUtils.getTextTrimmed(phone);
        String addressS = CommonUtils.getTextTrimmed(addressDetail);

        AddressEntity result = new AddressEntity();
        result.setCountry(country);
        result.setName(nameS);
        result.setMobile(mobileS);
        result.setAddress(addressS);
        result.setCountry(country);
        result.setState(state);
        result.setCity(city);
        result.setDistrict(district);
        result.setCountry_code("86");

        Intent intent = new Intent();
        intent.putExtra(EXTRA_DATA_KEY2, result);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_edit;
    }

    /**
     * 填充表单
     */
    private void fillForm() {
        // Copying the region parts into the inherited fields lets submit and the watcher treat the
        // region as already chosen. The label is the three parts joined by spaces, and the switch
        // row is unchecked and hidden.
        CommonUtils.setText(name, entity.getName());
        CommonUtils.setText(phone, entity.getMobile());
        this.country = entity.getCountry();
        this.state = entity.getState();
        this.city = entity.getCity();
        this.district = entity.getDistrict();
        this.fullAddress = String.format("%s %s %s",
                entity.getState(), entity.getCity(), entity.getDistrict());
        CommonUtils.setText(addressCountryCity, fullAddress);
        CommonUtils.setText(addressDetail, entity.getAddress());
        defaultAddr.setChecked(false);
        // 隐藏默认处
        getView().findViewById(R.id.default_view).setVisibility(View.GONE);
    }
}
