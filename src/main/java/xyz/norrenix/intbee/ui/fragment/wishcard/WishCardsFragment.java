/*
 * Shows the user's wish cards as a paged, pull-to-refresh list and lets the user add or delete
 * cards. initManager wires the adapter, swipe layout and recycler view into a
 * RefreshLoadMoreManager whose refresh and load-more callbacks both go through getWishCards.
 * getWishCards requests ten cards per page, sorted by creation time. The page field is reset to 0
 * for a fresh load and advanced after each successful response, which then replaces or extends the
 * list. Deleting goes from a list dialog through a confirm dialog to a server call and a local
 * removal.
 */
package xyz.norrenix.intbee.ui.fragment.wishcard;

import android.app.Activity;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.WishCardEntity;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.WishCardModel;
import xyz.norrenix.intbee.ui.activity.OnBackListener;
import xyz.norrenix.intbee.ui.adapter.WishCardAdapter;
import xyz.norrenix.intbee.widget.EmptyLayout;

public class WishCardsFragment extends BaseFragment implements OnBackListener {

    @BindView(R.id.left_item)
    ImageView leftItem;
    @BindView(R.id.center_item)
    TextView centerItem;
    @BindView(R.id.right_image_item)
    ImageView rightImageItem;
    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    private WishCardAdapter adapter;
    RefreshLoadMoreManager<WishCardEntity> manager;
    /**
     * Next page to request: 0 means the next response replaces the list, and anything higher means
     * it is appended. After the first load page is 1, and after one load more it is 2.
     */
    private int page = 0;
    private WishCardModel wishCardModel;

    /**
     * Request code shared by the title-bar add button and the placeholder item's add button, so
     * onActivityResult handles the result of both.
     */
    private static final int ADD_WISH_CARD_CODE = 1001;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wish_cards;
    }

    @Override
    protected void initViews() {
        wishCardModel = new WishCardModel();
    }

    @Override
    protected void initData(View view) {
        leftItem.setOnClickListener(this);
        centerItem.setText("心愿卡");
        rightImageItem.setImageResource(R.drawable.wish_card_icon_add);
        rightImageItem.setOnClickListener(this);

        emptyLayout.setOnReloadButtonClickListener(new EmptyLayout.OnReloadListener() {
            @Override
            public void onReload() {
                loadData();
            }
        });

        initManager();
    }

    @Override
    protected void loadData() {
        page = 0;
        // 2: loading state
        emptyLayout.setShowType(2);
        getWishCards();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_item:
                onBack();
                break;
            case R.id.right_image_item:
                startFragmentForResult(AddWishCardFragment.class, ADD_WISH_CARD_CODE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBack() {
        if (adapter.getTransferImage()!=null && adapter.getTransferImage().isShown()) {
            adapter.getTransferImage().dismiss();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful add reloads. The add button is shown again, since an empty list hid
        // it, and the list restarts from page 0.
        if (resultCode == Activity.RESULT_OK && requestCode == ADD_WISH_CARD_CODE) {
            rightImageItem.setVisibility(View.VISIBLE);
            page = 0;
            getWishCards();
        }
    }

    private void initManager() {
        adapter = new WishCardAdapter(getActivity());
        // The limit of 10 here matches the page size sent in getWishCards.
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setAdapter(adapter)
                .setLimit(10)
                .setOpenLoadMore(true)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setRecyclerView(recyclerView)
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        page = 0;
                        getWishCards();
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Load more is ignored until the first page has succeeded, so an early
                        // trigger does not request page 0 a second time.
                        if (page != 0) {
                            getWishCards();
                        }
                    }
                })
                .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                    @Override
                    public void onListItemChildClick(View view, BaseAdapter.Item item, int position) {
                        switch (view.getId()) {
                            case R.id.edit_iv:
                                // The edit icon opens the delete menu with the card's id and
                                // adapter position, which delWishCard later uses to remove the row
                                // locally.
                                WishCardEntity entity = (WishCardEntity) item;
                                showActionDialog(entity.getId(), position);
                                break;
                            case R.id.add_wish:
                                startFragmentForResult(AddWishCardFragment.class, ADD_WISH_CARD_CODE);
                            default:
                                break;
                        }
                    }
                })
                .build();
    }

    /**
     * Requests the page held in the page field; page advances only on success, so the next attempt
     * after a failure asks for the same page.
     */
    private void getWishCards() {
        Options options = new Options();
        options.setLimit(10);
        options.setPage(page);
        options.setSortBy("createtime");
        wishCardModel.getWishCards(options, new ApiCallBack<Result<List<WishCardEntity>>>() {
            @Override
            public void onSuccess(Result<List<WishCardEntity>> result) {
                List<WishCardEntity> data = result.getData();
                if (data != null) {
                    for (WishCardEntity entity : data) {
                        entity.setLayoutId(R.layout.item_wish_card);
                    }
                    // An empty first page gets one placeholder entry and hides the add button. The
                    // layout loop has already run, so the placeholder keeps its own layout.
                    if (data.isEmpty() && page == 0) {
                        rightImageItem.setVisibility(View.GONE);
                        data.add(WishCardEntity.getEmptyEntity());
                    }
                }
                // Page 0 replaces the list, whether after the first load, a pull-to-refresh or a
                // delete that emptied it; later pages append.
                if (page == 0) {
                    manager.setData(data);
                } else {
                    manager.addData(data);
                }
                page++;
                emptyLayout.hide();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
                manager.loadingFail();
                // A failure during the initial loading state switches to the error view with its
                // reload button; otherwise the list already shown stays and the overlay is hidden.
                if (emptyLayout.isLoading()) {
                    // 1: error state with reload button
                    emptyLayout.setShowType(1);
                } else {
                    emptyLayout.hide();
                }
            }
        });
    }

    /**
     * Builds a one-entry menu; choosing index 0 closes it and asks for confirmation before
     * deleting.
     */
    private void showActionDialog(final String wishCardid, final int position) {
        List<String> items = new ArrayList<>();
        items.add("删除");
        DialogHelper.showListDialog(getActivity(), items, new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                switch (which) {
                    case 0:
                        dialog.dismiss();
                        showConfirmDelDialog(wishCardid, position);
                        break;
                    default:
                        break;
                }
            }
        }).show();
    }

    private void showConfirmDelDialog(final String wishCardId, final int position) {
        // Only the positive button deletes; any other button does nothing here.
        DialogHelper.showConfirmDialog(getActivity(), "确定删除该心愿卡?", new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                switch (which) {
                    case POSITIVE:
                        delWishCard(wishCardId, position);
                        break;
                    default:
                        break;
                }
            }
        }).show();
    }

    private void delWishCard(String wishCardId,final int position) {
        // An empty id skips the request, with no feedback.
        if (!TextUtils.isEmpty(wishCardId)) {
            showDefaultProgress();
            wishCardModel.delWishCard(wishCardId, new ApiCallBack<Result<Object>>() {
                @Override
                public void onSuccess(Result<Object> result) {
                    dismissProgress();
                    showToast("删除成功!");
                    // Removes the row at the position captured when the menu opened, which relies
                    // on the list being unchanged since then.
                    manager.getData().remove(position);
                    manager.notifyDataSetChanged();
                    // Deleting the last card reloads page 0, so an empty server answer brings back
                    // the placeholder entry and hides the add button.
                    if (manager.getData().isEmpty()) {
                        page = 0;
                        getWishCards();
                    }
                }

                @Override
                public void onFailure(ApiException e) {
                    // On failure the row stays in the list.
                    reportError(e.getErrorCode(), e.getMessage());
                }
            });
        }
    }
}
