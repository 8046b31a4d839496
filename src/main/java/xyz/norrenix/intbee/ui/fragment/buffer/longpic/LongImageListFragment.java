/*
 * Lists long image-text articles ten at a time, with pull-to-refresh and load-more. Each onResume
 * and each pull to refresh sets offset to 0 and calls getArticle, so the first page is fetched
 * again. Load-more calls getArticle with the current offset. On success every entity gets the list
 * row layout; page 0 replaces the manager's data, later pages are appended, and offset then grows
 * by 10. Tapping a row opens the detail screen with that row's id, and the action bar's right
 * button opens the editor.
 */
package xyz.norrenix.intbee.ui.fragment.buffer.longpic;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.LongImageTextEntity;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.LongImageTextModel;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.Utils;

/**
 * 图文列表
 */
public class LongImageListFragment extends BaseFragment {

    /**
     * Must exist before initManager runs, because initManager hands it to the builder.
     */
    private ImageTextAdapter adapter;

    private LongImageTextModel longImageTextModel;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private RefreshLoadMoreManager<LongImageTextEntity> manager;

    /**
     * Offset of the next page, where 0 means the result replaces the list. It starts at 0, is
     * reset by onResume and by refresh, and moves on only after a success.
     */
    int offset;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_long_image_list;
    }

    @Override
    protected void initViews() {
        longImageTextModel = new LongImageTextModel();
        adapter = new ImageTextAdapter(getContext());

    }

    @Override
    protected void initData(View contentView) {
        new ActionBarHelper(getActivity())
                .setTitle("图文")
                .setRightText("新增", this);
        initManager();
    }

    private void initManager() {
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setRecyclerView(recyclerView)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setAdapter(adapter)
                .setOpenLoadMore(true)
                .setLimit(10)
                .setEmptyLayoutResId(R.layout.item_long_image_text_empty)
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {
                        // The manager holds LongImageTextEntity items, so the cast holds.
                        LongImageTextEntity entity = (LongImageTextEntity) item;
                        Bundle bundle = new Bundle();
                        // The detail fragment receives the id under the EXTRA_ID key.
                        bundle.putString("EXTRA_ID", entity.getId());
                        startFragmentWithExtras(LongImageTextDetailFragment.class, bundle);
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        getArticle();
                    }
                })
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        offset = 0;
                        getArticle();
                    }
                })
                .build();
    }

    @Override
    protected void loadData() {


    }

    private void getArticle() {
        longImageTextModel.getArticle(offset, 10, new ApiCallBack<Result<List<LongImageTextEntity>>>() {

            @Override
            public void onSuccess(Result<List<LongImageTextEntity>> result) {
                addLayout(result.getData());
                if (offset == 0) {
                    manager.setData(result.getData());
                } else {
                    manager.addData(result.getData());
                }
                // Advances by 10 whatever the page returned: after three successful loads, offset
                // is 30.
                offset += 10;
            }

            @Override
            public void onFailure(ApiException e) {
                // Offset stays where it was, so the next load-more asks for the same page again.
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting here loads the first page when the fragment is first shown and again on each
        // later resume, while loadData stays empty.
        offset = 0;
        getArticle();
    }

    private void addLayout(List<LongImageTextEntity> list) {
        // A null list is not tagged, but it is still passed on to the manager.
        if (list == null) {
            return;
        }
        for (LongImageTextEntity entity : list) {
            entity.setLayoutId(R.layout.item_image_text_list);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rightItem) {
            startFragment(LongImageTextFragment.class);
        }

    }

    private class ImageTextAdapter extends BaseAdapter<LongImageTextEntity> {
        private static final int LAYOUT_IMAGE_TEXT_LIST = R.layout.item_image_text_list;

        /**
         * Formats each row's update time with the given year-month-day pattern. One formatter is
         * shared by all rows of this adapter.
         */
        SimpleDateFormat simpleDateFormat = Utils.getSimpleDataFormat("yyyy年MM月dd日");


        private ImageTextAdapter(@NonNull Context context) {
            super(context);
        }

        /**
         * Built when the adapter is constructed, using getActivity() to convert 8 dp. Images are
         * center-cropped first, and then only the top corners are rounded.
         */
        RequestOptions myOptions = RequestOptions
                .bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(Utils.dp2px(getActivity(), 8), 0, RoundedCornersTransformation.CornerType.TOP)));

        @Override
        protected void convertItem(BaseViewHolder helper, LongImageTextEntity item, int position) {
            // getUpdateAt() goes straight to SimpleDateFormat.format, which accepts a Date or a
            // Number and throws for other types.
            helper.setText(R.id.date, simpleDateFormat.format(item.getUpdateAt()));
            helper.setText(R.id.text, item.getTitle());
            ImageView view = helper.getView(R.id.image);
            // TextUtils.isEmpty treats null and an empty string alike, so either one shows the
            // default cover with the same crop and corners.
            if (TextUtils.isEmpty(item.getCover())) {
                GlideApp.with(mContext)
                        .load(R.drawable.buffer_default_cover)
                        .apply(myOptions)
                        .into(view);
            } else {
                GlideApp.with(mContext)
                        .load(item.getCover())
                        .apply(myOptions)
                        .into(view);
            }
        }
    }


}
