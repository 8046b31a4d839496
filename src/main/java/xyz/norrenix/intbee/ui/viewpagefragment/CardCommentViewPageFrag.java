/*
 * Shows a paged, sortable list of comments for one product on a view pager page, and lets the user
 * open a comment's images full screen or like and unlike it. initViews reads the ids from the
 * arguments that newInstance stored, and initData wires the listeners, builds the
 * RefreshLoadMoreManager and makes the first request. Every request goes through getComment, which
 * reads the shared page and sortBy fields. On success, page 0 replaces the manager's data, any
 * other page is appended, and page then advances. Refresh and a tab switch reset page to 0 before
 * requesting, load-more keeps it, and praise allows one like request in flight at a time.
 */
package xyz.norrenix.intbee.ui.viewpagefragment;

import android.graphics.Color;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hitomi.tilibrary.TransferImage;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.CommentEntity;
import xyz.norrenix.intbee.data.request.options.CommentOptions;
import xyz.norrenix.intbee.data.response.CommentsResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CommentModel;
import xyz.norrenix.intbee.ui.activity.login.LoginActivity;
import xyz.norrenix.intbee.ui.adapter.CardCommentAdapter;
import xyz.norrenix.intbee.ui.fragment.card.GetTransferImageInterface;
import xyz.norrenix.intbee.widget.EmptyLayout;

public class CardCommentViewPageFrag extends BaseViewPageFragment {

    /**
     * 评论列表参数  type 为0 的的获取顾客的评论
     *              为1 的获取晒单的评论
     */
    public static final int COMMENT_TYPE_CUSTOMER = 0;
    public static final int COMMENT_TYPE_SHARE = 1;
    /**
     * Argument key for the comment type; initViews falls back to COMMENT_TYPE_CUSTOMER when it is
     * absent.
     */
    public static final String COMMENT_TYPE_TAG = "COMMENT_TYPE_TAG";
    // 业务产品Id
    public static final String PRODUCT_ID = "PRODUCT_ID";
    // 业务卡片Id
    public static final String CARD_ID = "CARD_ID";
    // 一品多卡的内部卡片Id
    public static final String SUB_CARD_ID = "SUB_CARD_ID";
    /**
     * Keys for the bundle given to LoginActivity when a user who is not logged in taps like; they
     * carry this page's product, card and sub-card ids.
     */
    public static final String EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID";
    public static final String EXTRA_CARD_ID = "EXTRA_CARD_ID";
    public static final String EXTRA_SUB_CARD_ID = "EXTRA_SUB_CARD_ID";

    /**
     * These five fields are filled by CardCommentViewPageFrag_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.time_tab_tv)
    TextView timeTabTv;
    @BindView(R.id.praise_tab_tv)
    TextView praiseTabTv;


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    /**
     * Holds the list data and drives refresh and load-more; getComment's callbacks feed it through
     * setData or addData.
     */
    RefreshLoadMoreManager<CommentEntity> manager;
    CardCommentAdapter adapter;

    private CommentModel commentModel;
    /**
     * True while a like or unlike request is pending; praise ignores taps until the callback
     * clears it on success or failure.
     */
    private boolean isLoadingLike = false;
    /**
     * Server sort key, starting at creation time; onClick ignores a tap on the tab whose key is
     * already set.
     */
    private String sortBy = SORT_BY_CREATE_AT;
    private static final String SORT_BY_CREATE_AT = "createAt";
    private static final String SORT_BY_LIKES_COUNT = "likesCount";
    /**
     * Zero-based index of the next page to request. It grows only after a successful response, so
     * a failed load-more asks for the same page again.
     */
    private int page = 0;

    private int commentType;
    private String productId;
    private long cardId;
    private long subCardId;
    /**
     * Image viewer supplied by the host; it stays null when the context does not implement
     * GetTransferImageInterface, and showBigPhoto then opens nothing.
     */
    private TransferImage transferImage;

    /**
     * Stores the ids and the comment type as arguments so that they survive re-creation of the
     * fragment; initViews reads them back.
     */
    public static CardCommentViewPageFrag newInstance(
        String productId, long cardId, long subCardId,int commentType) {
        CardCommentViewPageFrag pageFrag = new CardCommentViewPageFrag();
        Bundle bundle = new Bundle();
        bundle.putInt(COMMENT_TYPE_TAG,commentType);
        bundle.putString(PRODUCT_ID, productId);
        bundle.putLong(CARD_ID, cardId);
        bundle.putLong(SUB_CARD_ID, subCardId);
        pageFrag.setArguments(bundle);
        return pageFrag;
    }

