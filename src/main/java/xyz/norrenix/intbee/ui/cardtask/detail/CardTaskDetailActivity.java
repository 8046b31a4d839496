/*
 * Android screen that shows one card task. It reads the card id, then hands loading, sharing,
 * following, store and action logic to CardTaskTracker, rich content to CardTaskManager, and the
 * bottom button to a CardTaskOperator. The tracker fetches data and calls back into public methods
 * such as bindCardTask, bindStoreInfo, updateFollow, showCopyLink and showRichContent, which
 * reveal the sections that initView hid. ScrollHelper keeps the two tabs and the floating title
 * bar in step with scrolling. Sharing either runs at once or waits until the screen resumes, with
 * pendingShareBuilder and shareOnResume carrying the state between the two.
 */
package xyz.norrenix.intbee.ui.cardtask.detail;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.DialogUtils;
import xyz.norrenix.intbee.common.userbehavior.BehaviorSource;
import xyz.norrenix.intbee.common.userbehavior.BehaviorSourceType;
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorEvent;
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity;
import xyz.norrenix.intbee.data.response.StoreInfoResp;
import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.ui.cardtask.detail.dialog.TaskSelectDialog;
import xyz.norrenix.intbee.ui.cardtask.detail.type.CardTaskOperator;
import xyz.norrenix.intbee.util.ClickThrottle;
import xyz.norrenix.intbee.util.DisplayUtils;
import xyz.norrenix.intbee.widget.ShareDialog;

public class CardTaskDetailActivity extends BaseActivity {

    /**
     * Intent extra key read as a long in initParams; if the key is absent, the card id falls back
     * to 0.
     */
    public static final String EXTRA_CARD_ID = "EXTRA_CARD_ID";
    @Deprecated
    public static final String EXTRA_BEHAVIOR_CONTENT = "EXTRA_BEHAVIOR_CONTENT";
    public static final String EXTRA_BEHAVIOR_URL = "EXTRA_BEHAVIOR_URL";
    public static final String EXTRA_BEHAVIOR_H5_TITLE = "EXTRA_BEHAVIOR_H5_TITLE";

    @BindView(R.id.convenientBanner)
    public ConvenientBanner<String> convenientBanner;
    @BindView(R.id.bannerContainerFl)
    public FrameLayout bannerContainerFl;
    @BindView(R.id.curImageIndexTv)
    public TextView curImageIndexTv;
    @BindView(R.id.totalImageCountTv)
    public TextView totalImageCountTv;
    @BindView(R.id.imageRecycler)
    public RecyclerView imageRecycler;
    @BindView(R.id.black2Iv)
    public ImageView black2Iv;
    @BindView(R.id.more2Iv)
    ImageView more2Iv;
    @BindView(R.id.titleView2)
    public FrameLayout titleView2;
    @BindView(R.id.titleView)
    public FrameLayout titleView;
    @BindView(R.id.ctScroller)
    ConsecutiveScrollerLayout ctScroller;
    @BindView(R.id.tabDetailFl)
    public FrameLayout tabDetailFl;
    @BindView(R.id.tabTaskFl)
    public FrameLayout tabTaskFl;
    @BindView(R.id.left_item)
    public ImageView leftItem;
    @BindView(R.id.right_item)
    ImageView rightItem;
    @BindView(R.id.popMenuPlaceholder)
    View popMenuPlaceholder;
    @BindView(R.id.videoPlayIv)
    public ImageView videoPlayIv;
    @BindView(R.id.supplierLogoIv)
    public ImageView supplierLogoIv;
    @BindView(R.id.titleTv)
    public TextView titleTv;
    @BindView(R.id.endTimeTv)
    public TextView endTimeTv;
    @BindView(R.id.applyInfoLl)
    public LinearLayout applyInfoLl;
    @BindView(R.id.alreadyTv)
    public TextView alreadyTv;
    @BindView(R.id.residueTv)
    public TextView residueTv;
    @BindView(R.id.rewardLl)
    public LinearLayout rewardLl;
    @BindView(R.id.rewardRageTv)
    public TextView rewardRageTv;
    @BindView(R.id.spreadLl)
    public LinearLayout spreadLl;
    @BindView(R.id.spreadDesTv)
    public TextView spreadDesTv;
    @BindView(R.id.bottomRewardTv)
    public TextView bottomRewardTv;
    @BindView(R.id.measureLl)
    public LinearLayout measureLl;
    @BindView(R.id.measureDesTv)
    public TextView measureDesTv;
    @BindView(R.id.rewardDesTv)
    public TextView rewardDesTv;
    @BindView(R.id.taskDecsLl)
    public ConsecutiveScrollerLayout taskDecsLl;
    @BindView(R.id.descTv)
    public TextView descTv;
    @BindView(R.id.copyWriteTv)
    public TextView copyWriteTv;
    @BindView(R.id.taskAskLl)
    public LinearLayout taskAskLl;
    @BindView(R.id.platformAskLl)
    public LinearLayout platformAskLl;
    @BindView(R.id.bottomActionLl)
    public LinearLayout bottomActionLl;
    /**
     * 复制链接
     */
    @BindView(R.id.copyLinkLl)
    public LinearLayout copyLinkLl;
    @BindView(R.id.saveLinkTv)
    public SuperTextView saveLinkTv;
    /**
     * 任务素材
     */
    @BindView(R.id.taskMaterialInfoLl)
    public LinearLayout taskMaterialInfoLl;
    /**
     * 产品参数
     */
    @BindView(R.id.productParamFl)
    public FrameLayout productParamFl;
    /**
     * 规格
     */
    @BindView(R.id.specFl)
    public FrameLayout specFl;
    /**
     * 库存
     */
    @BindView(R.id.stockFl)
    public FrameLayout stockFl;
    /**
     * 详情-价格
     */
    @BindView(R.id.priceFl)
    public FrameLayout priceFl;
    @BindView(R.id.follow_tv)
    public TextView followTv;
    @BindView(R.id.richFl)
    public FrameLayout richFl;
    @BindView(R.id.priceTv)
    public TextView priceTv;
    @BindView(R.id.stockTv)
    public TextView stockTv;
    @BindView(R.id.productInfoLl)
    public LinearLayout productInfoLl;
    @BindView(R.id.bottomActionTv)
    public TextView bottomActionTv;
    @BindView(R.id.customServiceIv)
    public ImageView customServiceIv;
    @BindView(R.id.storeIcon)
    public ImageView storeIconIv;
    @BindView(R.id.storeNameTv)
    public TextView storeNameTv;
    @BindView(R.id.saveTv)
    public SuperTextView saveTv;
    @BindView(R.id.sharePictorialTv)
    public SuperTextView sharePictorialTv;
    /**
     * Built lazily on the first showShareDialog call and reused after that; onDestroy releases its
     * helpers and clears it.
     */
    public ShareDialog shareDialog;

