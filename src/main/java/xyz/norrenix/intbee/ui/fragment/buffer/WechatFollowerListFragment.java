/*
 * Shows a paged list of WeChat followers for the authorizer cached in LocalCache, loading pages
 * through BufferWechatModel into a RefreshLoadMoreManager. Each onResume fetches the tag list,
 * stores it in tagData and then calls refreshData, which resets offset to 0 and requests the first
 * page. A first-page response replaces the list and starts a second request for yesterday's
 * statistics, which fill the totalData banner. Later pages are appended, and offset advances by
 * LIMIT after every successful page. Subclasses change the tag filter, title, blacklist mode, row
 * layout and top-right action through the protected hooks. Rows can open a follower detail screen
 * or, in blacklist mode, remove a follower from the blacklist after confirmation.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.data.entity.WechatFollowerEntity;
import xyz.norrenix.intbee.data.entity.WechatFollowerTagEntity;
import xyz.norrenix.intbee.data.request.WechatFollowerBlackReq;
import xyz.norrenix.intbee.data.response.DatacubeFollowerResp;
import xyz.norrenix.intbee.data.response.TagsResp;
import xyz.norrenix.intbee.data.response.WechatFollowerResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BufferWechatModel;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.Utils;

/**
 * 粉丝列表
 *
 */

public class WechatFollowerListFragment extends BaseFragment {