    @Override
    protected void initViews() {
        // Missing long arguments read as 0 and a missing product id as null; a null or empty
        // product id makes loadData show an empty list instead of sending a request.
        commentType = getArguments().getInt(COMMENT_TYPE_TAG,COMMENT_TYPE_CUSTOMER);
        productId=getArguments().getString(PRODUCT_ID);
        cardId=getArguments().getLong(CARD_ID);
        subCardId=getArguments().getLong(SUB_CARD_ID);
        commentModel = new CommentModel();
        if(getContext()instanceof GetTransferImageInterface){
            transferImage = ((GetTransferImageInterface)getContext()).getCommentTransferImage();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewpage_fragment_card_comment;
    }

    @Override
    protected void initData(View view) {
        adapter = new CardCommentAdapter(getContext());
        // Reload goes through loadData, which puts the overlay back into its loading state before
        // requesting.
        emptyLayout.setOnReloadButtonClickListener(new EmptyLayout.OnReloadListener() {
            @Override
            public void onReload() {
                loadData();
            }
        });
        // The fragment itself handles both tab clicks in onClick.
        timeTabTv.setOnClickListener(this);
        praiseTabTv.setOnClickListener(this);

        // The manager has to exist before loadData, because getComment's callbacks write into it.
        initManager();
        loadData();
    }

    @Override
    protected void loadData() {
        // Without a product id there is nothing to query, so the list is cleared to empty instead.
        if(!TextUtils.isEmpty(productId)){
            // 2: loading state
            emptyLayout.setShowType(2);
            getComment(productId, commentType, sortBy);
        }else {
            showEmpty();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.time_tab_tv: {
                // A tap on the tab already in use does nothing, so the list is not reloaded for no
                // change.
                if (sortBy.equals(SORT_BY_CREATE_AT)) {
                    break;
                }
                selectSortBy(true);
                // A new sort order starts again at page 0, so the success callback replaces the
                // list rather than appending to it.
                page = 0;
                getComment(productId, commentType, sortBy);
                break;
            }
            case R.id.praise_tab_tv: {
                if (sortBy.equals(SORT_BY_LIKES_COUNT)) {
                    break;
                }
                selectSortBy(false);
                page = 0;
                getComment(productId, commentType, sortBy);
                break;
            }
        }
    }

    /**
     * The request is built from the page and sortBy fields and the comment type. The limit of 10
     * matches setLimit(10) on the manager.
     */
    private void getComment(String productId, long type, final String sortBy) {
        // The type arrives as a long and is narrowed to int; the two type constants are 0 and 1.
        CommentOptions options = new CommentOptions();
        options.setLimit(10);
        options.setPage(page);
        options.setSortBy(sortBy);
        options.setType((int) type);
        // The callbacks read page when the response arrives, so the field's value at that moment
        // decides between replacing and appending.
        commentModel.getComments(productId, options, new ApiCallBack<Result<CommentsResp>>() {
            @Override
            public void onSuccess(Result<CommentsResp> result) {
                List<CommentEntity> list = result.getData().getRows();
                // Each row is tagged with the item layout that the adapter draws it with; a null
                // list skips this and reaches the manager unchanged.
                if (list != null) {
                    for (CommentEntity entity : list) {
                        entity.setLayoutId(R.layout.item_card_comment);
                    }
                }
                // Example: the first response arrives with page 0, replaces the list and leaves
                // page at 1; the next load-more requests page 1 and appends it.
                if (page == 0) {
                    manager.setData(list);
                } else {
                    manager.addData(list);
                }
                page++;
                emptyLayout.hide();
            }

            @Override
            public void onFailure(ApiException e) {
                // page is not advanced here, so the next attempt requests the same page.
                reportError(e.getErrorCode(), e.getMessage());
                manager.loadingFail();
                // Only a failure while the full-screen loading state is shown, on the first load
                // or a reload, becomes the error view. Failures of refresh or load-more just hide
                // the overlay and keep the list. The null checks cover a response that arrives
                // after unbind has set emptyLayout to null.
                if (emptyLayout != null && emptyLayout.isLoading()) {
                    // 1: error state with reload button
                    emptyLayout.setShowType(1);
                } else if (emptyLayout != null) {
                    emptyLayout.hide();
                }
            }
        });
    }

    private void initManager() {
        manager = new RefreshLoadMoreManager.Builder(getContext())
            .setRecyclerView(recyclerView)
            .setSwipeRefreshLayout(swipeRefreshLayout)
            .setOpenLoadMore(true)
            .setLimit(10)
            .setEmptyLayoutResId(R.layout.layout_comment_empty)
            .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh restarts at page 0 and keeps the current sort order.
                    page = 0;
                    if(!TextUtils.isEmpty(productId)){
                        getComment(productId, commentType, sortBy);
                    }else {
                        showEmpty();
                    }
                }
            })
            .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // page already points past the last page loaded, so this asks for the next
                    // one.
                    getComment(productId, commentType, sortBy);
                }
            })
            .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                @Override
                public void onListItemChildClick(View view, BaseAdapter.Item item, final int position) {
                    final CommentEntity entity = (CommentEntity) item;
                    // -1 marks a tap that was not on an image, so no viewer opens.
                    final int imagePosition;
                    switch (view.getId()) {
                        // The three image views map to indexes 0, 1 and 2 of the comment's image
                        // list.
                        case R.id.image_1: {
                            imagePosition = 0;
                            break;
                        }
                        case R.id.image_2: {
                            imagePosition = 1;
                            break;
                        }
                        case R.id.image_3: {
                            imagePosition = 2;
                            break;
                        }
                        case R.id.praise_tv: {
                            imagePosition = -1;
                            // A user with no cached info is sent to login with this page's ids and
                            // a TO_BEFORE_PAGE value, and no like request is made.
                            if (!isLogin()) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("TO_BEFORE_PAGE", 1001);
                                bundle.putString(EXTRA_PRODUCT_ID,productId);
                                bundle.putLong(EXTRA_CARD_ID,cardId);
                                bundle.putLong(EXTRA_SUB_CARD_ID, subCardId);
                                startActivityWithExtras(LoginActivity.class, bundle);
                            } else {
                               // isLike 0 means not liked yet, so the tap likes; any other value
                               // unlikes.
                               if(entity.getIsLike()==0){
                                   praise(entity.getId(),true,entity);
                               }else {
                                   praise(entity.getId(),false,entity);
                               }
                            }
                            break;
                        }
                        default: {
                            imagePosition = -1;
                            break;
                        }
                    }
                    if (imagePosition != -1) {
                        // Adapter positions include header views, so the header count is added to
                        // reach the tapped row. Example: with one header, item 3 sits at adapter
                        // position 4.
                        int headerLayoutCount = adapter.getHeaderLayoutCount();
                        LinearLayout layout = (LinearLayout) adapter.getViewByPosition(recyclerView,
                            position + headerLayoutCount, R.id.images_ll);
                        showBigPhoto(imagePosition, layout, entity.getImages());
                    }
                }
            })
            .setAdapter(adapter)
            .build();
    }

    private void showBigPhoto(int imagePosition, LinearLayout layout, final List<String> imageUrls) {
        // Collects the ImageView children of the row's image strip in order as origin views for
        // the viewer; other children are skipped, so imagePosition counts image views only.
        List<View> originViews = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof ImageView) {
                originViews.add((ImageView) layout.getChildAt(i));
            }
        }
        if (transferImage != null) {
            new TransferImage.Builder(getActivity())
                .setBackgroundColor(Color.BLACK)
                .setOriginViewList(originViews)
                .setImageUrlList(imageUrls)
                .setOriginIndex(imagePosition)
                .setup(transferImage)
                .show();
        }
    }

    private void showEmpty() {
        // Hides the overlay and hands the manager an empty list, so the list shows as empty
        // instead of loading or error.
        emptyLayout.hide();
        manager.setData(new ArrayList<CommentEntity>());
    }

    /**
     * true selects creation time and false selects likes count; the chosen tab gets text_f48f19
     * and the other text_444444.
     */
    private void selectSortBy(boolean isSelectTime) {
        if (isSelectTime) {
            sortBy = SORT_BY_CREATE_AT;
            timeTabTv.setTextColor(getResources().getColor(R.color.text_f48f19));
            praiseTabTv.setTextColor(getResources().getColor(R.color.text_444444));
        } else {
            sortBy = SORT_BY_LIKES_COUNT;
            timeTabTv.setTextColor(getResources().getColor(R.color.text_444444));
            praiseTabTv.setTextColor(getResources().getColor(R.color.text_f48f19));
        }
    }

    private void praise(String commentId, boolean isPraise,final CommentEntity entity) {
         // Drops the tap while another like request is pending or when the comment has no id.
         if (isLoadingLike || TextUtils.isEmpty(commentId)) {
             return;
         }
        isLoadingLike=true;
         if (isPraise) {
             commentModel.like(commentId, new ApiCallBack<Result<Object>>() {
                 @Override
                 public void onSuccess(Result<Object> result) {
                     // On success the entity is changed in place and the list redrawn, without
                     // reloading from the server.
                     entity.setIsLike(1);
                     entity.setLikesCount(entity.getLikesCount()+1);
                     manager.notifyDataSetChanged();
                     isLoadingLike=false;
                 }
                 @Override
                 public void onFailure(ApiException e) {
                     reportError(e.getErrorCode(), e.getMessage());
                     isLoadingLike=false;
                 }
             });
         } else {
             commentModel.cancelLike(commentId, new ApiCallBack<Result<Object>>() {
                 @Override
                 public void onSuccess(Result<Object> result) {
                     entity.setIsLike(0);
                     // The count never goes below zero.
                     if (entity.getLikesCount() > 0) {
                         entity.setLikesCount(entity.getLikesCount() - 1);
                     }
                     manager.notifyDataSetChanged();
                     isLoadingLike=false;
                 }
                 @Override
                 public void onFailure(ApiException e) {
                     reportError(e.getErrorCode(), e.getMessage());
                     isLoadingLike=false;
                 }
             });
         }
    }

    private boolean isLogin() {
        // Any cached user info counts as logged in.
        return LocalCache.getDefault().getUserInfo() != null;
    }
}
