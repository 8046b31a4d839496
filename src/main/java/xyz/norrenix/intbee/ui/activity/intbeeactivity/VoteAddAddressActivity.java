/*
 * Collects the delivery address for a vote prize winner and submits it for the vote spread id
 * passed in the launching intent. An embedded address form fragment reports every edit through a
 * listener. The listener checks the data, turns the next button on or off, and keeps the latest
 * value in addressData. Tapping next asks for confirmation, and then submit builds a request from
 * that stored address. On success the address goes back to the caller as the activity result.
 * initViews must run initVariables before initFragment, so the model and id are ready before any
 * address can be submitted.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity;

import android.app.Activity;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.VoteAddAddressReq;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.VoteActivityModel;
import xyz.norrenix.intbee.ui.fragment.CommonAddressAddFragment;
import xyz.norrenix.intbee.utils.Utils;

/**
 * 保存中奖地址
 */
public class VoteAddAddressActivity extends BaseActivity {
    /**
     * Intent extra key under which the caller passes the vote spread id as a long.
     */
    public static final String VOTE_SPREAD_ID = "VOTE_SPREAD_ID";
    /**
     * Result extra key under which the submitted address is returned to the caller with RESULT_OK.
     */
    public static final String RESULT_ADDRESS_DATA = "RESULT_ADDRESS_DATA";
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.next_btn)
    TextView nextBtn;

    private VoteActivityModel voteActivityModel;
    /**
     * Stays 0 when the launching intent has no VOTE_SPREAD_ID extra, because 0 is the default
     * given to getLongExtra.
     */
    private long voteSpreadId = 0;
    /**
     * Latest address reported by the fragment, replaced on every change whether it is valid or
     * not; submit reads it.
     */
    protected CommonAddressAddFragment.AddressInfo addressData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_add_address;
    }

    protected void initVariables() {
        voteActivityModel = new VoteActivityModel();
        voteSpreadId = getIntent().getLongExtra(VOTE_SPREAD_ID, 0);
    }

    @Override
    protected void initViews() {
        initVariables();
        centerItem.setText("填写地址");
        leftItem.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        // Starts disabled, so nothing can be submitted until the listener has seen a complete,
        // valid address.
        nextBtn.setEnabled(false);
        initFragment();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                finish();
                break;
            case R.id.next_btn:
                // Only the positive action goes on to submit; any other action just closes the
                // dialog and leaves the form as it is.
                DialogHelper.showTitledConfirmDialog(this, "提示", "你确定填写内容无误?", new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        switch (which) {
                            case POSITIVE:
                                dialog.dismiss();
                                submit();
                                break;
                            default:
                                dialog.dismiss();
                                break;
                        }
                    }
                }).show();
                break;
        }
    }

    private void initFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // A fragment already in the container is reused, so a recreated activity does not add a
        // second form on top of it; the listener is attached in either case.
        CommonAddressAddFragment restored = (CommonAddressAddFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        CommonAddressAddFragment commonAddressAddFragment = restored != null ? restored : CommonAddressAddFragment.newInstance();
        commonAddressAddFragment.setListener(new CommonAddressAddFragment.OnAddressChangedListener() {
            @Override
            public void onAddressChanged(CommonAddressAddFragment.AddressInfo addressData) {
                // The button stays off if the name is empty, the phone is empty or fails
                // Utils.isMobile, the detail address is empty or shorter than 5 characters, or
                // province, city and district are all empty. One of those three is enough; for
                // example, only a city with a 5-character detail address passes.
                if (TextUtils.isEmpty(addressData.name) ||
                        (TextUtils.isEmpty(addressData.phone) ||
                                !Utils.isMobile(addressData.phone)) ||
                        TextUtils.isEmpty(addressData.detailAddress) ||
                        addressData.detailAddress.length() < 5 ||
                        (TextUtils.isEmpty(addressData.province) && TextUtils.isEmpty(addressData.city) && TextUtils.isEmpty(addressData.district))) {
                    nextBtn.setEnabled(false);
                } else {
                    nextBtn.setEnabled(true);
                }
                VoteAddAddressActivity.this.addressData = addressData;
            }
        });
        if (restored == null) {
            ft.add(R.id.container, commonAddressAddFragment);
        }
        // Commits even when the fragment was reused and nothing was added, which leaves an empty
        // transaction.
        ft.commit();
    }

    protected void submit() {
        // Without a vote spread id the method returns quietly: nothing is sent, and the
        // confirmation dialog is already gone.
        if (voteSpreadId == 0) return;
        VoteAddAddressReq req = new VoteAddAddressReq();
        req.setName(addressData.name);
        req.setMobile(addressData.phone);
        req.setState(addressData.province);
        req.setCity(addressData.city);
        req.setDistrict(addressData.district);
        req.setAddress(addressData.detailAddress);
        req.setVoteSpreadId(voteSpreadId);

        showDefaultProgress();
        voteActivityModel.addVoteWinnerAddress(req, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                dismissProgress();
                showToast("提交成功!");
                Intent it = new Intent();
                // The caller gets the same AddressInfo that was sent, under RESULT_ADDRESS_DATA.
                it.putExtra(RESULT_ADDRESS_DATA, addressData);
                setResult(Activity.RESULT_OK, it);
                finish();
            }

            @Override
            public void onFailure(ApiException e) {
                // The error code and message are reported and the activity stays open, so the user
                // can confirm and submit again.
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    @Override
    protected void initListeners() {
    }
}
