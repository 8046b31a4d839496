/*
 * Lets the user pick one material entry from a paged list fetched for the cached authorizer and
 * returns it to the calling activity. RefreshLoadMoreManager drives the list: pull-to-refresh
 * resets the shared offset to zero, load-more reuses it, and both go through getMaterialData. That
 * method stamps each item's layout, replaces or appends the list, and advances the offset by
 * LIMIT. Row taps and check-button taps both lead to checkData, which keeps a single checked item,
 * and the tapped item is recorded in checkMaterialEntity. The action-bar confirm button then hands
 * that entity back as the result and finishes the activity.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.ItemsResp;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.data.entity.MaterialArticle;
import xyz.norrenix.intbee.data.entity.MaterialEntity;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BufferWechatModel;
import xyz.norrenix.intbee.utils.ActionBarHelper;

public class WechatGroupSettingMaterialFragment extends BaseFragment {
    private AuthorizerEntity authorizerEntity;
    private BufferWechatModel bufferWechatModel;
    private RefreshLoadMoreManager<MaterialEntity> manager;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds the last tapped item; it stays null until a row or its check button is tapped, and
     * onSave does nothing while it is null.
     */
    MaterialEntity checkMaterialEntity; // 选中项

    /**
     * Page size sent with every request, and also the step by which offset grows after each
     * successful page.
     */
    public static final int LIMIT = 10;

    /**
     * Start index of the next page to request; zero means the next response replaces the list
     * instead of appending to it.
     */
    int offset;

    @Override
    protected void initViews() {
        // getMaterialData passes this entity's id with every request as the account whose
        // materials are listed.
        authorizerEntity = LocalCache.getDefault().getAuthorizerInfo();
        bufferWechatModel = new BufferWechatModel();
    }

    @Override
    protected void initData(View view) {
        new ActionBarHelper(getActivity())
                .setTitle("选择素材")
                .setRightText("确定", this);
        // The manager built here holds the adapter and every list callback below, so checkData and
        // getMaterialData depend on it existing.
        initManager();
    }

    private void initManager() {
        MaterialAdapter adapter = new MaterialAdapter(getContext());
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setRecyclerView(recyclerView)
                .setAdapter(adapter)
                .setOpenLoadMore(true)
                .setLimit(LIMIT)
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refreshData();
                    }
                })
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {
                        checkMaterialEntity = (MaterialEntity) item;
                        checkData(checkMaterialEntity);
                    }
                }).setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                    @Override
                    public void onListItemChildClick(View view, BaseAdapter.Item item, int position) {
                        if (view.getId() == R.id.check_btn) {
                            checkMaterialEntity = (MaterialEntity) item;
                            checkData(checkMaterialEntity);
                        }
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        loadData();
                    }
                })
                .build();
    }

    // 选中一项  其他取消选中
    private void checkData(MaterialEntity checkedData) {
        // Clears every item's flag before setting the chosen one, so at most one row shows
        // checked; an empty list returns before touching anything, although the caller has already
        // stored the selection.
        List<MaterialEntity> data = manager.getData();
        if (data.isEmpty()) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setCheck(false);
        }
        checkedData.setCheck(true);
        // Rebinds all rows so convertItem redraws every check button from the updated flags.
        manager.notifyDataSetChanged();
    }

    private void refreshData() {
        // Resetting to zero makes the success path call setData, so a refresh replaces the list
        // rather than appending.
        offset = 0;
        getMaterialData();
    }

    @Override
    protected void loadData() {
        getMaterialData();
    }

    private void getMaterialData() {
        bufferWechatModel.getMaterialList(authorizerEntity.getId(), offset, LIMIT, new ApiCallBack<Result<ItemsResp<MaterialEntity>>>() {
            @Override
            public void onSuccess(Result<ItemsResp<MaterialEntity>> respResult) {
                // Runs before the items reach the manager, so every row already carries the layout
                // id that convertItem switches on.
                setLayout(respResult.getData().getItems());
                if (offset == 0) {
                    manager.setData(respResult.getData().getItems());
                } else {
                    manager.addData(respResult.getData().getItems());
                }
                // Advanced only on success; after onFailure the offset is unchanged, so the next
                // load requests the same page again.
                offset = offset + LIMIT;
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
                manager.loadingFail();
            }
        });
    }

    /**
     * Assigns the one selectable-row layout to each fetched item; an empty page leaves nothing to
     * change.
     */
    private void setLayout(List<MaterialEntity> items) {
        for (int i = 0; i < items.size(); i++) {
            MaterialEntity item = items.get(i);
            int itemLayout = R.layout.item_buffer_material_select;
            item.setLayoutId(itemLayout);
        }
    }

    /**
     * Binds each material row: the check button's state comes from the item's flag, and the
     * picture and title come from the first article only.
     */
    private class MaterialAdapter extends BaseAdapter<MaterialEntity> {
        /**
         * Same layout id that setLayout stamps on items, used as the view type case in
         * convertItem.
         */
        private static final int ITEM_MATERIAL = R.layout.item_buffer_material_select;

        private MaterialAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder helper, MaterialEntity item, int itemViewType) {
            switch (itemViewType) {
                case ITEM_MATERIAL:
                    helper.addOnClickListener(R.id.check_btn);
                    helper.setChecked(R.id.check_btn, item.isCheck());
                    MaterialEntity.MaterialContent content = item.getContent();
                    // Rows with no content or no articles get only the check button bound; image
                    // and title are not set.
                    if (content != null) {
                        List<MaterialArticle> articles = content.getArticles();
                        if (articles != null && !articles.isEmpty()) {
                            MaterialArticle materialArticle = articles.get(0);
                            ImageView imageView = (ImageView) helper.getView(R.id.image);
                            GlideApp.with(getContext()).load(materialArticle.getThumbUrl()).into(imageView);
                            helper.setText(R.id.title, materialArticle.getTitle());
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rightItem) {
            // 确定
            onSave();
        }
    }

    private void onSave() {
        // Confirming with nothing selected keeps the screen open and sets no result.
        if (checkMaterialEntity == null) {
            return;
        }

        Intent intent = new Intent();
        // The chosen entity goes back under the extra key "data" together with RESULT_OK.
        intent.putExtra("data", checkMaterialEntity);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wechat_group_setting_material;
    }
}
