/*
 * Shows a paged, refreshable list of long image-text articles. Tapping a row opens that article's
 * detail, and the header's right button opens the creation screen. initDependencies creates the
 * service and adapter that setupList hands to ListHelper, so initViews must have run before
 * initData. Every page request goes through loadPage, which reads the shared offset field: refresh
 * and onResume reset it to 0 so the result replaces the list, while load-more keeps it so the
 * result is appended.
 */
package xyz.norrenix.intbee.ui.tabfind.longpic;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.v2.BaseFragmentV2;
import xyz.norrenix.intbee.common.ListHelper;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.LongImageTextEntity;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.ArticleService;
import xyz.norrenix.intbee.util.ViewUtils;

public class LongImageListFragment extends BaseFragmentV2 {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.leftItem)
    ImageView leftItem;

    @BindView(R.id.centerItem)
    TextView centerItem;

    @BindView(R.id.rightItem)
    TextView rightItem;

    private ListHelper<LongImageTextEntity> listHelper;

    /**
     * Start position of the next request; 0 means the next result replaces the list rather than
     * extending it.
     */
    int offset;

    private ArticleService repository;

    private ImageListAdapter adapter;

    private void loadPage() {
        // Requests 10 items starting at offset, matching the pageSize given to ListHelper.
        repository.getLongImageTextList(offset, 10, new ResultCallback<Result<List<LongImageTextEntity>>>() {
            @Override
            public void onSuccess(Result<List<LongImageTextEntity>> result) {
                // Layout ids are set before the data reaches the list helper, so each entity
                // carries its row layout when the list renders it.
                applyLayoutIds(result.getData());
                if (offset == 0) {
                    listHelper.setData(result.getData());
                } else {
                    listHelper.addData(result.getData());
                }
                // For example, a refresh loads items 0-9 and sets offset to 10, and the next
                // load-more appends items 10-19 and sets it to 20. A failed request leaves offset
                // unchanged, so the next attempt asks for the same page.
                offset += 10;
            }

            @Override
            public void onFailure(ApiException e) {
                LongImageListFragment.this.reportError(e.getCode(), e.getMessage());
            }
        });
    }

    private void setupList() {
        listHelper = new ListHelper.Builder(getContext())
                .recyclerView(recyclerView)
                .refreshLayout(swipeRefreshLayout)
                .adapter(adapter)
                .enableLoadMore(true)
                .pageSize(10)
                .emptyLayout(R.layout.item_long_image_text_empty)
                .onItemClickListener(new ListHelper.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseAdapter.Item item, int position) {
                        LongImageTextEntity entity = (LongImageTextEntity) item;
                        Bundle bundle = new Bundle();
                        bundle.putString("EXTRA_ID", entity.getId());
                        // The detail screen receives the article id under the key EXTRA_ID.
                        startFragmentWithExtras(LongImageTextDetailFragment.class, bundle);
                    }
                })
                .onLoadMoreListener(new ListHelper.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        loadPage();
                    }
                })
                .onRefreshListener(new ListHelper.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        offset = 0;
                        loadPage();
                    }
                })
                .build();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading from offset 0 on every resume refreshes the list after the user returns from
        // another screen, such as the one opened by rightItem.
        offset = 0;
        loadPage();
    }

    @OnClick({R.id.leftItem, R.id.rightItem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftItem:
                finishActivity();
                break;

            case R.id.rightItem:
                startFragment(LongImageTextFragment.class);
                break;
        }
    }

    @Override
    public void initViews() {
        initDependencies();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_long_image_list;
    }

    protected void initDependencies() {
        repository = new ArticleService();
        adapter = new ImageListAdapter(getContext());
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData(View view) {
        centerItem.setText("图文");
        rightItem.setText("新增");
        setupList();
    }

    private class ImageListAdapter extends BaseAdapter<LongImageTextEntity> {

        private static final int ITEM_LAYOUT = R.layout.item_image_text_list;

        /**
         * Formats update timestamps as year, month and day.
         */
        SimpleDateFormat dateFormat = ViewUtils.createDateFormat("yyyy年MM月dd日");

        int cornerRadius = ViewUtils.dp2px(getActivity(), 8);

        private ImageListAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder helper, LongImageTextEntity item, int position) {
            helper.setText(R.id.date, dateFormat.format(item.getUpdateAt()));
            helper.setText(R.id.text, item.getTitle());
            ImageView imageView = helper.getView(R.id.image);

            // A null or empty cover shows the built-in default cover with the same rounded
            // corners, so the rows stay uniform.
            if (TextUtils.isEmpty(item.getCover())) {
                ImageLoader.with(mContext)
                        .load(R.drawable.buffer_default_cover)
                        .cornerRadius(cornerRadius)
                        .into(imageView);
            } else {
                ImageLoader.with(mContext)
                        .load(item.getCover())
                        .cornerRadius(cornerRadius)
                        .into(imageView);
            }
        }
    }

    private void applyLayoutIds(List<LongImageTextEntity> entities) {
        // A null page is left untouched here and passed on to the list helper as is.
        if (entities == null) return;
        for (LongImageTextEntity longImageTextEntity : entities) {
            longImageTextEntity.setLayoutId(R.layout.item_image_text_list);
        }
    }

}
