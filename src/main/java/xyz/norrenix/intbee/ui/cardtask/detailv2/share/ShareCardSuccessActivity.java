/*
 * Shows the share-result screen: a grid of recommended tasks, fetched a page at a time from the
 * card repository, plus a way to share again through a dialog built from a builder passed in the
 * intent. Each load is guarded by isRefreshing, which the spinning refresh icon's start and stop
 * methods set and clear. Fetched cards are kept in cards and laid out two per row by bindCardAt,
 * which reuses rows and card views from earlier pages and creates only the missing ones. Tapping a
 * card opens its task detail, and share callbacks and activity results are passed on to the
 * dialog.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.userbehavior.BehaviorData;
import xyz.norrenix.intbee.common.userbehavior.EventConstants;
import xyz.norrenix.intbee.common.userbehavior.UserBehavior;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.request.SearchCardReq;
import xyz.norrenix.intbee.data.response.CardResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.LegacyCardRepository;
import xyz.norrenix.intbee.repository.ValueRepository;
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity;
import xyz.norrenix.intbee.util.ImageViewKt;
import xyz.norrenix.intbee.utils.ScreenUtils;
import xyz.norrenix.intbee.widget.ShareDialog;

/**
 * 分享任务成功，从这里找可以推荐的任务。
 */
