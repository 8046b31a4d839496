/*
 * Shows a paged feed of trial reports, each with its author, date, title and up to nine photos
 * laid out in rows of three. loadData and the manager's refresh and load-more callbacks all call
 * loadTrialReport, which asks TrialActivityModel for LIMIT reports starting at offset. The shared
 * offset field decides whether results replace or extend the list, and it advances by LIMIT after
 * each success. Before a page reaches the manager, addLayout tags each report with a three-, six-
 * or nine-image layout, and NineGridAdapter reads that tag to split the photo list across its
 * rows. Tapping a child view opens either the author's page or a read-only view of the report.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.TrialReportEntity;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.TrialActivityModel;
import xyz.norrenix.intbee.ui.fragment.VSpreaderMainPageFragment;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.EmptyLayout;

public class TrialShowFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    protected NineGridAdapter trialAdapter;
    protected RefreshLoadMoreManager<TrialReportEntity> manager;
    protected TrialActivityModel trialActivityModel;

    /**
     * The arguments bundle is attached but left empty.
     */
    public static TrialShowFragment newInstance() {
        TrialShowFragment fragment = new TrialShowFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Index of the first report in the next request, moved forward by LIMIT after each successful
     * load.
     */
    int offset = 0;
    /**
     * Used both as the manager's page size and as the request limit, so the manager and the server
     * agree on how many reports make up a page.
     */
    public final static int LIMIT = 10;

    @Override
    protected void initViews() {
        trialAdapter = new NineGridAdapter(getContext());
        trialActivityModel = new TrialActivityModel();
    }

    @Override
    protected void initData(View view) {
        initManager();
    }

    private void initManager() {
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setAdapter(trialAdapter)
                .setRecyclerView(recyclerView)
                .setOpenLoadMore(true)
                .setLimit(LIMIT)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Resetting to 0 makes the next success replace the list rather than
                        // append to it.
                        offset = 0;
                        loadTrialReport();
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        loadTrialReport();
                    }
                })
                .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                    @Override
                    public void onListItemChildClick(View view, BaseAdapter.Item item, int position) {
                        TrialReportEntity reportEntity = (TrialReportEntity) item;
                        // A tap on v_info opens the author's main page by uuid. A tap on
                        // trial_info opens the report viewer with EDIT_PARAM false, passing the
                        // trial, report and card ids together with the title and description.
                        if (view.getId() == R.id.v_info) {
                            Bundle bundle = new Bundle();
                            bundle.putString("EXTRA_SPREADER_UUID", reportEntity.getUuid());
                            startFragmentWithExtras(VSpreaderMainPageFragment.class, bundle);
                        } else if (view.getId() == R.id.trial_info) {
                            Bundle bundle = new Bundle();
                            bundle.putLong("TRIAL_ID_PARAM", reportEntity.getTrialId());
                            bundle.putString("TITLE_PARAM", reportEntity.getTitle());
                            bundle.putString("CONTENT_PARAM", reportEntity.getDescription());
                            bundle.putBoolean("EDIT_PARAM", false);
                            bundle.putLong("REPORT_ID_PARAM", reportEntity.getReportId());
                            bundle.putLong("CARD_ID_PARAM", reportEntity.getCardId());
                            startActivityWithExtras(TrialViewReportActivity.class, bundle);
                        }
                    }
                }).build();
    }

    @Override
    protected void loadData() {
        loadTrialReport();
    }

    protected void loadTrialReport() {
        trialActivityModel.getReportList(LIMIT, offset, 1, new ApiCallBack<Result<List<TrialReportEntity>>>() {
            @Override
            public void onSuccess(Result<List<TrialReportEntity>> response) {
                final List<TrialReportEntity> list = response.getData();
                // Layout ids must be assigned before the list reaches the manager, because
                // convertItem chooses how to split the images by that id.
                addLayout(list);
                if (offset == 0) {
                    manager.setData(list);
                } else {
                    manager.addData(list);
                }
                // For example, offsets go 0, 10, 20 across a refresh and two load-mores. A failure
                // only reports the error and leaves offset unchanged, so the next load-more
                // retries the same range.
                offset += LIMIT;
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * Picks the smallest grid that fits each report's image count: 2 images get the three-image
     * layout, 5 get the six-image layout and 8 get the nine-image layout. A null list leaves
     * nothing to tag.
     */
    protected void addLayout(List<TrialReportEntity> list) {
        if (list == null)
            return;
        for (TrialReportEntity report : list) {
            if (report.getImages().size() <= 3)
                report.setLayoutId(R.layout.item_grid_three_image);
            else if (report.getImages().size() <= 6)
                report.setLayoutId(R.layout.item_grid_six_image);
            else if (report.getImages().size() <= 9)
                report.setLayoutId(R.layout.item_grid_nine_image);
            else {
                // More than nine images are cut to the first nine. For example, 12 images become 9
                // and use the nine-image layout.
                report.setImages(report.getImages().subList(0, 9));
                report.setLayoutId(R.layout.item_grid_nine_image);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trial_show;
    }

    @Override
    public void onClick(View v) {
        // The left action item closes the hosting activity.
        if (v.getId() == R.id.leftItem)
            getActivity().finish();
    }

    private class NineGridAdapter extends BaseAdapter<TrialReportEntity> {
        private final static String DATE_FORMAT = "yyyy.MM.dd HH:mm";
        /**
         * Three square cells share the screen width after 52dp is taken off. For example, if dp2px
         * returns 156 on a 1080-pixel-wide screen, each cell is (1080 - 156) / 3 = 308 px.
         */
        private int itemWidth = (getActivity().getResources().getDisplayMetrics().widthPixels - Utils.dp2px(getContext(), 52)) / 3;

        private NineGridAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder holder, TrialReportEntity item, int position) {
            holder.setText(R.id.name, item.getAlias());
            holder.setText(R.id.date, DateUtils.formatUnixTime(item.getCreationTime(), DATE_FORMAT));
            ImageView iconIv = (ImageView) holder.getView(R.id.icon);
            GlideApp.with(context)
                    .load(item.getIcon())
                    .circleCrop()
                    .placeholder(R.drawable.home_goods_default_diagram)
                    .into(iconIv);
            holder.setText(R.id.content, item.getTitle());
            // The ranges set by addLayout keep the subList bounds valid: the six-image layout only
            // holds 4 to 6 images and the nine-image layout 7 to 9. With 5 images, row one shows
            // images 0 to 2 and row two shows images 3 and 4.
            switch (position) {
                case R.layout.item_grid_nine_image: {
                    initImageView(holder.getView(R.id.image_grid1), item.getImages().subList(0, 3));
                    initImageView(holder.getView(R.id.image_grid2), item.getImages().subList(3, 6));
                    initImageView(holder.getView(R.id.image_grid3), item.getImages().subList(6, item.getImages().size()));
                    break;
                }
                case R.layout.item_grid_six_image: {
                    initImageView(holder.getView(R.id.image_grid1), item.getImages().subList(0, 3));
                    initImageView(holder.getView(R.id.image_grid2), item.getImages().subList(3, item.getImages().size()));
                    break;
                }
                case R.layout.item_grid_three_image: {
                    initImageView(holder.getView(R.id.image_grid1), item.getImages());
                    break;
                }
            }
            // Registering these child views is what routes their taps to the manager's child-click
            // listener.
            holder.addOnClickListener(R.id.v_info);
            holder.addOnClickListener(R.id.trial_info);
        }

        /**
         * Sizes every child of a row as an itemWidth square and fills it from the matching URL, or
         * hides it when the list has no URL at that index.
         */
        private void initImageView(LinearLayout gridLayout, List<String> imageUrlList) {
            int len = gridLayout.getChildCount();
            for (int i = 0; i < len; i++) {
                ImageView imageView = (ImageView) gridLayout.getChildAt(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemWidth);
                imageView.setLayoutParams(params);
                if (i < imageUrlList.size()) {
                    GlideApp.with(context)
                            .load(imageUrlList.get(i))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.home_goods_default_diagram)
                            .into(imageView);
                    // Views are recycled, so visibility has to be set both ways: an image shown
                    // here may have been hidden by an earlier, shorter item.
                    imageView.setVisibility(View.VISIBLE);
                    // Children at indexes 0, 3 and 6 get no left margin, and every other visible
                    // child gets a 10dp left margin as spacing between cells.
                    if (i != 0 && i != 3 && i != 6) {
                        params.setMargins(Utils.dp2px(getContext(), 10), 0, 0, 0);
                    }
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }
        }
    }
}
