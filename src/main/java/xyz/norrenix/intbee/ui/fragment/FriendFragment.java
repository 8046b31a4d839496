/*
 * Shows the users returned by the reward-user endpoint as a paged list with pull-to-refresh, and
 * offers a share action for inviting more. initManager ties a RefreshLoadMoreManager to the
 * adapter, swipe layout and recycler view. The first load, refresh and load-more all go through
 * getUser, which asks for 10 items starting at offset. The shared offset field decides whether a
 * result replaces the list (offset 0) or is appended, and it advances by 10 after each successful
 * page. The next button opens ShareActivity with a signup link built from the cached user's uuid.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.FriendEntity;
import xyz.norrenix.intbee.data.entity.QrInfoEntity;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AppUserModel;
import xyz.norrenix.intbee.ui.activity.share.ShareActivity;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.Utils;

public class FriendFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.next_btn)
    TextView nextBtn;

    private AppUserModel appUserModel;
    private RefreshLoadMoreManager<FriendEntity> manager;

    /**
     * Start index of the next page to request. It is reset to 0 on refresh and grows by 10 after
     * each successful fetch: 0, then 10, then 20.
     */
    int offset = 0;

    @Override
    protected void initViews() {
        appUserModel = new AppUserModel();
    }

    @Override
    protected void initData(View rootView) {
        new ActionBarHelper(getActivity())
                .setTitle("我的好友");

        initManager();

        nextBtn.setOnClickListener(this);
    }

    /**
     * The limit of 10 given to the manager matches the page size that getUser passes to the
     * request.
     */
    private void initManager() {
        FriendAdapter adapter = new FriendAdapter(this.getActivity());

        manager = new RefreshLoadMoreManager.Builder(getActivity())
                .setAdapter(adapter)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setRecyclerView(recyclerView)
                .setLimit(10)
                .setOpenLoadMore(true)
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Resetting before the fetch makes the result replace the list instead of
                        // being appended to it.
                        offset = 0;
                        getUser();
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        getUser();
                    }
                })
                .build();
    }

    @Override
    protected void loadData() {
        getUser();
    }

    private void getUser() {
        appUserModel.getRewardUserList(offset, 10, new ApiCallBack<Result<List<FriendEntity>>>() {
            @Override
            public void onSuccess(Result<List<FriendEntity>> userRespResult) {
                // Layout ids are set on the items before they reach the manager, so the adapter
                // sees a layout on every item.
                addLayout(userRespResult.getData());

                // Worked case: the first load at offset 0 calls setData and moves offset to 10.
                // The next load-more requests items 10 to 19, appends them and moves offset to 20.
                if (offset == 0) {
                    manager.setData(userRespResult.getData());
                } else {
                    manager.addData(userRespResult.getData());
                }

                // Offset moves only on success, so after a failure the same page is requested
                // again. It still advances by 10 when a page comes back short or empty.
                offset = offset + 10;
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
                // Takes the manager out of its loading state after an error; offset stays
                // unchanged.
                manager.loadingFail();
            }
        });
    }

    /**
     * Tags each friend with the item layout. A null list returns early with nothing to tag.
     */
    private void addLayout(List<FriendEntity> userList) {
        if (userList == null) {
            return;
        }
        for (FriendEntity item : userList) {
            item.setLayoutId(R.layout.item_friend);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.next_btn) {
            onShareDialog();
        }
    }

    /**
     * The QR entity and the share extras both carry the same signup link, formed by putting the
     * cached user's uuid into the link template. The title text is also repeated in both places,
     * and INTENT_SHARE_RULE is passed as true to ShareActivity.
     */
    protected void onShareDialog() {
        UserResp userInfo = LocalCache.getDefault().getUserInfo();
        QrInfoEntity qrInfoEntity = new QrInfoEntity();
        qrInfoEntity.setProductName("我下载了乐推，一个帮自媒体人赚钱的APP");
        qrInfoEntity.setTargetUrl(String.format("https://www.share-app.example/p/user/signup/spreader/%s?1=1", userInfo.getUuid()));

        Bundle bundle = new Bundle();
        bundle.putSerializable("QR_INFO", qrInfoEntity);
        bundle.putString("INTENT_SHARE_TITLE", "我下载了乐推，一个帮自媒体人赚钱的APP");
        bundle.putString("INTENT_SHARE_TEXT", "全新自媒体内容变现模式，海量热销商品智能匹配，一键分享，坐享服务收入!");
        bundle.putString("INTENT_SHARE_TARGET_URL", String.format("https://www.share-app.example/p/user/signup/spreader/%s?1=1", userInfo.getUuid()));
        bundle.putBoolean("INTENT_SHARE_RULE", true);
        startActivityWithExtras(ShareActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friend;
    }

    /**
     * Adapter for the friend rows, filling an avatar, the alias and the join date for each item.
     */
    public class FriendAdapter extends BaseAdapter<FriendEntity> {
        public static final int LAYOUT_ID = R.layout.item_friend;

        /**
         * One formatter per adapter, keeping only year, month and day of each create time and
         * dropping the time of day.
         */
        private SimpleDateFormat format = Utils.getSimpleDataFormat("yyyy-MM-dd");

        private FriendAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(final BaseViewHolder holder, FriendEntity item, int position) {
            switch (position) {
                case LAYOUT_ID:
                    // An empty or null icon URL sets the default avatar directly. Otherwise Glide
                    // loads the URL circle-cropped, with that same avatar shown as the placeholder
                    // while it loads.
                    if (TextUtils.isEmpty(item.getIcon())) {
                        holder.setImageResource(R.id.icon, R.drawable.wode_morentouxiang);
                    } else {
                        GlideApp.with(context)
                                .load(item.getIcon())
                                .placeholder(R.drawable.wode_morentouxiang)
                                .circleCrop()
                                .into((ImageView) holder.getView(R.id.icon));
                    }

                    holder.setText(R.id.alias, item.getAlias());
                    holder.setText(R.id.date, format.format(item.getCreateTime()));
                    break;
            }
        }

    }
}