public class ShareCardSuccessActivity extends BaseActivity {
    /**
     * Intent key for a serializable ShareDialog.Builder, read in initShareDialog; without it no
     * share dialog is created.
     */
    public static final String EXTRA_SHARE_BUILDER = "EXTRA_SHARE_BUILDER";
    private static final int COLUMN_COUNT = 2; // 2列
    private static final int RECOMMEND_COUNT = 4; // 一共4个优质推荐
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.backLastBtn)
    TextView backLastBtn;
    @BindView(R.id.continueShareBtn)
    TextView continueShareBtn;
    @BindView(R.id.productLi)
    LinearLayout productLi;// 推荐卡片的容器
    @BindView(R.id.refreshIv)
    ImageView refreshIv;
    @BindView(R.id.refreshLl)
    LinearLayout refreshLl;// 点击这里刷新
    @BindView(R.id.lotteryIv)
    ImageView lotteryIv;
    /**
     * Page index sent with the next search; it starts at 0 and is post-incremented on every
     * request, so each refresh asks for the following page.
     */
    private int page = 0; // 分页次数
    /**
     * Row containers already added to productLi, indexed by row number, kept so later pages rebind
     * the same views instead of adding new rows.
     */
    private List<LinearLayout> rowLayouts = new ArrayList<>();
    protected ShareDialog shareDialog; // 分享弹窗
    private Animation refreshAnimation; // 刷新图片的动画
    private int cardMargin; // 每个卡片的外边距
    private int cardHalfGap; // 两个卡片之间的半个间隔
    private LegacyCardRepository cardRepository;
    private ValueRepository valueRepository;
    /**
     * Latest fetched cards, trimmed to RECOMMEND_COUNT; null until the first response that carries
     * a card list.
     */
    private List<IntBeeCardEntity> cards;
    private long cardId;
    /**
     * Set when a search starts and cleared in stopRefreshAnimation after success or error, so
     * repeated taps on refresh send one request at a time.
     */
    private boolean isRefreshing;// 当前是否正在刷新下一页

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_card_success;
    }


    @Override
    protected void initData() {
        // Pixel sizes computed once and used by createCardView and createRowLayout for card
        // widths, margins and row spacing.
        cardMargin = ScreenUtils.dpToPx(this, 5);
        cardHalfGap = ScreenUtils.dpToPx(this, 2.5f);
        cardRepository = new LegacyCardRepository();
        valueRepository = new ValueRepository();
    }

    @Override
    protected void initViews() {
        centerItem.setText("分享结果");
        leftItem.setOnClickListener(this);
        backLastBtn.setOnClickListener(this);
        continueShareBtn.setOnClickListener(this);
        refreshLl.setOnClickListener(this);

        initShareDialog();
    }

    @Override
    protected void initListeners() {
        loadRecommendCards();
        requestValueCount();
    }

    private void requestValueCount() {
        // Runs only when a share dialog exists and reports its value task as finished; it is
        // called once at start and again after each share.
        if (shareDialog != null && shareDialog.isFinishValueTask()) {
            valueRepository.getValueCount(2, new ResultCallback<Result<Integer>>() {
                @Override
                public void onSuccess(Result<Integer> result) {
                }

                @Override
                public void onError(ApiException e) {

                }
            });
        }
    }

    private void loadRecommendCards() {
        // A tap while a request is in flight is ignored rather than queued.
        if (isRefreshing) {
            // 正在请求，直接返回
            return;
        }
        isRefreshing = true;

        // 展示刷新动画
        startRefreshAnimation();
        // 请求数据
        SearchCardReq req = new SearchCardReq();
        req.setLimit(RECOMMEND_COUNT);
        req.setSearchBy("sectionTags");
        req.setSearchText("高佣");
        // Post-increment: the first request sends page 0 and the next sends 1; the counter moves
        // on even if the request then fails.
        req.setPage(page++);
        // The view-another event is reported on every load, including the automatic first one.
        report(new BehaviorData(UserBehavior.clickViewAnother));
        cardRepository.searchCards(req, new ResultCallback<Result<CardResp>>() {
            @Override
            public void onSuccess(Result<CardResp> result) {
                // When the response has no card list, cards keeps its previous value, so showCards
                // rebinds the earlier cards.
                if (result != null && result.getData() != null && result.getData().getCards() != null) {
                    cards = result.getData().getCards();
                    // If the server returns more than four, only the first four are shown; subList
                    // is a view backed by the response list.
                    if (cards.size() > RECOMMEND_COUNT) {
                        cards = cards.subList(0, RECOMMEND_COUNT);
                    }
                }
                showCards();
                stopRefreshAnimation();
            }

            @Override
            public void onError(ApiException e) {
                // On error the grid is left as it was; only the spinner stops and the guard is
                // cleared.
                reportError(e.getCode(), e.getMessage());
                stopRefreshAnimation();
            }
        });
    }


    private void stopRefreshAnimation() {
        refreshIv.clearAnimation();
        isRefreshing = false; // 置为false
    }

    private void startRefreshAnimation() {
        // The rotation is built once and reused: one-second turns that repeat without end until
        // clearAnimation is called.
        if (refreshAnimation == null) {
            refreshAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
            refreshAnimation.setDuration(1000);
            refreshAnimation.setRepeatCount(Animation.INFINITE);
            refreshAnimation.setRepeatMode(Animation.RESTART);
        }

        refreshIv.setAnimation(refreshAnimation);
    }

    private void showCards() {
        // With no cards nothing is bound and any views from an earlier page stay as they are.
        if (cards != null && !cards.isEmpty()) {
            for (int i = 0; i < cards.size(); i++) {
                IntBeeCardEntity entity = cards.get(i);
                bindCardAt(i, entity);
            }
        }
    }

    private void bindCardAt(int position, IntBeeCardEntity entity) {
        // 每行两个卡片，行不够时自己加行
        int line = position / 2;
        int left = position % 2;
        // Reuses the row if it exists; a missing column view is appended, which lands in the right
        // column because positions are bound in ascending order.
        if (rowLayouts.size() - 1 >= line) {
            LinearLayout rootLl = rowLayouts.get(line);
            if (rootLl.getChildCount() - 1 >= left) {
                View contentV = rootLl.getChildAt(left);
                bindCardView(position, contentV, entity);
            } else {
                View contentV = createCardView(left);
                bindCardView(position, contentV, entity);
                rootLl.addView(contentV);
            }
        } else {
            // A new row is needed only when line equals rowLayouts.size(), which the ascending
            // binding order ensures; the row is tracked so later pages reuse it.
            LinearLayout rootLl = createRowLayout();
            View contentV = createCardView(left);
            bindCardView(position, contentV, entity);
            rootLl.addView(contentV);
            productLi.addView(rootLl);
            rowLayouts.add(rootLl);
        }
    }

    private void openTaskDetail(IntBeeCardEntity intBeeCardEntity) {
        // 点击进详情
        String location = EventConstants.buildPageKey("recommend", "share_callback_success_pe");
        report(new BehaviorData(UserBehavior.clickTask).setAdvertsPosition(location).setAdContent("优质任务").setCardId(intBeeCardEntity.getCardId()));
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_CARD_ID", intBeeCardEntity.getCardId());
        startActivityWithExtras(TaskDetailActivity.class, bundle);
    }

    /**
     * 给已经配置好的view设置数据
     */
    private void bindCardView(int position, View contentV, final IntBeeCardEntity entity) {
        LinearLayout rootLl = contentV.findViewById(R.id.rootLl);
        TextView productNameTv = contentV.findViewById(R.id.productNameTv);
        ImageView productPicIv = contentV.findViewById(R.id.productPicIv);
        TextView promotionTagTv = contentV.findViewById(R.id.promotionTagTv);
        TextView measuringTagTv = contentV.findViewById(R.id.measuringTagTv);
        TextView rewardTagTv = contentV.findViewById(R.id.rewardTagTv);
        ImageView closeApplyIconIv = contentV.findViewById(R.id.closeApplyIconIv);

        productNameTv.setText(entity.getTaskName());
        // Each tag shows only when the entity has that kind of reward, and the closed icon only
        // when the task is cut off.
        rewardTagTv.setVisibility(entity.haveCps() ? View.VISIBLE : View.GONE);
        measuringTagTv.setVisibility(entity.haveCpp() ? View.VISIBLE : View.GONE);
        promotionTagTv.setVisibility(entity.haveCpm() ? View.VISIBLE : View.GONE);
        closeApplyIconIv.setVisibility(entity.isCutOff() ? View.VISIBLE : View.GONE);
        // The listener is replaced on every bind, so a reused card view opens the entity bound to
        // it most recently.
        rootLl.setOnClickListener(view -> onCardClicked(entity, view));

        ImageViewKt.loadCroppedImage(productPicIv, entity.getTaskIcon(), 4);
    }

    /**
     * 每个item的宽度是：总宽度/2 - 外边距 - 半个间隔
     *
     * @param left 0 表示左边的卡片，否则是右边的卡片
     */
    private View createCardView(int left) {
        // Relies on productLi having been laid out, as getWidth() is 0 before layout; for example
        // width 720 with margin 15 and half gap 7 gives 360 - 15 - 7 = 338 px.
        int w = productLi.getWidth() / 2 - cardMargin - cardHalfGap;
        // Inflated without a parent, so the layout params are set explicitly below.
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_evaluate_recommend, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The outer side gets the full margin and the inner side half the gap, so two cards plus
        // their margins fill the row and the gap between them is two half gaps.
        if (left == 0) {
            // 最左边的partView
            layoutParams.leftMargin = cardMargin;
            layoutParams.rightMargin = cardHalfGap;
        } else {
            layoutParams.leftMargin = cardHalfGap;
            layoutParams.rightMargin = cardMargin;
        }

        inflate.setLayoutParams(layoutParams);
        return inflate;
    }

    /**
     * 返回一个新生成的LinearLayout(每行的那个view)
     */
    private LinearLayout createRowLayout() {
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The bottom margin spaces the rows vertically by the same amount as the outer card
        // margin.
        layoutParams.bottomMargin = cardMargin;
        linearLayout.setLayoutParams(layoutParams);
        return linearLayout;
    }

    /**
     * 从Intent中取出分享的builder，创建分享弹窗
     */
    private void initShareDialog() {
        ShareDialog.Builder serializableExtra = (ShareDialog.Builder) getIntent().getSerializableExtra(EXTRA_SHARE_BUILDER);
        // Without a builder, shareDialog stays null, so continue-share shows nothing and
        // requestValueCount does nothing.
        if (serializableExtra != null) {
            cardId = serializableExtra.getCardId();
            // Image-text and poster sharing are turned off before the dialog is created from the
            // builder.
            shareDialog = serializableExtra.setShowImageText(false)
                    .setShowPoster(false)
                    .createForActivity(this);
            // Each share completed through the dialog triggers requestValueCount again.
            shareDialog.setPlatformListener(shareType -> onShareFinished(shareType));
        }
    }

    public void showShareDialog() {
        if (shareDialog != null) {
            shareDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                onBackPressed();
                break;
            case R.id.refreshLl:
                // 重新获取下一页数据
                loadRecommendCards();
                break;
            case R.id.backLastBtn:
                // 返回上页
                finish();
                break;
            case R.id.continueShareBtn:
                // 继续分享
                report(new BehaviorData(UserBehavior.clickContinueShare).setCardId(shareDialog != null ? shareDialog.getCardId() : 0));
                showShareDialog();
                break;
            default:
        }
    }

    /**
     * 分享回调
     */
    private void onShareFinished(int shareType) {
        requestValueCount();
    }

    @Override
    public void onBackPressed() {
        // Both the toolbar back icon and system back come here and report a return event; the
        // back-last button finishes without reporting.
        report(new BehaviorData(UserBehavior.clickReturn));
        finish();
    }

    @Override
    protected void onDestroy() {
        // 清除置为null，避免leak
        if (shareDialog != null) {
            // Helpers are released and the reference is dropped, so later null checks skip the
            // dialog.
            shareDialog.releaseShareHelpers();
            shareDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void onCardClicked(IntBeeCardEntity entity, View view) {
        // Opens the detail only when the click came from the card's root layout, the one view
        // given this listener.
        if (view.getId() == R.id.rootLl) openTaskDetail(entity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareDialog != null) {
            // Results from share targets are passed to the dialog so its share helpers can handle
            // them.
            shareDialog.handleActivityResult(requestCode, resultCode, data);
        }
    }
}
