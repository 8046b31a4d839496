/*
 * Lists the user's addresses in a RecyclerView through RefreshLoadMoreManagerV2. Each item offers
 * edit, delete and set-default actions, and an add button opens AddressAddFragment. Arguments can
 * turn on select mode, in which tapping an item, or going back, returns an address to the caller.
 * A RESULT_OK from a child screen or a successful delete reloads the list from the server. Setting
 * a default instead updates the held list in place and moves that item to the top.
 */
package xyz.norrenix.intbee.ui.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.BindView;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.repository.AddressRepository;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AddressEntity;
import xyz.norrenix.intbee.data.request.AddressReq;
import xyz.norrenix.intbee.ui.address.adapter.AddressAdapter;
import xyz.norrenix.intbee.ui.common.OnFinishListener;

/**
 * 地址列表
 */
public class AddressListFragment extends BaseFragment implements OnFinishListener {

    @Override
    public void handleBack() {
        // Outside select mode, or before any load has succeeded, back just finishes. Otherwise it
        // returns RESULT_OK with the entity whose id equals selectedAddressId, plus that id. With
        // no id, an empty list or no match, the result intent carries no extras. For example, if
        // id "7" is in the list, both EXTRA_DATA and EXTRA_SELECT_ADDRESS_ID_KEY are set.
        if (!selectMode) {
            finishActivity();
            return;
        }
        if (refreshManager == null || loading) {
            finishActivity();
            return;
        }

        Intent data = new Intent();
        List<AddressEntity> dataList = refreshManager.getData();
        if (TextUtils.isEmpty(selectedAddressId)
                || dataList == null || dataList.isEmpty()) {
            getActivity().setResult(Activity.RESULT_OK, data);
            finishActivity();
            return;
        }
        for (AddressEntity entity : dataList) {
            if (entity.getId().equals(selectedAddressId)) {
                data.putExtra(EXTRA_DATA, entity);
                data.putExtra(EXTRA_SELECT_ADDRESS_ID_KEY, selectedAddressId);
                getActivity().setResult(Activity.RESULT_OK, data);
                finishActivity();
                return;
            }
        }
        getActivity().setResult(Activity.RESULT_OK, data);
        finishActivity();
    }

    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String EXTRA_SELECT_ADDRESS_ID_KEY = "EXTRA_SELECT_ADD_ID";
    public static final String EXTRA_IS_SELECTED_KEY = "ExTRA_IS_SELECTED";

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.add_btn)
    protected TextView addBtn;

    private AddressAdapter adapter;
    protected RefreshLoadMoreManagerV2<AddressEntity> refreshManager;

    /**
     * Taken from the arguments; getString gives null when the key is absent, and handleBack treats
     * null the same as empty.
     */
    private String selectedAddressId = "";
    private boolean selectMode = false;
    /**
     * Starts true and becomes false only after a successful load; a failed load sets it to true
     * again.
     */
    protected boolean loading = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_list;
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            selectedAddressId = getArguments().getString(EXTRA_SELECT_ADDRESS_ID_KEY);
            selectMode = getArguments().getBoolean(EXTRA_IS_SELECTED_KEY, false);
        }
    }

    @Override
    protected void initData(View rootView) {
        centerItem.setText("地址管理");
        leftItem.setOnClickListener(this);
        addBtn.setOnClickListener(this);
        adapter = new AddressAdapter(getContext());
        // Item taps go to onAddressSelected and taps on child views go to onItemChildClick; an
        // empty list shows item_address_select.
        refreshManager = new RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<AddressEntity>(getActivity())
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .setEmptyLayoutRes(R.layout.item_address_select)
                .setItemClickListener(this::onAddressSelected)
                .setItemChildClickListener((view, obj, position) ->
                        onItemChildClick(view, obj, position))
                .build();
    }

    @Override
    protected void loadData() {
        loadAddresses();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request codes are not told apart, so any OK result, whether from add or edit,
            // triggers a full reload.
            loadAddresses();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                handleBack();
                break;
            case R.id.add_btn:
                Bundle bundle = new Bundle();
                startFragmentForResultWithExtras(AddressAddFragment.class,
                        AddressAddFragment.REQUEST_ADD, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * 执行地址加载
     */
    protected void loadAddresses() {
        showDefaultProgress();
        AddressReq.Find req = new AddressReq.Find();
        // onAddressesLoaded receives the list before it is handed to the refresh manager, so a
        // subclass sees the data first.
        new AddressRepository().findAddresses(req, new ResultCallback<Result<List<AddressEntity>>>() {
            @Override
            public void onFailure(ApiException e) {
                reportError(e.getCode(), e.getMessage());
                loading = true;
            }

            @Override
            public void onSuccess(Result<List<AddressEntity>> response) {
                dismissProgress();
                onAddressesLoaded(response.getData());
                refreshManager.setData(response.getData());
                loading = false;
            }
        });
    }

    /**
     * Hook for subclasses; it does nothing here.
     */
    protected void onAddressesLoaded(List<AddressEntity> addrs) {
    }

    protected void onAddressSelected(AddressEntity addressEntity, int position) {
        // Outside select mode, taps on items are ignored. In select mode the tapped entity and its
        // id are returned at once, without going through handleBack.
        if (!selectMode) return;
        Intent data = new Intent();
        data.putExtra(EXTRA_DATA, addressEntity);
        data.putExtra(EXTRA_SELECT_ADDRESS_ID_KEY, addressEntity.getId());
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    private void onItemChildClick(View view, AddressEntity addressEntity, int position) {
        if (view.getId() == R.id.write) {//编辑
            Bundle bundle = new Bundle();
            bundle.putSerializable(AddressEditFragment.EXTRA_DATA_KEY2, addressEntity);
            // The edit screen is started with request code 0; its RESULT_OK reaches
            // onActivityResult and reloads the list.
            startFragmentForResultWithExtras(AddressEditFragment.class,
                    0, bundle);
        } else if (view.getId() == R.id.delete) {
            //删除
            deleteAddress(addressEntity.getId());
        } else if (view.getId() == R.id.default_btn) {
            //设为默认
            if (!((TextView) view).isSelected()) {
                // No request is sent when the button is already in its selected state.
                setDefaultAddress(addressEntity.getId());
            }
        }
    }

    // 设为默认
    private void setDefaultAddress(final String addressId) {
        AddressReq.Default req = new AddressReq.Default();
        req.setId(addressId);
        new AddressRepository().setDefaultAddress(req, new ResultCallback<Result<Object>>() {
            @Override
            public void onFailure(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(Result<Object> response) {
                // On success the list is updated locally rather than reloaded.
                markDefault(addressId);
            }
        });
    }

    // 删除地址
    private void deleteAddress(final String addressId) {
        DialogHelper.showConfirmDialog(getContext(), getContext().getString(R.string.address_delete_confirm),
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Only the positive button sends the delete; a successful delete reloads
                        // the whole list.
                        if (which == DialogAction.POSITIVE) {
                            AddressReq.Delete req = new AddressReq.Delete();
                            req.setId(addressId);

                            new AddressRepository().deleteAddress(req, new ResultCallback<Object>() {
                                @Override
                                public void onFailure(ApiException e) {
                                    reportError(e.getCode(), e.getMessage());
                                }

                                @Override
                                public void onSuccess(Object response) {
                                    loadAddresses();
                                }
                            });
                        }
                    }
                }).show();
    }

    private void markDefault(String defaultId) {
        // Sets the flag to 1 on the matching item and 0 on every other item, and moves the match
        // to index 0. Removing at i and inserting at 0 shifts only the earlier items, so each item
        // is still visited once. For example, [A,B,C] with default C becomes [C,A,B].
        List<AddressEntity> entities = refreshManager.getData();
        for (int i = 0; i < entities.size(); i++) {
            AddressEntity addr = entities.get(i);
            if (addr.getId().equals(defaultId)) {
                addr.setIs_default(1);
                entities.remove(i);
                entities.add(0, addr);
            } else {
                addr.setIs_default(0);
            }
        }
        refreshManager.refreshAll();
    }

}
