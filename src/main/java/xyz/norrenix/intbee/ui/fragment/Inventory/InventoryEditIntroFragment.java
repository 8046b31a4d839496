/*
 * Edits an existing inventory's title and remarks, or deletes the inventory, reusing the input
 * fields of InventoryAddIntroFragment. The entity comes from the arguments under
 * InventoryDetailFragment.EXTRA_DATA_KEY. Both actions call InventoryRepository and, on success,
 * close the activity with RESULT_OK and an EXTRA_TYPE of TYPE_UPDATED or TYPE_DELETED, then post
 * InventoryChangedEvent. InventoryDetailFragment's onActivityResult reads that type: on an update
 * it takes the returned entity, and on a delete it closes as well.
 */
package xyz.norrenix.intbee.ui.fragment.Inventory;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.DialogUtils;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.InventoryEntity;
import xyz.norrenix.intbee.data.request.InventoryReq;
import xyz.norrenix.intbee.event.InventoryChangedEvent;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.InventoryRepository;
import xyz.norrenix.intbee.util.TitleBarHelper;
import xyz.norrenix.intbee.util.ViewUtils;

public class InventoryEditIntroFragment extends InventoryAddIntroFragment {

    /**
     * Result extra key and its two values. The value 0, which InventoryDetailFragment reads when
     * the extra is missing, matches neither.
     */
    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    public static final int TYPE_UPDATED = 1;
    public static final int TYPE_DELETED = 2;
    private InventoryRepository service;
    private InventoryEntity inventory;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete:
                DialogUtils.createConfirmDialog(getContext(),
                        "确定删除该清单？\n清单删除后，该清单包含的商品不会从专柜中移除。", new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                if (which == DialogAction.POSITIVE) {
                                    deleteInventory();
                                }
                            }
                        }).show();
                break;
            case R.id.rightItem:
                saveEdit();
                break;
            default:
                break;
        }
    }

    /**
     * Deletes by the entity's id once the user has confirmed. The result carries only EXTRA_TYPE,
     * with no entity. On failure the screen stays open and the error is reported.
     */
    private void deleteInventory() {
        service.deleteInventory(inventory.getInventoryId(),
                new ResultCallback<Result<Object>>() {
                    @Override
                    public void onSuccess(Result<Object> data) {
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_TYPE, TYPE_DELETED);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                        IntbeeApplication.getInstance().getEventBus().post(new InventoryChangedEvent());
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        reportError(e.getCode(), e.getMessage());
                    }
                });
    }

    /**
     * An empty title stops with a toast before any request is made. On success the entity held
     * here gets the new title and remarks before it goes into the result, so the caller receives
     * the saved values.
     */
    private void saveEdit() {
        final String title = ViewUtils.getText(titleEt);
        final String remark = ViewUtils.getText(remarkEt);
        if (TextUtils.isEmpty(title)) {
            showToast("标题不能为空");
            return;
        }
        showDefaultProgress();
        InventoryReq.Update updateReq = new InventoryReq.Update();
        updateReq.setInventoryId(inventory.getInventoryId());
        updateReq.setTitle(title);
        updateReq.setRemarks(remark);
        service.updateInventory(updateReq, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                dismissProgress();
                hideKeyboard();
                Intent intent = new Intent();
                intent.putExtra(EXTRA_TYPE, TYPE_UPDATED);
                inventory.setTitle(title);
                inventory.setRemarks(remark);
                intent.putExtra(InventoryDetailFragment.EXTRA_DATA_KEY, inventory);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                IntbeeApplication.getInstance().getEventBus().post(new InventoryChangedEvent());
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    @Override
    protected void initData(View view) {
        new TitleBarHelper(getActivity()).setTitle("编辑清单").setRightButton("完成", this);
        view.findViewById(R.id.delete).setOnClickListener(this);
        titleEt.setText(inventory.getTitle());
        remarkEt.setText(inventory.getRemarks());
        // Puts the cursor after the existing title; this is skipped for an empty or null title.
        if (!TextUtils.isEmpty(inventory.getTitle())) {
            titleEt.setSelection(inventory.getTitle().length());
        }
    }

    @Override
    protected void initViews() {
        service = new InventoryRepository();
        // Reads the same argument key that the detail screen fills.
        inventory = (InventoryEntity) getArguments().getSerializable(InventoryDetailFragment.EXTRA_DATA_KEY);
    }

    @Override
    public void onDestroyView() {
        // Hides the keyboard before the view goes away, since a text field may still hold focus.
        hideKeyboard();
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inventory_edit_intro;
    }

    @Override
    protected void loadData() {

    }
}
