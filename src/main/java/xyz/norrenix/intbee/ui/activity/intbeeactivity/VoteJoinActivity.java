/*
 * Shows the votes the user has taken part in as a paged list, 10 items per request, handled by
 * RefreshLoadMoreManager. Refresh resets page to 0, so the next result replaces the list; load
 * more reuses the current page, so the next result is appended. Each success then advances page by
 * one. The activity registers with the application event bus when set up and unregisters in
 * onDestroy; a refresh event reloads from the first page once loading has begun. Tapping a row
 * opens VoteJoinDetailActivity with that vote's activity id.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.VoteEntity;
import xyz.norrenix.intbee.data.request.options.VotesOptions;
import xyz.norrenix.intbee.events.IntBeeActivityRefreshEvent;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.VoteActivityModel;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.EmptyLayout;

/**
 * 已参与投票
 */
public class VoteJoinActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    private VoteActivityModel voteActivityModel;
    private VoteAdapter voteAdapter;
    private RefreshLoadMoreManager<VoteEntity> manager;
    /**
     * Becomes true on the first getVotes call, before any response arrives, so refresh events that
     * come earlier are ignored.
     */
    private boolean firstLoaded = false;
    /**
     * Zero-based index of the next page to request; 0 means the result replaces the list instead
     * of being appended.
     */
    private int page;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_join;
    }

    protected void initVariables() {
        voteActivityModel = new VoteActivityModel();
        voteAdapter = new VoteAdapter(this);
        // Registration needs the public @Subscribe method below and is undone in onDestroy.
        IntbeeApplication.get().getEventBus().register(this);
    }

    @Override
    protected void initViews() {
        initVariables();
        ActionBarHelper actionBarHelper = new ActionBarHelper(this);
        actionBarHelper.setTitle("我的投票");
        initManager();
    }

    private void initManager() {
        // The limit of 10 set here matches the limit getVotes sends in each request.
        manager = new RefreshLoadMoreManager.Builder(this)
                .setAdapter(voteAdapter)
                .setRecyclerView(recyclerView)
                .setOpenLoadMore(true)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setLimit(10)
                .setEmptyLayoutResId(R.layout.layout_intbee_activity_empty)
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        VoteJoinActivity.this.onRefresh();
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        VoteJoinActivity.this.onLoadMore();
                    }
                })
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {
                        // The cast relies on every item in voteAdapter being a VoteEntity.
                        VoteEntity voteEntity = (VoteEntity) item;
                        Bundle bundle = new Bundle();
                        // The id is passed under the literal key ACTIVITY_ID.
                        bundle.putLong("ACTIVITY_ID",voteEntity.getActivityId());
                        startActivityWithExtras(VoteJoinDetailActivity.class,bundle);
                    }
                })
                .build();
    }

    /**
     * page is left unchanged here, because the previous success already advanced it. Example: the
     * first refresh loads page 0 and sets page to 1; load more then asks for page 1, appends it,
     * and sets page to 2.
     */
    private void onLoadMore(){
        getVotes();
    }

    private void onRefresh(){
        page = 0;
        getVotes();
    }

    @Override
    protected void initData() {
        // 2: loading state
        emptyLayout.setShowType(2);
        // The empty layout shows its loading state until the first response either hides it or
        // replaces it on failure.
        onRefresh();
    }

    private void getVotes() {
        VotesOptions options = new VotesOptions();
        options.setLimit(10);
        options.setPage(page);
        // Asks only for votes the user has participated in, 10 per page, at the current page
        // index.
        options.setIsParticipated(1);
        // Marks that a load has begun, which lets refresh events reload the list from then on.
        if (!firstLoaded) {
            firstLoaded = true;
        }
        voteActivityModel.getVotes(options, new ApiCallBack<Result<List<VoteEntity>>>() {
            @Override
            public void onSuccess(Result<List<VoteEntity>> data) {
                if(data.getData()!=null){
                    // Each entity gets the join row layout id, which convertItem checks; a null
                    // list is skipped here and passed on to the manager as it is.
                    for (VoteEntity item:data.getData()) {
                        item.setLayoutId(R.layout.item_vote_main_activity_join);
                    }
                }
                // Page 0 comes from a refresh or event reload and replaces the list; any later
                // page is appended.
                if (page == 0) {
                    manager.setData(data.getData());
                } else {
                    manager.addData(data.getData());
                }
                // Advances only on success, so a failed load more asks for the same page again
                // next time.
                page++;
                emptyLayout.hide();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(),e.getMessage());
                manager.loadingFail();
                // While the first load is still showing its loading state, the layout switches to
                // show type 1; otherwise it is hidden so the list already shown stays visible.
                if (emptyLayout.isLoading()) {
                    emptyLayout.setShowType(1);
                }else{
                    emptyLayout.hide();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    private class VoteAdapter extends BaseAdapter<VoteEntity> {

        private VoteAdapter(@NonNull Context mContext) {
            super(mContext);

        }

        @Override
        protected void convertItem(BaseViewHolder helper, final VoteEntity item, int pos) {
            // The row is bound only when pos equals the join row layout id that getVotes gives
            // every entity; any other value leaves the row unbound.
            if (pos == R.layout.item_vote_main_activity_join) {
                helper.setText(R.id.vote_name_tv, item.getVoteName());
                // Each row gets its own tinted, mutated copy of the background.
                helper.getView(R.id.root_view).setBackground(getTintDrawable("#ffffffff"));
                ImageView iconImage = (ImageView) helper.getView(R.id.product_iv);
                GlideApp.with(context).load(item.getProductImg()).placeholder(R.drawable.home_goods_default_diagram).into(iconImage);
                TextView first_price_name_tv=(TextView)helper.getView(R.id.first_price_name);
                first_price_name_tv.setText(Utils.getColorString(context,R.color.text_444444,"一等奖：",item.getFirstPrizeName(),""));
                ImageView status_image = (ImageView) helper.getView(R.id.status_image);
                TextView status_tv = (TextView) helper.getView(R.id.status_tv);
                // All three status views are hidden first, so a recycled row does not keep the
                // previous row's status. A status other than 0, 1 or 2 leaves all three hidden.
                helper.setVisible(R.id.status_tv, false);
                helper.setVisible(R.id.status_image, false);
                helper.setVisible(R.id.status_icon, false);
                // 0: ended, 2: ongoing, 1: not started
                if (item.getActivityStatus() == 0) {
                    status_image.setImageResource(R.drawable.activity_yijieshu);
                    helper.setVisible(R.id.status_image, true);
                } else if (item.getActivityStatus() == 2) {
                    status_tv.setText("正在进行");
                    status_tv.setTextColor(Utils.getColor(context,R.color.text_8ac149));
                    helper.setImageResource(R.id.status_icon, R.drawable.icon_ongoing);
                    helper.setVisible(R.id.status_icon, true);
                    helper.setVisible(R.id.status_tv, true);
                } else if (item.getActivityStatus() == 1) {
                    status_tv.setText("未开始");
                    status_tv.setTextColor(Utils.getColor(context,R.color.text_47a5ff));
                    helper.setImageResource(R.id.status_icon, R.drawable.icon_ongoing_02);
                    helper.setVisible(R.id.status_icon, true);
                    helper.setVisible(R.id.status_tv, true);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops refresh events from reaching a destroyed activity.
        IntbeeApplication.get().getEventBus().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntBeeActivityRefreshEvent event) {
        // Ignores refresh events until loading has started, then reloads from page 0 so the result
        // replaces the list.
        if (firstLoaded) {
            page = 0;
            getVotes();
        }
    }

    private Drawable getTintDrawable(String colorString) {

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.home_grid_bg);

        // Wrap the drawable so that it can be mutated

        drawable = DrawableCompat.wrap(drawable).mutate();

        // Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException for
        // any other string; "#ffffffff" is opaque white.
        DrawableCompat.setTint(drawable, Color.parseColor(colorString));

        return drawable;
    }

    @Override
    protected void initListeners() {
    }
}