    /**
     * Page size, used as the request count, as the amount offset moves after each page, and as the
     * manager's limit.
     */
    public static final int LIMIT = 10;

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.edit)
    protected ImageView edit;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Owns the rows shown in the list; removeData edits its list in place.
     */
    private RefreshLoadMoreManager<WechatFollowerEntity> manager;

    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private AuthorizerEntity authorizerEntity;
    /**
     * Number of followers already requested. At 0 the next response replaces the list and
     * refreshes the banner; after two successful pages it is 20.
     */
    int offset;
    private BufferWechatModel bufferWechatModel;
    /**
     * Tags from the last getTagList call, read by getTagName to turn a follower's tag ids into
     * names; replaced on each resume.
     */
    List<WechatFollowerTagEntity> tagData;
    @BindView(R.id.total_data)
    protected TextView totalData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wechat_follower_list;
    }

    @Override
    protected void initViews() {
        // Every request below is keyed by this authorizer's id.
        authorizerEntity = LocalCache.getDefault().getAuthorizerInfo();
        bufferWechatModel = new BufferWechatModel();
    }

    @Override
    protected void initData(View rootView) {
        leftItem.setImageResource(R.drawable.general_return);
        leftItem.setOnClickListener(this);
        centerItem.setText(getTitle());
        edit.setOnClickListener(this);
        initManager();
    }


    private void initManager() {
        FollowerAdapter adapter = new FollowerAdapter(getContext());
        // Pull-to-refresh restarts from offset 0, while load-more continues from the current
        // offset.
        manager = new RefreshLoadMoreManager
                .Builder(getContext())
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setRecyclerView(recyclerView)
                .setAdapter(adapter)
                .setEmptyLayoutResId(R.layout.layout_follower_empty)
                .setOpenLoadMore(true)
                .setLimit(LIMIT)
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refreshData();
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        getFollowerListData();
                    }
                })
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {
                        // The adapter holds only WechatFollowerEntity items, so this cast matches
                        // what it binds.
                        WechatFollowerEntity followerEntity = (WechatFollowerEntity) item;
                        Bundle bundle = new Bundle();
                        // Tells the detail screen whether the list is in blacklist mode.
                        bundle.putBoolean("EXTRA_BLACK", isBlack());
                        bundle.putSerializable("EXTRA_DATA", followerEntity);
                                startFragmentWithExtras(WechatFollowerFragment.class, bundle);
                    }
                })
                .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                    @Override
                    public void onListItemChildClick(View child, BaseAdapter.Item item,
                                                     int position) {
                        // The black_follower button only gets a click listener in the blacklist
                        // row layout; a tap on content opens the same detail screen as a row tap.
                        if (child.getId() == R.id.black_follower) {
                            WechatFollowerEntity followerEntity = (WechatFollowerEntity) item;
                            outblackFollower(followerEntity.getOpenid());
                        } else if (child.getId() == R.id.content) {
                            WechatFollowerEntity followerEntity = (WechatFollowerEntity) item;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("EXTRA_DATA", followerEntity);
                            bundle.putBoolean("EXTRA_BLACK", isBlack());
                            startFragmentWithExtras(WechatFollowerFragment.class, bundle);
                        }
                    }
                })
                .build();
    }

    /**
     * 请求移出黑名单请求
     */
    private void outblackFollower(final String openId) {
        // Only the positive button sends a request, with a one-element openid list; on success the
        // row is dropped locally instead of reloading the page.
        DialogHelper.showConfirmDialog(
                getContext(), "确认移出黑名单？", new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        switch (which) {
                            case POSITIVE:
                                showDefaultProgress();
                                List<String> list = new ArrayList<>();
                                list.add(openId);
                                WechatFollowerBlackReq req = new WechatFollowerBlackReq();
                                req.setOpenidList(list);
                                bufferWechatModel.deleteBlackFollower(authorizerEntity.getId(), req,
                                        new ApiCallBack<Result<Object>>() {
                                            @Override
                                            public void onSuccess(Result<Object> result) {
                                                dismissProgress();
                                                // Updates the list without a new request.
                                                removeData(openId);
                                            }

                                            @Override
                                            public void onFailure(ApiException e) {
                                                reportError(e.getErrorCode(), e.getMessage());
                                            }
                                        });
                                break;
                        }
                    }
                }).show();
    }

    /**
     * Scans for the first row with this openid, removes it and stops, since later indexes shift
     * after a removal; if no row matches, nothing changes.
     */
    private void removeData(String openId) {
        List<WechatFollowerEntity> d = manager.getData();
        for (int i = 0; i < d.size(); i++) {
            if (d.get(i).getOpenid().equals(openId)) {
                d.remove(i);
                manager.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Nothing to do here; onResume starts loading through getTagList.
     */
    @Override
    protected void loadData() {
    }

    /**
     * Resetting offset makes the next response replace the list and refresh the banner statistics.
     */
    protected void refreshData() {
        offset = 0;
        getFollowerListData();
    }

    /**
     * Fetches the statistics for a single day, yesterday, and pairs its new-follower count with
     * the total from the list response.
     */
    private void getDatacubeFollowers(final int total) {
        Calendar c = Calendar.getInstance();
        // Calendar is lenient by default, so on the 1st the day becomes 0 and rolls back to the
        // last day of the previous month, for example 1 March to 28 or 29 February.
        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) - 1);
        String moffDay = Utils.getSimpleDataFormat("yyyy-MM-dd")
                .format(c.getTime().getTime());
        // Formatted from the same calendar as moffDay, so start and end of the range are the same
        // day.
        String currentDay = Utils.getSimpleDataFormat("yyyy-MM-dd")
                .format(c.getTime().getTime());

        bufferWechatModel.getDatacubeFollowers(authorizerEntity.getId(), moffDay, currentDay, new ApiCallBack<Result<List<DatacubeFollowerResp>>>() {
            @Override
            public void onSuccess(Result<List<DatacubeFollowerResp>> data) {
                List<DatacubeFollowerResp> datacubeFollowerResps = data.getData();
                // With no statistics the banner keeps its previous text.
                if (datacubeFollowerResps == null || datacubeFollowerResps.isEmpty()) {
                    return;
                }
                DatacubeFollowerResp datacubeFollowerResp = datacubeFollowerResps.get(0);
                if (datacubeFollowerResp == null) {
                    return;
                }
                totalData.setText(getColorFollowersString(total, datacubeFollowerResp.getNewUser()));
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * Builds the banner text and colours both numbers. For total 120 and newUser 5 the text is
     * "共120个粉丝，昨日新增5个粉"; the first span covers indexes 1 to 4 ("120") and the second covers 12 to
     * 13 ("5").
     */
    public SpannableString getColorFollowersString(int total, int newUser) {
        String totalString = String.valueOf(total);
        String newUserString = String.valueOf(newUser);
        String text = "共" + totalString + "个粉丝，昨日新增" + newUserString + "个粉";
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(Utils.getColor(getContext(), R.color.text_f48f19)), "共".length(), ("共" + totalString).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Utils.getColor(getContext(), R.color.text_f48f19)), ("共" + totalString + "个粉丝，昨日新增").length(), ("共" + totalString + "个粉丝，昨日新增" + newUserString).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Blacklist-mode hook; when true, setLayoutId sees each page before it is shown.
     */
    protected boolean isBlack() {
        return false;
    }

    /**
     * Tag filter sent with the list request; this class sends -1 and the tag subclass sends its
     * tag's id.
     */
    protected int getTagId() {
        return -1;
    }

    protected String getTitle() {
        return "粉丝管理";
    }

    /**
     * Requests LIMIT followers starting at offset. offset grows by LIMIT even when fewer rows
     * arrive, so a last page of 4 still moves it from 20 to 30.
     */
    private void getFollowerListData() {
        bufferWechatModel.getFollowerList(getTagId(), authorizerEntity.getId(), offset, LIMIT,
                new ApiCallBack<Result<WechatFollowerResp>>() {
                    @Override
                    public void onSuccess(Result<WechatFollowerResp> data) {
                        dismissProgress();
                        if (isBlack()) {
                            // Runs before the rows reach the manager, so a subclass can choose a
                            // row layout for this page first.
                            setLayoutId(data.getData().getUserInfoList());
                        }
                        if (offset == 0) {

                            getDatacubeFollowers(data.getData().getTotal());
                            manager.setData(data.getData().getUserInfoList());
                        } else {
                            manager.addData(data.getData().getUserInfoList());
                        }
                        offset += LIMIT;
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        reportError(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * The progress shown here is dismissed by the follower list callback that refreshData leads
     * to.
     */
    private void getTagList() {
        showDefaultProgress();
        bufferWechatModel.getTagsForupdate(authorizerEntity.getId(), new ApiCallBack<Result<TagsResp<WechatFollowerTagEntity>>>() {
            @Override
            public void onSuccess(Result<TagsResp<WechatFollowerTagEntity>> tagsRespResult) {
                refreshData();
                tagData = tagsRespResult.getData().getTags();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * Hook for subclasses; empty here.
     */
    protected void setLayoutId(List<WechatFollowerEntity> list) {

    }

    /**
     * Joins the names of the follower's tags that appear in tagData, separated by commas; ids with
     * no matching tag are skipped. For ids [2, 5] with tags 2 = "A" and 5 = "B" the result is
     * "A,B".
     */
    private String getTagName(WechatFollowerEntity followerEntity) {
        List<Integer> tagidList = followerEntity.getTagidList();
        if (tagidList.isEmpty()) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder("");
        if (tagidList.isEmpty()) {
            return stringBuilder.toString();
        }
        for (int i = 0; i < tagidList.size(); i++) {
            int tagId = tagidList.get(i);
            for (int j = 0; j < tagData.size(); j++) {
                WechatFollowerTagEntity followerTagEntity = tagData.get(j);
                if (tagId == followerTagEntity.getId()) {
                    stringBuilder.append(followerTagEntity.getName());
                    stringBuilder.append(",");
                }
            }
        }
        // No id matched any tag, so there is no trailing comma to cut.
        if (stringBuilder.length() == 0) {
            return "";
        }
        // drop the trailing comma
        return stringBuilder.toString()
                .substring(0, stringBuilder.toString().length() - 1);
    }

    /**
     * leftItem closes the host activity, and edit calls the onRight hook.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                getActivity().finish();
                break;
            case R.id.edit:
                onRight();
                break;
        }
    }

    /**
     * Default top-right action opens the tag list.
     */
    protected void onRight() {
        startFragment(WechatTagListFragment.class);
    }

    /**
     * Tags and the first page reload on every resume, so changes made on screens opened from here
     * show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        getTagList();
    }

    /**
     * Binds one follower row: avatar, gender icon, name, tags and subscribe date.
     */
    public class FollowerAdapter extends BaseAdapter<WechatFollowerEntity> {
        public static final int ITEM_FOLLOWER = R.layout.item_buffer_follower;
        public static final int ITEM_FOLLOWER_BLACK = R.layout.item_buffer_follower_black;

        public FollowerAdapter(@NonNull Context context) {
            super(context);
        }

        /**
         * Views are reused between rows, so every field is set on each bind, including both
         * branches of the gender state.
         */
        @Override
        protected void convertItem(BaseViewHolder holder, WechatFollowerEntity item, int itemLayout) {
            ImageView image = holder.getView(R.id.image);
            GlideApp.with(WechatFollowerListFragment.this.getContext())
                    .load(item.getHeadimgurl())
                    .circleCrop()
                    .into(image);
            TextView nick_name = holder.getView(R.id.nick_name);
            ImageView sex = holder.getView(R.id.sex);
            // Only the value 2 sets the icon's selected state; every other value clears it.
            if (item.getSex() == 2) {
                sex.setSelected(true);
            } else {
                sex.setSelected(false);
            }
            // Without a remark the nickname is shown; otherwise the remark is followed by the
            // nickname in brackets, built by Utils.getColorString with text_999999.
            if (TextUtils.isEmpty(item.getRemark())) {
                nick_name.setText(item.getNickname());
            } else {
                nick_name.setText(Utils.getColorString(WechatFollowerListFragment.this.getContext(), R.color.text_999999, item.getRemark(), String.format("(%s)", item.getNickname()), ""));
            }
            holder.setText(R.id.tags, getTagName(item));
            // The subscribe time is in seconds; multiplying by 1000L turns it into milliseconds in
            // long arithmetic, so 1500000000 becomes 1500000000000 without int overflow.
            holder.setText(R.id.date, DateUtils.formatDate(new Date(item.getSubscribeTime() * 1000L), "yyyy.MM.dd"));
            // Only the blacklist row layout makes its remove button clickable.
            if (ITEM_FOLLOWER_BLACK == itemLayout) {
                holder.addOnClickListener(R.id.black_follower);
            }
        }
    }
}
