/*
 * Lists the authorizer's saved materials page by page in a refreshable RecyclerView and lets the
 * user preview, mass-send or delete each one. initViews reads the cached authorizer and creates
 * the model. initData then builds a RefreshLoadMoreManager: its refresh callback resets offset,
 * and its load-more callback fetches the next page. Every request passes authorizerEntity's id, so
 * the network calls rely on initViews having run. Send and delete go through a confirm dialog and,
 * on success, reload the list from offset 0; failures are passed to reportError.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.buffer;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.ItemsResp;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.data.entity.MaterialArticle;
import xyz.norrenix.intbee.data.entity.MaterialEntity;
import xyz.norrenix.intbee.data.request.WechatArticleReq;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BufferWechatModel;
import xyz.norrenix.intbee.ui.fragment.buffer.WechatPreviewFragment;

public class WechatMaterialFrag extends BaseViewPageFragment {

    /**
     * Created in initViews and used for every list, delete and send request.
     */
    private BufferWechatModel bufferWechatModel;
    /**
     * Authorizer read from LocalCache in initViews. Its id scopes every request, and its isVerify
     * flag enables or disables the preview and send buttons on each row.
     */
    private AuthorizerEntity authorizerEntity;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Page size: each request asks for this many items, and offset grows by it after each
     * successful page.
     */
    public static final int LIMIT = 10;
    private RefreshLoadMoreManager<MaterialEntity> manager;
    /**
     * Start index of the next page to request. refreshData resets it to 0, and it advances by
     * LIMIT only on success, so a failed request leaves it unchanged and the next load-more asks
     * for the same page.
     */
    int offset ;

    public static WechatMaterialFrag newInstance(Bundle bundle) {
        WechatMaterialFrag fragment = new WechatMaterialFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_page_frag_wx_material;
    }

    @Override
    protected void initViews() {
        authorizerEntity = LocalCache.getDefault().getAuthorizerInfo();
        bufferWechatModel = new BufferWechatModel();
    }

    @Override
    protected void initData(View parent) {
        initManager();
    }

    /**
     * Wires the adapter, swipe layout and list into one manager. Pull-to-refresh restarts from
     * offset 0, reaching the end calls loadData for the page at the current offset, and child
     * clicks are routed by view id.
     */
    private void initManager() {
        MaterialAdapter materialAdapter = new MaterialAdapter(getContext());
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setRecyclerView(recyclerView)
                .setAdapter(materialAdapter)
                .setOpenLoadMore(true)
                .setLimit(LIMIT)
                .setEmptyLayoutResId(R.layout.layout_normal_empty)
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refreshData();
                    }
                })
                .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                    @Override
                    public void onListItemChildClick(View view, BaseAdapter.Item item, int position) {
                        // The cast holds because MaterialAdapter is typed on MaterialEntity.
                        // Preview and delete pass the entity's media id, while send passes its id,
                        // which sendArticle stores as the material id.
                        MaterialEntity entity = (MaterialEntity) item;
                        if (view.getId() == R.id.preview) {
                            onPreview(entity.getMediaId());
                        } else if (view.getId() == R.id.send) {
                            groupSend(entity.getId());
                        } else if (view.getId() == R.id.delete) {
                            delete(entity.getMediaId());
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

    /**
     * Asks for confirmation first; only the positive button leads to deleteMaterial, so cancelling
     * or dismissing the dialog leaves the material untouched.
     */
    private void delete(final String mediaId) {
        DialogHelper.showConfirmDialog(getContext(), "是否删除当前素材？删除后无法恢复？",
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which == DialogAction.POSITIVE) {
                            deleteMaterial(mediaId);
                        }
                    }
                }).show();
    }

    private void deleteMaterial(String mediaId) {
        // On success the whole list is reloaded from offset 0, so the deleted row disappears and
        // paging restarts from the first page.
        bufferWechatModel.deleteMaterial(authorizerEntity.getId(), mediaId, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                refreshData();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }


    /**
     * Same confirm pattern as delete: the request only starts when the positive button is pressed.
     */
    private void groupSend(final String mediaId) {
        DialogHelper.showConfirmDialog(getContext(), "是否将当前素材立即进行群发？",
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which == DialogAction.POSITIVE) {
                            sendArticle(mediaId);
                        }
                    }
                }).show();
    }

    private void sendArticle(String mediaId) {
        // The request body carries only the material id, and the authorizer id is passed alongside
        // it; a successful send triggers a full refresh.
        WechatArticleReq.Add add = new WechatArticleReq.Add();
        add.setMaterialId(mediaId);
        bufferWechatModel.sendArticle(add, authorizerEntity.getId(), new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                refreshData();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }


    /**
     * Opens the preview screen with the media id passed in a Bundle under the key mediaId.
     */
    private void onPreview(String mediaId) {
        Bundle bundle = new Bundle();
        bundle.putString("mediaId", mediaId);
        startFragmentWithExtras(WechatPreviewFragment.class, bundle);
    }


    /**
     * Required by the base class, but no view in this fragment registers it as a listener; row
     * button taps arrive through the manager's child-click callback instead.
     */
    @Override
    public void onClick(View view) {

    }


    /**
     * Resetting offset first makes the next success call setData, replacing the list rather than
     * appending to it.
     */
    private void refreshData() {
        offset = 0;
        getMaterialData();
    }

    /**
     * Unlike refreshData, this keeps the current offset, so it fetches whatever page comes next.
     * On the very first call offset still has its default of 0, so the result replaces the list.
     */
    @Override
    protected void loadData() {
        getMaterialData();
    }

    private void getMaterialData() {
        bufferWechatModel.getMaterialList(authorizerEntity.getId(), offset, LIMIT, new ApiCallBack<Result<ItemsResp<MaterialEntity>>>() {
            @Override
            public void onSuccess(Result<ItemsResp<MaterialEntity>> data) {
                // Offset 0 means a first page or a refresh, so the list is replaced; otherwise the
                // items are appended. Example with LIMIT 10: a refresh requests from 0, the reply
                // replaces the list and offset becomes 10; a load-more then requests from 10,
                // appends the items and offset becomes 20.
                if (offset == 0) {
                    manager.setData(data.getData().getItems());
                } else {
                    manager.addData(data.getData().getItems());
                }
                offset += LIMIT;
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
                // Tells the manager the load failed so it can leave its loading state; offset is
                // not advanced.
                manager.loadingFail();
            }
        });
    }

    /**
     * Renders one card per material. It is an inner class so it can reach the fragment's context
     * and authorizerEntity.
     */
    public class MaterialAdapter extends BaseAdapter<MaterialEntity> {
        /**
         * The layout id doubles as the view type, which is why convertItem switches on it.
         */
        public static final int ITEM_MATERIAL = R.layout.item_buffer_material;
        private LayoutInflater layoutInflater;

        public MaterialAdapter(@NonNull Context context) {
            super(context);
            // Inflater taken from the fragment's context and reused for the extra article rows
            // built in convertItem.
            layoutInflater = LayoutInflater.from(WechatMaterialFrag.this.getContext());
        }

        @Override
        protected void convertItem(BaseViewHolder helper, MaterialEntity item, int viewType) {
            // Only ITEM_MATERIAL rows are drawn; any other view type falls through without
            // binding.
            switch (viewType) {
                case ITEM_MATERIAL:
                    // Registers the three buttons as child-click targets so taps reach
                    // onListItemChildClick in initManager.
                    helper.addOnClickListener(R.id.preview).addOnClickListener(R.id.send).addOnClickListener(R.id.delete);
                    MaterialEntity.MaterialContent content = item.getContent();
                    if (content != null) {
                        List<MaterialArticle> articles = content.getArticles();
                        // The header uses only the first article's thumbnail and title. This block
                        // sets no header image or title for a material with no content or an empty
                        // article list.
                        if (articles != null && !articles.isEmpty()) {
                            MaterialArticle firstArticle = articles.get(0);
                            ImageView imageView = helper.getView(R.id.image);
                            GlideApp.with(WechatMaterialFrag.this.getContext()).load(firstArticle.getThumbUrl()).into(imageView);
                            helper.setText(R.id.title, firstArticle.getTitle());
                        }
                    }
                    // Preview and send are usable only for a verified authorizer; delete stays
                    // enabled either way.
                    helper.getView(R.id.preview).setEnabled(authorizerEntity.isVerify());
                    helper.getView(R.id.send).setEnabled(authorizerEntity.isVerify());

                    // The first article is shown in the header; the rest are listed below it
                    LinearLayout linearLayout = helper.getView(R.id.article_list);
                    // Rows are recycled, so the previous item's article rows must be cleared
                    // before this item's are added. Without this, rows from earlier bindings would
                    // pile up.
                    linearLayout.removeAllViews();
                    if (content != null) {
                        List<MaterialArticle> articles = content.getArticles();
                        if (articles != null) {
                            for (int i = 0; i < articles.size(); i++) {
                                // Index 0 is already in the header. A material with 3 articles
                                // adds 2 rows (indexes 1 and 2), and one with a single article
                                // adds none.
                                if (i == 0) {
                                    continue;
                                }
                                // Inflated with a null parent and then added to linearLayout
                                // below.
                                RelativeLayout view = (RelativeLayout) layoutInflater.inflate(R.layout.item_material_article, null);
                                TextView title = view.findViewById(R.id.title);
                                ImageView imageView = view.findViewById(R.id.image);
                                MaterialArticle materialArticle = articles.get(i);
                                GlideApp.with(WechatMaterialFrag.this.getContext()).load(materialArticle.getThumbUrl()).into(imageView);
                                title.setText(materialArticle.getTitle());
                                linearLayout.addView(view);
                            }
                        }

                    }
                    break;
            }
        }
    }
}