    /**
     * Created in initParams; nearly every action and data callback goes through it, so it must
     * exist before any view or load hook runs.
     */
    public CardTaskTracker tracker;

    /**
     * Attached to ctScroller on each render; onDestroy releases it and sets it to null.
     */
    private CardTaskManager cardTaskManager;

    /**
     * Stays null until bindCardTask runs, so bottom-button clicks and refreshOperator depend on
     * the card having been bound first.
     */
    private CardTaskOperator operator;
    /**
     * Rebuilt for the current card in bindCardTask, and built lazily in showTaskSelectDialog if
     * still null.
     */
    private TaskSelectDialog taskSelectDialog;
    /**
     * Tab whose child views currently carry the selected state; selectTab swaps the state from it
     * to the new tab.
     */
    private FrameLayout currentTab;

    /**
     * Height of the title bar area in pixels: 48 dp plus the status bar height. For example, if 48
     * dp converts to 144 px and the status bar is 72 px, the offset is 216.
     */
    private int headerOffset;

    private long cardId;
    /**
     * Set by bindCardTask; while it is null, showTaskSelectDialog does nothing.
     */
    private CardTaskEntity cardTask;
    private ScrollHelper scrollHelper;

    /**
     * Builder captured by the share dialog listener; onResume reads it when a deferred share is
     * due.
     */
    @Nullable
    private ShareDialog.ShareDialogBuilder pendingShareBuilder;

