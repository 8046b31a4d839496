/*
 * Lists the user's cards in a paged, refreshable list so that one can be picked and returned to
 * the caller as an IntBeeCardEntity in the RESULT_DATA extra. Pages come from
 * LegacyCardRepository. The page counter restarts at 0 on refresh, on empty-view reload and on
 * return from the category screen. Page 0 replaces the data and clears the selection, while later
 * pages are appended. Tapping an item selects it, tapping it again deselects it, and the confirm
 * item returns the selection. The empty view links to the store category screen, and returning
 * from it reloads the list.
 */
package xyz.norrenix.intbee.ui.poster;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;
import xyz.norrenix.intbee.base.v2.RefreshRecyclerActivity;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.request.options.CardOptions;
import xyz.norrenix.intbee.data.response.SubCardResp;
import xyz.norrenix.intbee.repository.LegacyCardRepository;
import xyz.norrenix.intbee.ui.main.home.category.StoreCategoryActivity;
import xyz.norrenix.intbee.ui.poster.adapter.PosterProductAdapter;

public class PosterProductActivity extends RefreshRecyclerActivity<IntBeeCardEntity> {
    public static final String RESULT_DATA_KEY = "RESULT_DATA";
    /**
     * Means no item is selected. It must differ from every list index.
     */
    private static final int NO_SELECTION = -1;
    /**
     * Request code for StoreCategoryActivity. Any result for it, whatever the resultCode, reloads
     * page 0.
     */
    private static final int REQUEST_CATEGORY = 1001;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;
    private PosterProductAdapter adapter;
    private LegacyCardRepository cardRepository;

    /**
     * selectedPosition indexes refreshManager's data. Every page-0 load resets it, so it always
     * refers to the list now shown.
     */
    private void confirmSelection() {
        if (selectedPosition == -1) {
            showToast("没有选中商品");
            return;
        }
        IntBeeCardEntity item = refreshManager.getData().get(selectedPosition);

        Intent intent = new Intent();
        intent.putExtra(RESULT_DATA_KEY, item);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Next page to request. It grows only after a non-null successful response, so a failed
     * request leaves it on the same page. Example: after pages 0 and 1 load it is 2, and a pull to
     * refresh sets it back to 0.
     */
    int page = 0;

    private void loadCards() {
        CardOptions options = new CardOptions();
        // Requests cards with status 1, the most recently updated first.
        options.setCardStatus(1);
        options.setOrderby("update_time:desc");
        options.setPage(page);

        cardRepository.getSubCards(options.getOptions(), new ResultCallback<Result<SubCardResp>>() {
            @Override
            public void onError(ApiException e) {
                // Errors are reported, and page stays unchanged.
                reportError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(Result<SubCardResp> result) {
                if (result != null && result.getData() != null) {
                    // On a fresh first page the old indices no longer match the list, so the
                    // selection, the adapter highlight and the confirm styling are all reset.
                    if (page == 0) {
                        refreshManager.setData(result.getData().getCards());
                        selectedPosition = NO_SELECTION;
                        adapter.setSelectedIndex(NO_SELECTION);
                        updateRightItemState(false);
                    } else {
                        refreshManager.addItems(result.getData().getCards());
                    }

                    page++;
                    refreshManager.loadMoreComplete();
                }

                // Runs for every successful callback, even one with null data.
                hideEmptyLayout();
            }
        });
    }

    /**
     * The two branches differ only in text color.
     */
    private void updateRightItemState(boolean enabled) {
        if (enabled) {
            rightItem.setTextColor(getResources().getColor(R.color.text_confirm_enabled));
            rightItem.setEnabled(true);
            rightItem.setClickable(true);
        } else {
            rightItem.setTextColor(getResources().getColor(R.color.text_confirm_disabled));
            rightItem.setEnabled(true);
            rightItem.setClickable(true);
        }
    }

    private int selectedPosition = NO_SELECTION;

    @Override
    protected void onItemClick(IntBeeCardEntity object, int position) {
        super.onItemClick(object, position);

        if (selectedPosition == position) {
            selectedPosition = NO_SELECTION;
        } else {
            selectedPosition = position;
        }

        updateRightItemState(selectedPosition != NO_SELECTION);

        adapter.setSelectedIndex(selectedPosition);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poster_product;
    }

    @Override
    protected void initViews() {
        cardRepository = new LegacyCardRepository();
    }

    @Override
    protected void initListeners() {
        // Restarts from the first page. onEmptyReload also calls this to start over.
        page = 0;
        showEmptyType(2);

        loadCards();
    }

    @Override
    protected BaseAdapterV2<IntBeeCardEntity> createAdapter() {
        return adapter = new PosterProductAdapter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CATEGORY:
                page = 0;
                loadCards();
                break;
        }
    }

    @OnClick({R.id.leftItem, R.id.rightItem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftItem:
                finish();
                break;
            case R.id.rightItem:
                confirmSelection();
                break;
        }
    }

    TextView gotoView;

    @Override
    protected View createEmptyView() {
        // Inflated without a parent, so layout params on the layout's root are not applied.
        View rootView = LayoutInflater.from(this).inflate(R.layout.layout_poster_product_empty, null);
        gotoView = rootView.findViewById(R.id.gotoTv);
        gotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Title extra passed to the category screen.
                bundle.putString("title", "全部品类");
                startActivityForResultWithExtras(StoreCategoryActivity.class, REQUEST_CATEGORY,
                        bundle);
            }
        });

        return rootView;
    }

    @Override
    protected void setupContent() {
        centerItem.setText("添加商品");
        rightItem.setText("确定");
        updateRightItemState(false);
    }

    @Override
    protected void onLoadMore() {
        super.onLoadMore();

        // Skipped while page is 0, before any page has loaded. The first load is left to
        // initListeners, refresh or the category return.
        if (page != 0)
            loadCards();
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();

        page = 0;
        loadCards();
    }

    @Override
    protected void onEmptyReload() {
        super.onEmptyReload();

        initListeners();
    }
}
