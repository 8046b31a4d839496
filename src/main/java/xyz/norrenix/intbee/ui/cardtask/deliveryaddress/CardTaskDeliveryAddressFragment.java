/*
 * Lets the user choose a delivery address, and a product spec when the card task has specs,
 * submits them for a card task and returns the submitted request to the calling activity. loadData
 * starts the card task request and the default address request together behind one progress
 * indicator, which clears only when both have finished. The card task decides whether the spec
 * section appears, and the address decides whether submit is enabled. Adding and selecting
 * addresses happen in other fragments started for result, and the address they return flows
 * through onActivityResult into showAddress. Submitting goes through spec validation, then a
 * warning dialog, then the network call, which finishes the activity on success.
 */
package xyz.norrenix.intbee.ui.cardtask.deliveryaddress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseFragmentV2;
import xyz.norrenix.intbee.common.DialogUtils;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AddressEntity;
import xyz.norrenix.intbee.data.entity.StandardItemEntity;
import xyz.norrenix.intbee.data.entity.StockEntity;
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity;
import xyz.norrenix.intbee.data.request.ProductMeasureAddDeliveryAddrReq;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.AddressRepository;
import xyz.norrenix.intbee.repository.CardRepository;
import xyz.norrenix.intbee.repository.CardTaskRepository;
import xyz.norrenix.intbee.ui.fragment.address.AddressAddFragment;
import xyz.norrenix.intbee.ui.fragment.address.AddressSelectFragment;
import xyz.norrenix.intbee.ui.cardtask.taskapply.coupon.SpecSelectDialog;

public class CardTaskDeliveryAddressFragment extends BaseFragmentV2 {
    /**
     * Key under which the submitted request is returned in the result Intent.
     */
    public static final String resultDataKey = "RESULT_DATA";

    /**
     * Request codes for the add and select address screens; both return an address under the same
     * extra, so onActivityResult treats them alike.
     */
    private static final int requestCodeAddAddress = 1;
    private static final int requestCodeSelectAddress = 2;

    /**
     * Argument key for the card task id, read in initViews; if the key is missing, getLong reads
     * the id as 0.
     */
    public static final String EXTRA_CARD_ID = "EXTRA_CARD_ID";

    private AddressRepository addressApi;
    private CardTaskRepository deliveryAddressApi;

    /**
     * Each flag is true while its request is in flight; the progress is dismissed only when both
     * are false.
     */
    private boolean cardLoading = false;
    private boolean addressLoading = false;

    private long cardId;

    /**
     * Null until the card task request succeeds; the spec checks treat null as a card with no
     * specs.
     */
    private CardTaskEntity cardTask;
    /**
     * Stock picked in the spec dialog; it stays null until a complete spec is chosen, and its sku
     * is sent only when it is set.
     */
    private StockEntity selectedStock;
    /**
     * Built on first use and then reused, so it keeps the specs and stock of the card task that
     * was loaded when it was created.
     */
    private SpecSelectDialog standardDialog;