    /**
     * Set by deferShareBuilder and consumed once in onResume.
     */
    private boolean shareOnResume;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_task_detail;
    }


    /**
     * The rich section starts hidden by hideAllSections, so it is made visible before rendering.
     */
    public void showRichContent(String content) {
        richFl.setVisibility(View.VISIBLE);
        renderRich(content);
    }

    /**
     * Attaches to the current scroller on every call, so rendering targets ctScroller even after
     * inflateLayout has rebound it.
     */
    private void renderRich(String content) {
        cardTaskManager.attach(ctScroller);
        cardTaskManager.render(content);
    }

    public void refreshOperator() {
        operator.refresh();
    }

    @Override
    protected void loadData() {
        tracker.loadCard(cardId);
    }

    /**
     * componentId only matters on the first call. Later calls reuse the dialog that already
     * exists, so a different componentId has no effect.
     */
    public void showShareDialog(String componentId) {
        if (shareDialog == null) {
            shareDialog = tracker.createShareBuilder(componentId).build(this);
            setupShareDialog(shareDialog);
        }
        shareDialog.show();
    }

    /**
     * Each result goes to the share dialog and the task dialog if they exist, then to the tracker.
     * The request code is not filtered here, so each receiver must ignore codes it does not own.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareDialog != null) {
            shareDialog.handleActivityResult(requestCode, resultCode, data);
        }
        if (taskSelectDialog != null) {
            taskSelectDialog.onActivityResult(requestCode, resultCode, data);
        }
        tracker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Releases the manager and both dialogs before super.onDestroy; the fields are nulled so
        // those objects are not used again.
        releaseManager();

        if (shareDialog != null) {
            shareDialog.releaseShareHelpers();
            shareDialog = null;
        }

        if (taskSelectDialog != null) {
            taskSelectDialog.release();
            taskSelectDialog = null;
        }


        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before posting, so a later resume does not share again. The lambda
        // reads pendingShareBuilder when it runs, 500 ms later, not when it is posted.
        if (shareOnResume) {
            shareOnResume = false;
            if (pendingShareBuilder != null) {
                convenientBanner.postDelayed(() -> tracker.share(pendingShareBuilder), 500);
            }
        }
    }

    @NotNull
    @Override
    public UserBehaviorEvent createBehaviorEvent() {
        // Tags every event created by this screen with the current card id.
        final UserBehaviorEvent event = super.createBehaviorEvent();
        event.setContentId(cardId);
        return event;
    }

    @Override
    public void reportBehaviorEvent(@NotNull UserBehaviorEvent userBehaviorEvent) {
        userBehaviorEvent.setContentId(cardId);
        super.reportBehaviorEvent(userBehaviorEvent);
    }

    @Override
    public HashMap<String, String> getBehaviorParams() {
        // Starts from the parent's map, or an empty one if that is null. Both keys are put when
        // either value is non-empty, so one of them may be stored as empty or null.
        HashMap<String, String> p = super.getBehaviorParams();
        if (p == null) {
            p = new HashMap<>();
        }
        if (!TextUtils.isEmpty(tracker.getSourceName()) || !TextUtils.isEmpty(tracker.getUrl())) {
            p.put("source_name", tracker.getSourceName());
            p.put("url", tracker.getUrl());
        }
        return p;
    }

    @Override
    public HashMap<String, String> getTrackParams() {
        // Uses the behavior params. If those carry no source_name, the source is looked up by the
        // screen's source key, and nothing is added when the lookup returns null.
        HashMap<String, String> p = getBehaviorParams() != null ? getBehaviorParams() : new HashMap<>();
        if (!p.containsKey("source_name")) {
            final BehaviorSource source = BehaviorSourceType.Companion.find(getSourceKey());
            if (source != null) {
                p.put("source_name", source.getName());
            }
        }
        return p;
    }

    @Override
    protected void initParams() {
        cardId = getIntent().getLongExtra(EXTRA_CARD_ID, 0);
        // Computed once here and used by the scroll helper both as a section offset and as the
        // threshold for showing the title.
        headerOffset = DisplayUtils.dp2px(this, 48.0F) + ImmersionBar.getStatusBarHeight(this);

        tracker = new CardTaskTracker(this);
        cardTaskManager = new CardTaskManager(this);
    }

    @Override
    protected void initView() {
        // The scroll helper and tab state must be set before hideAllSections, and all three read
        // fields bound by ButterKnife.
        initScrollHelper();
        initSelectedTab();

        hideAllSections();
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this)
                // 设置状态栏图标为深色
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Every bound click comes through here. Taps too close to the previous one are dropped by
     * ClickThrottle, and the more buttons and the bottom action also stop when the tracker reports
     * the card as blocked.
     */
    @OnClick({R.id.left_item, R.id.right_item, R.id.black2Iv, R.id.more2Iv, R.id.tabTaskFl, R.id.tabDetailFl,
            R.id.customServiceIv, R.id.productParamFl, R.id.specFl, R.id.storeNameTv, R.id.storeIcon,R.id.bottomActionLl,R.id.follow_tv})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.follow_tv:
                followCard();
                break;

            case R.id.left_item:
               finish();
                break;
            case R.id.black2Iv:
                finish();
                break;
            case R.id.more2Iv:
                onMoreClicked();
                break;
            case R.id.right_item:
                onMoreClicked();
                break;
            case R.id.tabTaskFl:
                showTaskTab();
                break;
            case R.id.tabDetailFl:
                showDetailTab();
                break;
            case R.id.customServiceIv:
                showServiceDialog();
                break;
            //产品参数
            case R.id.productParamFl:
                showProductParamDialog();
                break;
            //产品规格
            case R.id.specFl:
                showSpecDialog();
                break;
            case R.id.bottomActionLl:
                // When blocked, the click ends here and the operator never sees it.
                if (tracker.isBlocked()) {
                    return;
                }
                operator.performAction();
                break;
            case R.id.storeIcon:
            case R.id.storeNameTv:
                tracker.openStore();
                break;
            default:
                break;
        }
    }

    private void followCard() {
        tracker.follow();
    }


    private void onMoreClicked() {
        // The action is reported before the blocked check, so it is recorded even when the dialog
        // does not open.
        tracker.onAction(63);
        if (tracker.isBlocked()) {
            return;
        }
        showTaskSelectDialog();
    }

    /**
     * Nulls the field after release so the manager is dropped with the activity.
     */
    private void releaseManager() {
        cardTaskManager.release();
        cardTaskManager = null;
    }

    /**
     * Resets every data-driven section to GONE; the tracker callbacks make each one visible only
     * when its data arrives.
     */
    private void hideAllSections() {
        titleView.setVisibility(View.GONE);
        videoPlayIv.setVisibility(View.GONE);
        supplierLogoIv.setVisibility(View.GONE);
        endTimeTv.setVisibility(View.GONE);
        applyInfoLl.setVisibility(View.GONE);
        rewardLl.setVisibility(View.GONE);
        spreadLl.setVisibility(View.GONE);
        measureLl.setVisibility(View.GONE);
        taskDecsLl.setVisibility(View.GONE);
        taskAskLl.setVisibility(View.GONE);
        copyLinkLl.setVisibility(View.GONE);
        taskMaterialInfoLl.setVisibility(View.GONE);
        productParamFl.setVisibility(View.GONE);
        specFl.setVisibility(View.GONE);
        stockFl.setVisibility(View.GONE);
        priceFl.setVisibility(View.GONE);
        followTv.setVisibility(View.GONE);
        richFl.setVisibility(View.GONE);
        bottomActionLl.setVisibility(View.GONE);
    }

    /**
     * The banner is section 0 and the product info is section 1. The negative offset lands a
     * section's top just below the header when scrolling to it.
     */
    private void initScrollHelper() {
        // Double-brace initialisation creates an anonymous ArrayList subclass that holds the two
        // section views.
        final ArrayList<View> topViews = new ArrayList<View>() {
            {
                add(bannerContainerFl);
                add(productInfoLl);
            }
        };
        scrollHelper = new ScrollHelper(ctScroller, topViews, -headerOffset);
        scrollHelper.setOnScrollListener((yPosition, position) -> {
            if (titleView != null) {
                // The floating title bar appears only once the scroll position passes
                // headerOffset; at exactly headerOffset it stays hidden.
                titleView.setVisibility(yPosition > headerOffset ? View.VISIBLE : View.GONE);
            }
        });
        // Section 0 selects the task tab, and any other index selects the detail tab.
        scrollHelper.setOnSectionChangeListener((viewGroup, index) -> selectTab(index == 0 ? tabTaskFl : tabDetailFl));
    }

    private void initSelectedTab() {
        currentTab = tabTaskFl;
        setChildrenSelected(currentTab, true);
    }

    private void selectTab(FrameLayout tab) {
        // Returns early when the tab is already current, so its children are not toggled off and
        // back on.
        if (currentTab == tab) {
            return;
        }
        setChildrenSelected(currentTab, false);
        currentTab = tab;
        setChildrenSelected(currentTab, true);
    }

    /**
     * Only direct children get the selected state, which lets each child's selector drawables and
     * colours react.
     */
    private void setChildrenSelected(FrameLayout tab, boolean selected) {
        for (int i = 0; i < tab.getChildCount(); i++) {
            tab.getChildAt(i).setSelected(selected);
        }
    }

    private void showDetailTab() {
        scrollHelper.scrollToSection(1);
    }

    private void showTaskTab() {
        scrollHelper.scrollToSection(0);
    }

    private void showServiceDialog() {
        // The service dialog may be null and is then skipped; the param and spec dialogs below are
        // shown without that check.
        final Dialog dialog = tracker.getServiceDialog();
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * 显示产品参数
     */
    private void showProductParamDialog() {
        tracker.getParamDialog().show();
    }

    /**
     * 显示产品规格
     */
    private void showSpecDialog() {
        tracker.getSpecDialog().show();
    }

    private void showTaskSelectDialog() {
        if (cardTask != null) {
            if (taskSelectDialog == null) {
                initTaskSelectDialog();
            }
            taskSelectDialog.show();
        }
    }

    /**
     * Share type 1 shares straight away. Any other type stores the builder and waits until
     * onResume, giving the user time to come back to this screen.
     */
    public void setupShareDialog(ShareDialog dialog) {
        final ShareDialog.ShareDialogBuilder builder = dialog.getBuilder();
        dialog.setShareListener((ShareDialog.ShareDialogListener) (type) -> {
            if (type == 1) {
                applyShareBuilder(builder);
            } else {
                deferShareBuilder(builder);
            }
        });
        // Content, target and action events from the dialog are passed straight to the tracker.
        dialog.setContentListener((ShareDialog.ShareContentListener) tracker::onShareContent);
        dialog.setTargetListener((ShareDialog.ShareTargetListener) tracker::onShareTarget);
        dialog.setActionListener((ShareDialog.ShareActionListener) type -> tracker.onAction(type));
    }

    private void applyShareBuilder(ShareDialog.ShareDialogBuilder builder) {
        // The builder is stored even on an immediate share, so a later deferred resume would reuse
        // it.
        pendingShareBuilder = builder;
        if (builder != null) {
            tracker.share(builder);
        }
    }

    // Shared after returning to this screen, see onResume
    private void deferShareBuilder(ShareDialog.ShareDialogBuilder builder) {
        shareOnResume = true;
        pendingShareBuilder = builder;
    }

    /**
     * Replaces the content view with a different layout and rebinds every ButterKnife field.
     * initView then runs again so that the scroll helper, tab state and hidden sections point at
     * the new views.
     */
    private void inflateLayout() {
        setContentView(R.layout.activity_card_task_detail_activity);
        ButterKnife.bind(this);
        initView();
    }

    public void bindCardTask(CardTaskEntity cardTask) {
        this.cardTask = cardTask;
        // The alternate layout is used only when the card has an activity special; it must come
        // before operator creation so the operator binds the new views.
        if (cardTask.getActivitySpecial() != null) {
            inflateLayout();
        }
        // A new operator is created, bound and refreshed on every bind, replacing any earlier one.
        operator = tracker.createOperator();
        operator.bind();
        operator.refresh();
        // Replaces any earlier dialog with one built for this card.
        initTaskSelectDialog();
    }

    public void initTaskSelectDialog() {
        // Each selected position is forwarded to the tracker as an action type.
        taskSelectDialog = new TaskSelectDialog(this, cardTask);
        taskSelectDialog.setOnSelectListener(new TaskSelectDialog.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                tracker.onAction(position);
            }
        });
    }

    public void updateFollow(boolean is) {
        // The follow button stays hidden until the first follow state arrives. Its selected state
        // then mirrors the flag, with the label "已关注" when followed and "关注" when not.
        followTv.setVisibility(View.VISIBLE);
        followTv.setSelected(is);
        if(is){
            followTv.setText("已关注");
        }else {
            followTv.setText("关注");
        }
    }

    public void bindStoreInfo(StoreInfoResp storeInfo) {
        // The service icon shows only when the store has a non-null, non-empty list of customer
        // services.
        bindStoreHeader(storeInfo.getStoreIcon(), storeInfo.getShopName(), storeInfo.getCustomServices() != null && !storeInfo.getCustomServices().isEmpty());

    }

    public void showCopyLink(CopyLinkCallback callback) {
        // With a null callback the section still shows, but no click listener is set on
        // saveLinkTv.
        copyLinkLl.setVisibility(View.VISIBLE);
        if (callback != null) {
            saveLinkTv.setOnClickListener(v -> {
                // Reports the save-link action before handing control to the callback.
                tracker.onAction(117);
                callback.onSaveLink();
            });
        }
    }

    public void bindStoreHeader(String storeIcon, String storeName, boolean hasService) {
        // The default avatar drawable is used as the placeholder for the store icon.
        ImageLoader.load(storeIconIv, storeIcon, getResources().getDrawable(R.drawable.wode_morentouxiang));

        storeNameTv.setText(storeName);

        // GONE rather than INVISIBLE, so the header layout closes the gap when there is no
        // service.
        customServiceIv.setVisibility(hasService ? View.VISIBLE : View.GONE);
    }

    public void showConfirmDialog(String title, String content, Runnable runnable) {
        // The dialog is dismissed for any button, and the runnable runs only for the positive one;
        // the title argument is passed in the slot after the content.
        DialogUtils.createConfirmDialog(this, "提示", content, title, "不用了", (dialog, which) -> {
            dialog.dismiss();
            switch (which) {
                case POSITIVE:
                    runnable.run();
                    break;
                default:
                    break;
            }
        }).show();
    }
}
