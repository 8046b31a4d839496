/*
 * Shows a spreader's profile: a collapsing header with avatar, level badge, name, product count
 * and follow button, above a two-column grid of cards loaded page by page. The header is filled
 * from the fragment arguments. When the id argument is 0, it is also filled by a lookup by uuid,
 * and the card list is only requested once that lookup supplies the id. RefreshLoadMoreManager
 * drives paging through getVCard, which shares the offset field with the refresh listener. The
 * follow state lives in `follow`, is mirrored into the button's selected state, and is handed back
 * to the host activity as its result.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.animation.ArgbEvaluator;
import xyz.norrenix.intbee.util.NumberFormatKt;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.FollowVEntity;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.events.FollowColumnEvent;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CardModel;
import xyz.norrenix.intbee.model.FollowVModel;
import xyz.norrenix.intbee.ui.activity.login.LoginActivity;
import xyz.norrenix.intbee.ui.activity.TaskCardDetailActivity;
import xyz.norrenix.intbee.ui.fragment.card.CardDetailActivity;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.EmptyLayout;

public class VSpreaderMainPageFragment extends BaseFragment {


    /**
     * Binds one card into an item_v_main_page row: product name, reward formatted to two decimals
     * with an icon at its left, and the product icon loaded through Glide using the enclosing
     * fragment's context.
     */
    public class MainPageAdapter extends BaseAdapter<IntBeeCardEntity> {

        /**
         * getVCard stamps this layout id onto every entity it receives before passing the list to
         * the manager.
         */
        public static final int LAYOUT = R.layout.item_v_main_page;

        public MainPageAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder helper, IntBeeCardEntity item, int position) {
            helper.setText(R.id.product_name, item.getProductName());
            TextView reward = helper.getView(R.id.reward);
            // The four arguments are left, top, right and bottom, so the icon sits at the left of
            // the reward text.
            reward.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_kezhuan, 0, 0, 0);
            helper.setText(R.id.reward, NumberFormatKt.formatTwoDecimal(item.getReward()));
            ImageView image = helper.getView(R.id.product_image);
            GlideApp.with(VSpreaderMainPageFragment.this.getContext()).load(item.getProductIcon()).into(image);
        }
    }


    /**
     * Argument keys read in initBase. getLong returns 0 for a missing id, which sends initBase
     * down the uuid lookup path.
     */
    public static final String EXTRA_SPREADER_ID = "EXTRA_SPREADER_ID";
    public static final String EXTRA_SPREADER_UUID = "EXTRA_SPREADER_UUID";
    public static final String EXTRA_SPREADER_ICON = "EXTRA_SPREADER_ICON";
    public static final String EXTRA_SPREADER_LEVEL_ICON = "EXTRA_SPREADER_LEVEL_ICON";
    public static final String EXTRA_SPREADER_NAME = "EXTRA_SPREADER_NAME";
    public static final String EXTRA_SPREADER_PRODUCT_COUNT = "EXTRA_SPREADER_PRODUCT_COUNT";
    public static final String EXTRA_SPREADER_FOLLOW = "EXTRA_SPREADER_FOLLOW";
    /**
     * Key in the result intent that carries the follow state after a successful toggle.
     */
    public static final String FOLLOW_TAG = "FOLLOW_TAG";
    /**
     * Page size per card request, and also the step by which offset advances.
     */
    public static final int LIMIT = 10;


    @BindView(R.id.focus_btn)
    ImageView focusBtn;
    @BindView(R.id.level_image)
    ImageView levelImage;
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.alias)
    TextView alias;
    @BindView(R.id.product_count)
    TextView productCount;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.nested_sv)
    NestedScrollView nestedSv;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_line_v)
    View titleLineV;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;


    private CardModel cardModel;
    private FollowVModel followVModel;
    private RefreshLoadMoreManager<IntBeeCardEntity> manager;
    private MainPageAdapter adapter;


    /**
     * Current follow state. It is set from the arguments, overwritten by the uuid lookup, and
     * flipped after each successful follow or unfollow call.
     */
    private boolean follow;
    /**
     * Id used by every card and follow request. It stays 0 until getVBaseInfo fills it when the
     * arguments gave none.
     */
    private long spreaderId;

    /**
     * Start index of the next card page. Refresh resets it to 0 and each successful load adds
     * LIMIT.
     */
    private int offset;
    private int totalScrollRange = 0;

    ArgbEvaluator evaluator;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_v_spreader_main_page;
    }

    @Override
    protected void initViews() {
        cardModel = new CardModel();
        evaluator = new ArgbEvaluator();
        adapter = new MainPageAdapter(getContext());
        followVModel = new FollowVModel();
    }

    @Override
    protected void initData(View view) {
        initBase();
        initAppBar();
        initManager();

        // The fragment itself handles both clicks; onClick tells them apart by view id.
        focusBtn.setOnClickListener(this);
        leftItem.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
    }

    private void initBase() {
        // getArguments() must be non-null here. Missing keys give null strings, 0 and false.
        String icon = getArguments().getString(EXTRA_SPREADER_ICON);
        spreaderId = getArguments().getLong(EXTRA_SPREADER_ID);
        String uuid = getArguments().getString(EXTRA_SPREADER_UUID);
        String levelIcon = getArguments().getString(EXTRA_SPREADER_LEVEL_ICON);
        // For example, id 0 with a uuid calls getVBaseInfo, which sets spreaderId and then calls
        // getVCard. A non-zero id requests the first card page right away.
        if (spreaderId == 0) {
            getVBaseInfo(uuid);
        } else {
            getVCard();
        }
        String name = getArguments().getString(EXTRA_SPREADER_NAME);
        int count = getArguments().getInt(EXTRA_SPREADER_PRODUCT_COUNT);
        follow = getArguments().getBoolean(EXTRA_SPREADER_FOLLOW);
        focusBtn.setSelected(follow);
        alias.setText(name);
        // %s formats the int in plain decimal, so a count of 12 shows as 12 after the label.
        productCount.setText(String.format("商品：%s", count));
        // The avatar gets a placeholder while loading; the level badge has none.
        GlideApp.with(getContext()).load(icon).placeholder(R.drawable.wode_morentouxiang).circleCrop().into(headIv);
        GlideApp.with(getContext()).load(levelIcon).circleCrop().into(levelImage);
    }


    private void getVBaseInfo(String uuid) {
        followVModel.getFollowedBaseInfo(uuid, new ApiCallBack<Result<FollowVEntity>>() {
            @Override
            public void onSuccess(Result<FollowVEntity> response) {
                FollowVEntity data = response.getData();
                // With no data the method returns quietly, so spreaderId stays 0 and no card
                // request is made.
                if (data == null) {
                    return;
                }
                // Only the value 1 counts as followed; any other value is treated as not followed.
                follow = data.getIsFollowed() == 1;
                focusBtn.setSelected(follow);
                alias.setText(data.getAlias());
                productCount.setText(String.format("商品：%s", data.getProductCount()));
                // spreaderId must be set before getVCard, because the card request is made with
                // it.
                spreaderId = data.getSpreaderId();
                GlideApp.with(getContext()).load(data.getIcon()).circleCrop().into(headIv);
                getVCard();
            }

            @Override
            public void onFailure(ApiException exception) {
                reportError(exception.getErrorCode(), exception.getMessage());
            }
        });


    }

    private void initManager() {
        // Builds a two-column grid with pull-to-refresh and load-more, both feeding getVCard.
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setLayoutManager(new GridLayoutManager(getContext(), 2))
                .setRecyclerView(recyclerView)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setAdapter(adapter)
                .setOpenLoadMore(true)
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Resetting offset makes the next getVCard replace the list through
                        // setData instead of appending to it.
                        offset = 0;
                        getVCard();
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Keeps the current offset, so this page continues after the last one
                        // loaded.
                        getVCard();
                    }
                })
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {
                        // The adapter is typed to IntBeeCardEntity, so every list item can be cast
                        // to it.
                        IntBeeCardEntity entity = (IntBeeCardEntity) item;
                        toCardOrderDetail(entity);
                    }
                })
                .build();


    }

    private void toCardOrderDetail(IntBeeCardEntity entity) {
        Bundle bundle = new Bundle();
        // The product id is passed as a string, while both card ids are passed as longs. Request
        // code 0 is used for either target.
        bundle.putLong("EXTRA_CARD_ID", entity.getCardId());
        bundle.putLong("EXTRA_SUB_CARD_ID", entity.getSubCardId());
        bundle.putString("EXTRA_PRODUCT_ID", String.valueOf(entity.getProductId()));
        // Card type 4 opens TaskCardDetailActivity; any other type opens CardDetailActivity.
        if (entity.getCardType() == 4) {  // 任务卡
            startActivityForResultWithExtras(TaskCardDetailActivity.class, 0, bundle);
        } else {
            startActivityForResultWithExtras(CardDetailActivity.class, 0, bundle);
        }
    }

    private void initAppBar() {
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Each change of the app bar offset re-evaluates whether pull-to-refresh is
                // allowed.
                dispatchScroll(verticalOffset);
            }
        });
    }


    private void changeTitle(int verticalOffset) {
        if (totalScrollRange == 0) {
            totalScrollRange = appBar.getTotalScrollRange();
        }
        if (Math.abs(verticalOffset) <= totalScrollRange / 2) {
            titleTv.setTextColor(getResources().getColor(R.color.white));
            leftItem.setImageResource(R.drawable.general_return_02);
        } else {
            titleTv.setTextColor(getResources().getColor(R.color.text_444444));
            leftItem.setImageResource(R.drawable.general_return);
        }
        if (Math.abs(verticalOffset) == totalScrollRange) {
            titleLineV.setVisibility(View.VISIBLE);
        } else {
            titleLineV.setVisibility(View.GONE);
        }
        float fraction = (float) Math.abs(verticalOffset) / totalScrollRange;
        titleRl.setBackgroundColor((int) evaluator.evaluate(fraction, getResources().getColor(R.color.title_f9f9f9_alpha), getResources().getColor(R.color.title_f9f9f9)));
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and negative as it collapses. For
     * example, a list scrolled to 0 with an offset of -40 gives false, so refresh stays off until
     * the bar is fully open again.
     */
    public void dispatchScroll(int verticalOffset) {
        /* 只有列表在顶部且 AppBar 完全展开时，才打开下拉刷新功能 */
        boolean swipeRefreshLayoutEnable =
                (recyclerView.computeVerticalScrollOffset() <= 0 && verticalOffset >= 0);
        swipeRefreshLayout.setEnabled(swipeRefreshLayoutEnable);
    }

    private void getVCard() {
        // Requests LIMIT cards starting at offset for the current spreader.
        cardModel.getVCardData(spreaderId, offset, LIMIT, new ApiCallBack<Result<List<IntBeeCardEntity>>>() {
            @Override
            public void onSuccess(Result<List<IntBeeCardEntity>> response) {
                if (response.getData() != null) {
                    for (IntBeeCardEntity entity : response.getData()) {
                        // Tags each entity with the row layout before it reaches the adapter.
                        entity.setLayoutId(MainPageAdapter.LAYOUT);
                    }
                    // The first page (offset 0) replaces the list and later pages append. For
                    // example, the first call loads items 0 to 9 and sets offset to 10; load-more
                    // then appends items 10 to 19 and sets offset to 20.
                    if (offset == 0) {
                        manager.setData(response.getData());
                    } else {
                        manager.addData(response.getData());
                    }
                }
                // offset advances after any successful response, including one with null data.
                offset += LIMIT;
            }

            @Override
            public void onFailure(ApiException exception) {
                reportError(exception.getErrorCode(), exception.getMessage());
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.focus_btn:
                // A logged-out user is sent to LoginActivity with this fragment's own argument
                // bundle plus TO_BEFORE_PAGE. The method returns without toggling the follow
                // state.
                if (Utils.isLogout()) {  // 未登录
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    Bundle extras = getArguments();
                    if (extras != null) {
                        // getArguments() is the fragment's own Bundle, so this key is added to the
                        // fragment's arguments as well.
                        extras.putInt("TO_BEFORE_PAGE", 1009);
                        intent.putExtras(extras);
                    }
                    startActivity(intent);
                    return;
                }
                // Unfollowing asks for confirmation first and proceeds only on the positive
                // button; following starts immediately.
                if (follow) {
                    DialogHelper.showConfirmDialog(getContext(), "取消关注后就不能看到他动态咯，真的要取消么？", new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            if (which == DialogAction.POSITIVE) {
                                followV(follow);
                            }
                        }
                    }).show();
                } else {
                    followV(follow);
                }
                break;
            case R.id.leftItem:
                // The back icon closes the host activity.
                getActivity().finish();
        }
    }


    /**
     * The parameter is the state before the toggle: false calls followV and true calls
     * cancelFollowV. Each success hides the progress, flips the field, updates the button and sets
     * RESULT_OK with FOLLOW_TAG on the host activity.
     */
    private void followV(boolean follow) {
        showDefaultProgress();
        if (!follow) {
            followVModel.followV(spreaderId, new ApiCallBack<Result<Object>>() {
                @Override
                public void onSuccess(Result<Object> response) {
                    dismissProgress();
                    // Only a new follow posts FollowColumnEvent; cancelling posts none.
                    IntbeeApplication.get().getEventBus().post(new FollowColumnEvent());
                    // The field is named in full because the parameter `follow` shadows it.
                    VSpreaderMainPageFragment.this.follow = !VSpreaderMainPageFragment.this.follow;
                    focusBtn.setSelected(VSpreaderMainPageFragment.this.follow);
                    Intent intent = new Intent();
                    intent.putExtra(FOLLOW_TAG, VSpreaderMainPageFragment.this.follow);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                }

                @Override
                public void onFailure(ApiException exception) {
                    reportError(exception.getErrorCode(), exception.getMessage());
                }
            });
        } else {
            followVModel.cancelFollowV(spreaderId, new ApiCallBack<Result<Object>>() {
                @Override
                public void onSuccess(Result<Object> response) {
                    dismissProgress();
                    VSpreaderMainPageFragment.this.follow = !VSpreaderMainPageFragment.this.follow;
                    focusBtn.setSelected(VSpreaderMainPageFragment.this.follow);
                    Intent intent = new Intent();
                    intent.putExtra(FOLLOW_TAG, VSpreaderMainPageFragment.this.follow);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                }

                @Override
                public void onFailure(ApiException exception) {
                    reportError(exception.getErrorCode(), exception.getMessage());
                }
            });
        }
    }


}