    /**
     * The address currently shown; showAddress keeps it in step with the visible address card and
     * the submit button.
     */
    private AddressEntity selectedAddress;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.addLl)
    LinearLayout addLl;
    @BindView(R.id.receiveNameTv)
    TextView receiveNameTv;
    @BindView(R.id.receiveMobileTv)
    TextView receiveMobileTv;
    @BindView(R.id.receiveAddressTv)
    TextView receiveAddressTv;
    @BindView(R.id.receiveRl)
    RelativeLayout receiveRl;
    @BindView(R.id.submitTv)
    TextView submitTv;
    @BindView(R.id.measureInfoLl)
    LinearLayout measureInfoLl;
    @BindView(R.id.lookupDetailTv)
    TextView lookupDetailTv;
    @BindView(R.id.standardFl)
    FrameLayout standardFl;
    @BindView(R.id.standardTv)
    TextView standardTv;
    @BindView(R.id.lineV)
    View lineV;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cpm_task_delivery_address;
    }

    @Override
    protected void initViews() {
        // getArguments must be non-null here, so the fragment must be started with arguments.
        cardId = getArguments().getLong(EXTRA_CARD_ID);
        addressApi = new AddressRepository();
        deliveryAddressApi = new CardTaskRepository();
    }

    private void setSubmitEnabled(boolean enabled) {
        if (enabled) {
            submitTv.setBackgroundResource(R.drawable.btn_common_corner_bg);
            submitTv.setClickable(true);
            submitTv.setEnabled(true);
        } else {
            submitTv.setBackgroundResource(R.drawable.common_unselect_corner_bg);
            submitTv.setClickable(false);
            submitTv.setEnabled(false);
        }
    }

    @Override
    protected void initData(View v) {
        centerItem.setText("提交收货地址");
        // Submit stays disabled until showAddress receives a non-null address.
        setSubmitEnabled(false);
    }

    private void openAddAddress() {
        startFragmentForResult(AddressAddFragment.class, requestCodeAddAddress);
    }


    @Override
    protected void loadData() {
        showDefaultProgress();
        loadCardTask();
        // Both requests run at once, and each callback clears only its own flag, so the order of
        // the replies does not matter.
        loadDefaultAddress();
    }

    private void loadDefaultAddress() {
        addressLoading = true;
        addressApi.getDefaultAddress(new ResultCallback<Result<AddressEntity>>() {

            @Override
            public void onSuccess(Result<AddressEntity> result) {
                addressLoading = false;
                hideLoadingIfDone();
                // A null address in the reply shows the add-address prompt and keeps submit
                // disabled.
                showAddress(result.getData());
            }

            @Override
            public void onError(ApiException t) {
                // showAddress is not called on failure, so submit stays disabled.
                showToast(t.getMessage());
                addressLoading = false;
                hideLoadingIfDone();
            }
        });
    }

    private void loadCardTask() {
        cardLoading = true;
        new CardRepository().getCardTask(cardId, new ResultCallback<Result<CardTaskEntity>>() {
            @Override
            public void onSuccess(Result<CardTaskEntity> result) {
                cardTask = result.getData();
                // updateMeasureInfo reads cardTask, so the field must be assigned before this
                // call.
                updateMeasureInfo();

                cardLoading = false;
                hideLoadingIfDone();
            }

            @Override
            public void onError(ApiException t) {
                showToast(t.getMessage());

                cardLoading = false;
                hideLoadingIfDone();
            }
        });
    }

    private void updateMeasureInfo() {

        // Without specs the whole section is hidden, including the detail link, even when rich
        // text exists.
        if (!hasStandard()) {
            measureInfoLl.setVisibility(View.GONE);
            return;
        }

        measureInfoLl.setVisibility(View.VISIBLE);
        // These views are only ever set visible here; nothing in this method sets them back to
        // gone.
        if (!TextUtils.isEmpty(cardTask.getRichText())) {
            lookupDetailTv.setVisibility(View.VISIBLE);
        }
        if (cardTask.getStandard() != null && !(cardTask.getStandard().isEmpty())) {
            standardFl.setVisibility(View.VISIBLE);
        }

        // The divider between the detail link and the spec row shows only when both are visible.
        lineV.setVisibility(lookupDetailTv.getVisibility() == View.VISIBLE
                && standardFl.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    // the loading only hides once both the card and the address requests have finished
    private void hideLoadingIfDone() {
        if (!cardLoading && !addressLoading) {
            dismissProgress();
        }
    }

    private boolean hasStandard() {
        // True only for a loaded card task with a non-empty spec list.
        return cardTask != null && cardTask.getStandard() != null && !cardTask.getStandard().isEmpty();
    }

    private boolean isStockSelectionValid() {
        if (!hasStandard()) {
            // A card without specs needs no stock, so submission is allowed.
            return true;
        }

        return selectedStock != null;
    }

    private void updateStandardText() {
        StringBuilder sb = new StringBuilder();
        // Appends a full-width semicolon after each spec value; for example, values "Red" and "XL"
        // give "Red；XL；".
        for (StandardItemEntity entity : selectedStock.getStandards()) {
            sb.append(entity.getValue()).append("；");
        }

        // The hint is cleared so that an empty join still shows no prompt text.
        standardTv.setHint("");
        standardTv.setText(sb.toString());
    }

    private void confirmSubmit() {

        if (!isStockSelectionValid()) {
            showToast("请先选择一个规格！");
            return;
        }

        // Any button dismisses the dialog, and only the positive button goes on to submit.
        DialogUtils.buildDialog(getActivity(), "温馨提示", "获取测品后，未按要求在自媒体平台推广，未提交推广页面将予以封号处理，并在星河平台内通报。推广内容的质量决定下次申请测品的通过率。请谨慎对待！", new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                switch (which) {
                    case POSITIVE:
                        submitDeliveryAddress();
                        break;
                }
            }
        }).show();
    }

    private void showStandardDialog() {
        // Built lazily from cardTask, so the card task must be loaded before the spec row is
        // clicked.
        if (standardDialog == null) {
            standardDialog = new SpecSelectDialog(getActivity(),
                    cardTask.getStandard(), cardTask.getStock());
            standardDialog.setListener(new SpecSelectDialog.SelectListener() {
                @Override
                public void onSelect(Dialog dialog, StockEntity stock) {
                    // A null stock means the chosen spec combination is incomplete; the dialog
                    // stays open so the user can finish choosing.
                    if (stock == null) {
                        showToast("请选择完整的规格哦！");
                        return;
                    }

                    selectedStock = stock;
                    updateStandardText();
                    dialog.dismiss();
                }
            });
        }

        standardDialog.show();
    }

    private void submitDeliveryAddress() {
        // Returns without submitting when no address is chosen; the submit button is disabled in
        // that state.
        if (selectedAddress == null) {
            return;
        }

        showDefaultProgress();
        final ProductMeasureAddDeliveryAddrReq req = new ProductMeasureAddDeliveryAddrReq();
        req.setName(selectedAddress.getName());
        req.setMobile(selectedAddress.getMobile());
        // The address's state field is sent as the province.
        req.setProvince(selectedAddress.getState());
        req.setCity(selectedAddress.getCity());
        req.setDistrict(selectedAddress.getDistrict());
        req.setAddress(selectedAddress.getAddress());
        if (selectedStock != null) {
            req.setSku(selectedStock.getSku());
        }

        deliveryAddressApi.addDeliveryAddress(cardId, req, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The request itself is returned, so the caller receives exactly the data that was
                // submitted.
                bundle.putSerializable(resultDataKey, req);
                intent.putExtras(bundle);
                getActivity().setResult(Activity.RESULT_OK, intent);
                finishActivity();
            }

            @Override
            public void onError(ApiException t) {
                reportError(t.getCode(), t.getMessage());
            }
        });
    }

    /**
     * Every clickable view ends up here through the click listeners set by the binding class.
     */
    @OnClick({R.id.leftItem, R.id.addLl, R.id.lookupDetailTv, R.id.receiveRl, R.id.standardFl, R.id.submitTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftItem:
                finishActivity();
                break;
            case R.id.addLl:
                openAddAddress();
                break;
            case R.id.lookupDetailTv:
                openRichDetail();
                break;
            case R.id.receiveRl:
                selectReceiveAddress();
                break;
            case R.id.standardFl:
                showStandardDialog();
                break;
            case R.id.submitTv:
                confirmSubmit();
                break;
        }
    }

    private void openRichDetail() {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_RICH", cardTask.getRichText());
        startFragmentWithExtras(ProductDetailFragment.class, bundle);
    }

    private void selectReceiveAddress() {
        // If an address is already shown, the selection screen opens with that address's id;
        // otherwise the user must add an address first.
        if (selectedAddress != null) {
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_SELECT_ADD_ID", selectedAddress.getId());
            startFragmentForResultWithExtras(AddressSelectFragment.class, requestCodeSelectAddress, bundle);
        } else {
            openAddAddress();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen leaves the current address as it is.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case requestCodeAddAddress:
            case requestCodeSelectAddress:
                // Both screens return the chosen AddressEntity under "EXTRA_DATA"; a null extra
                // resets the screen to the add prompt.
                showAddress((AddressEntity) data.getSerializableExtra("EXTRA_DATA"));
                break;
        }
    }

    private void showAddress(AddressEntity entity) {
        // Submit is enabled exactly when there is an address to send.
        setSubmitEnabled(entity != null);
        if (entity != null) {
            selectedAddress = entity;

            receiveRl.setVisibility(View.VISIBLE);
            receiveNameTv.setText(String.format("收货人：%s", entity.getName()));
            receiveMobileTv.setText(entity.getMobile());
            receiveAddressTv.setText(String.format("收货地址：%s", entity.getfullAddress()));

            addLl.setVisibility(View.GONE);
        } else {
            selectedAddress = null;

            addLl.setVisibility(View.VISIBLE);
            receiveRl.setVisibility(View.GONE);
        }
    }
}
