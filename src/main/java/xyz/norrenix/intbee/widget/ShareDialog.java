/*
 * Shows a bottom sharing panel with two horizontal rows: one row of social share targets and one
 * row of actions such as copying a link, copying a command or sending plain text through the
 * system share sheet. Settings are copied from a Builder in the constructor and validated before
 * the share helpers are created. Clicks on either row are first reported as behavior events, then
 * turned into a platform number for a ShareBase call or into a local action. The host must forward
 * activity results to handleActivityResult so the album picker result can reach the poster helper,
 * and should call releaseShareHelpers when done.
 */
package xyz.norrenix.intbee.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.Navigator;
import xyz.norrenix.intbee.common.ClipboardLinkHandler;
import xyz.norrenix.intbee.common.operatingcolumn.OperatingColumnAdapter;
import xyz.norrenix.intbee.common.operatingcolumn.ShareChannel;
import xyz.norrenix.intbee.common.AppStore;
import xyz.norrenix.intbee.common.share.ShareBase;
import xyz.norrenix.intbee.common.share.ShareBehavior;
import xyz.norrenix.intbee.common.userbehavior.BehaviorData;
import xyz.norrenix.intbee.common.userbehavior.EventInfo;
import xyz.norrenix.intbee.common.userbehavior.UserBehavior;
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorListener;
import xyz.norrenix.intbee.repository.TaskRepository;
import xyz.norrenix.intbee.repository.ValueRepository;
import xyz.norrenix.intbee.util.AdapterKt;
import xyz.norrenix.intbee.util.PictureSelectorHelper;
import xyz.norrenix.intbee.util.ToastKt;
import xyz.norrenix.intbee.util.ViewKt;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.utils.AppInstallUtils;
import xyz.norrenix.intbee.utils.ScreenUtils;

/**
 * Both row adapters hold ShareChannel items, and click handlers cast them back. Every share,
 * including album and poster paths, goes through one listener, so success always records the
 * sub-card and notifies platformListener.
 */
public class ShareDialog extends BaseLayoutDialog {

    /**
     * Used both as the default minType in Builder and as the "no platform chosen" value in
     * handleShareItem.
     */
    private static final int INVALID_VALUE = -1;
    /**
     * The three mini-program types choose the path built in buildMiniProgramPath, and
     * checkArguments requires productId for type 1 and inventoryId for type 3.
     */
    public static final int MIN_TYPE_CARD_DETAIL = 1;
    public static final int MIN_TYPE_SHOP = 2;
    public static final int MIN_TYPE_INVENTORY = 3;

    // 主标题
    private TextView mainTitleView;
    // 副标题
    private TextView subheadView;
    // 分享列表
    private RecyclerView shareRecycler;
    // 分享和复制等行为
    private RecyclerView operateRecycler;

    private Activity activity;
    private Fragment fragment;

    private ShareDialog.Builder builder;

    // 主标题图标
    private int mainTitleLeftRes;
    // 主标题文字
    private String mainTitle;
    // 副标题文字
    private String subhead;
    // 是否分享小程序 (只针对微信平台)
    private boolean isWxMin;
    // 小程序类型
    private int minType;
    // 是否抖音平台
    private boolean isDouYin;
    // 分享标题
    private String shareTitle;
    // 分享的描述
    private String shareText;
    // 分享的目标地址，不能为空
    private String shareTargetUrl;
    // 分享的封面图
    private String shareImageUrl;

    private String posterText;
    private String graphicText;
    private String commandText;
    // 微博文字比较特殊，和其他平台分享的不一样
    private String weiboText;

    private long cardId;
    private long subCardId;
    // 商品id
    private long productId;

    private String inventoryId;

    // 是否显示生成海报
    private boolean showPoster;
    // 是否显示分享图文
    private boolean showImageText;
    // 是否显示复制口令
    private boolean showCommand;
    // 复制链接后是否上报 value 任务
    private boolean finishValueTask;

    private BehaviorListener behaviorListener;
    private ShareTextListener shareTextListener;
    private PosterListener posterListener;
    private PlatformListener platformListener;

    private ShareBase shareHelper;
    private ShareBehavior posterHelper;

    /**
     * Caches the command fetched on the first copy, so later taps send it again without another
     * request.
     */
    private String copiedCommand;

    private TaskRepository taskRepository;
    private ValueRepository valueRepository;

    /**
     * Fields must be copied before checkArguments runs, because it reads them rather than the
     * builder. The activity and fragment fields are assigned only after this constructor returns,
     * so they are still null in checkArguments and initShareHelpers. Those methods therefore use
     * context instead.
     */
    private ShareDialog(@NonNull Context context, ShareDialog.Builder builder) {
        super(context);

        this.builder = builder;

        mainTitleLeftRes = builder.mainTitleLeftRes;
        mainTitle = builder.mainTitle;
        subhead = builder.subhead;

        isWxMin = builder.wxMin;
        minType = builder.minType;
        isDouYin = builder.douYin;
        shareTitle = builder.shareTitle;
        shareText = builder.shareText;
        shareTargetUrl = builder.shareTargetUrl;
        shareImageUrl = builder.shareImageUrl;

        posterText = builder.posterText;
        graphicText = builder.graphicText;
        commandText = builder.commandText;
        weiboText = builder.weiboText;

        cardId = builder.cardId;
        subCardId = builder.subCardId;
        productId = builder.productId;
        inventoryId = builder.inventoryId;

        showPoster = builder.showPoster;
        showImageText = builder.showImageText;
        showCommand = builder.showCommand;
        finishValueTask = builder.finishValueTask;

        // Throws IllegalArgumentException for a bad configuration, so a faulty Builder fails when
        // the dialog is created, not when it is clicked.
        checkArguments();

        initShareHelpers();
        taskRepository = new TaskRepository();
        valueRepository = new ValueRepository();
    }

    public ShareDialog(Activity activity, ShareDialog.Builder builder) {
        this((Context) activity, builder);
        this.activity = activity;
    }

    public ShareDialog(Fragment fragment, ShareDialog.Builder builder) {
        // The fragment's host activity becomes the dialog context, which initShareHelpers later
        // casts to Activity.
        this(fragment.getActivity(), builder);
        this.fragment = fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fn_widget_dialog_share;
    }

    /**
     * Empty main title hides the title view entirely, while an empty subhead falls back to the
     * default prompt. A title icon is set only when its resource id is not 0.
     */
    @Override
    protected void initViews(View view) {
        mainTitleView = view.findViewById(R.id.mainTitleTv);
        subheadView = view.findViewById(R.id.subheadTv);
        shareRecycler = view.findViewById(R.id.shareRv);
        operateRecycler = view.findViewById(R.id.operateRv);

        if (!TextUtils.isEmpty(mainTitle)) {
            mainTitleView.setText(mainTitle);
        } else {
            mainTitleView.setVisibility(View.GONE);
        }

        if (mainTitleLeftRes != 0) {
            mainTitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    mainTitleLeftRes, 0, 0, 0);
        }

        if (!TextUtils.isEmpty(subhead)) {
            subheadView.setText(subhead);
        } else {
            subheadView.setText("选择分享方式");
        }

        // Both lists are filled from the flags and texts copied in the constructor, so changing
        // those fields after initViews has no visible effect.
        setupShareList();
        setupOperateList();
    }

    private void onShareItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShareChannel item = (ShareChannel) adapter.getItem(position);
        handleShareItem(item);
    }

    private void onOperateItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShareChannel item = (ShareChannel) adapter.getItem(position);
        handleOperateItem(item);
    }

    /**
     * Both rows use this factory, so they share spacing and item width. The width splits the
     * screen into five columns after a 6dp margin, using integer division. For example, on a
     * 1080px screen where 6dp is 18px, each item is (1080 - 18) / 5 = 212px, so a sixth item
     * scrolls off the edge.
     */
    private OperatingColumnAdapter createOperateAdapter() {
        OperatingColumnAdapter adapter = new OperatingColumnAdapter(context);
        // 首尾留白
        AdapterKt.addHeaderViewWithSpan(adapter, context, 3, 0);
        AdapterKt.addFooterViewWithSpan(adapter, context, 3, 0);
        final int itemWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 6.0F)) / 5;
        // The callback returns Unit.INSTANCE because the listener is a Kotlin function type, and
        // Java lambdas for it must return a Unit value.
        adapter.setViewCreatedListener(view -> {
            ViewKt.setWidth(view, itemWidth);
            return Unit.INSTANCE;
        });
        return adapter;
    }

    private RecyclerView.LayoutManager createLinearLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return manager;
    }

    /**
     * The cast requires context to be an Activity. Both public constructors supply one, either
     * directly or through the fragment's activity.
     */
    private void initShareHelpers() {
        shareHelper = new ShareBase.SimpleShare((Activity) context);
        posterHelper = new ShareBehavior(context);

        // One listener instance is shared by the web/mini-program helper and the poster helper, so
        // both report through the same dismiss and record logic.
        ShareBase.ShareListener shareListener = new ShareBase.ShareListener() {
            @Override
            public void onShareError(int platform, Throwable e) {
                String msg = e.getMessage();
                // A missing client only shows a toast and keeps the dialog open so the user can
                // pick another target. Any other error closes the dialog.
                if ("未安装客户端".equals(msg)) {
                    ToastKt.showContextToast(context, msg);
                } else {
                    dismiss();
                }
            }

            @Override
            public void onShareCancel(int platform) {
                dismiss();
            }

            @Override
            public void onShareSuccess(int platform) {
                // Every successful share submits subCardId through recordShare before notifying
                // the optional platform listener.
                recordShare();
                if (platformListener != null) {
                    platformListener.onPlatformSelected(platform);
                }
            }

            @Override
            public void onShareStart(int platform) {
                // The dialog closes as soon as a share starts, so success and error callbacks
                // usually arrive after it is no longer shown.
                dismiss();
            }
        };

        shareHelper.setListener(shareListener);
        posterHelper.setListener(shareListener);
    }

    /**
     * Rules enforced: the target URL is never empty, a mini-program or Douyin share needs a
     * minType other than -1, a card-detail type needs a non-zero productId, and an inventory type
     * needs a non-empty inventoryId. For example, setWxMin(true) without setMinType leaves minType
     * at -1 and throws.
     */
    private void checkArguments() {
        if (TextUtils.isEmpty(shareTargetUrl)) {
            throw new IllegalArgumentException("shareTargetUrl is null");
        }

        if ((isWxMin || isDouYin) && minType == INVALID_VALUE) {
            throw new IllegalArgumentException("isWxMin or isDouYin is true, but minType is invalid");
        }

        if (minType == MIN_TYPE_CARD_DETAIL && productId == 0) {
            throw new IllegalArgumentException("minType is cardDetail, but productId is invalid");
        }

        if (minType == MIN_TYPE_INVENTORY && TextUtils.isEmpty(inventoryId)) {
            throw new IllegalArgumentException("minType is inventory, but inventoryId is null");
        }
    }

    /**
     * Order here is the on-screen order. The album entry appears between QQ and Weibo only for
     * Douyin shares.
     */
    private List<ShareChannel> buildShareItems() {
        final List<ShareChannel> data = new ArrayList<>();
        data.add(ShareChannel.ShareSessionItem.INSTANCE);
        data.add(ShareChannel.ShareMomentsItem.INSTANCE);
        data.add(ShareChannel.ShareQqItem.INSTANCE);
        if (isDouYin) {
            data.add(ShareChannel.ShareAlbumItem.INSTANCE);
        }
        data.add(ShareChannel.ShareWeiboItem.INSTANCE);
        data.add(ShareChannel.SharePosterItem.INSTANCE);
        return data;
    }

    /**
     * Command, poster and image-text entries are optional and use a default label when their text
     * is empty. Copy link and system share are always appended last.
     */
    private List<ShareChannel> buildOperateItems() {
        final List<ShareChannel> data = new ArrayList<>();
        if (showCommand) {
            String name = !TextUtils.isEmpty(commandText) ? commandText : "分享口令";
            ShareChannel.ShareCommandItem item = ShareChannel.ShareCommandItem.INSTANCE;
            item.setName(name);
            data.add(item);
        }
        if (showPoster) {
            String name = !TextUtils.isEmpty(posterText) ? posterText : "生成海报";
            ShareChannel.NewTagItem item = ShareChannel.NewTagItem.INSTANCE;
            item.setName(name);
            data.add(item);
        }
        if (showImageText) {
            String name = !TextUtils.isEmpty(graphicText) ? graphicText : "分享图文";
            ShareChannel.ShareImageTextItem item = ShareChannel.ShareImageTextItem.INSTANCE;
            item.setName(name);
            data.add(item);
        }
        data.add(ShareChannel.ShareCopyLinkItem.INSTANCE);
        data.add(ShareChannel.ShareImageItem.INSTANCE);
        return data;
    }

    private void setupShareList() {
        shareRecycler.setLayoutManager(createLinearLayoutManager());
        BaseQuickAdapter adapter = createOperateAdapter();
        adapter.setNewData(buildShareItems());
        adapter.setOnItemClickListener(this::onShareItemClick);
        shareRecycler.setAdapter(adapter);
    }

    private void setupOperateList() {
        operateRecycler.setLayoutManager(createLinearLayoutManager());
        BaseQuickAdapter adapter = createOperateAdapter();
        adapter.setNewData(buildOperateItems());
        adapter.setOnItemClickListener(this::onOperateItemClick);
        operateRecycler.setAdapter(adapter);
    }

    /**
     * The host activity or fragment must call this from its own onActivityResult. Every result is
     * forwarded to the share helper first, for platform SDK callbacks, before the picker result is
     * checked.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (shareHelper instanceof ShareBase.SimpleShare) {
            ((ShareBase.SimpleShare) shareHelper).onActivityResult(requestCode, resultCode, data);
        }

        // Request code 188 matches the one passed to forResult in openPictureSelector. The picked
        // media paths are handed to the poster helper before its share call, which also reuses the
        // mini-program path for the current minType.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            ArrayList<String> paths = new ArrayList<>();
            for (LocalMedia media : selectList) {
                paths.add(media.getAvailablePath());
            }
            if (posterHelper != null) {
                posterHelper.setMediaPaths(paths);
                posterHelper.shareMin(6, getMiniProgramPath(minType),
                        shareTitle, shareText, shareTargetUrl, shareImageUrl);
            }
        }
    }

    public void releaseShareHelpers() {
        if (shareHelper instanceof ShareBase.SimpleShare) {
            ((ShareBase.SimpleShare) shareHelper).release();
        }
        if (posterHelper != null) {
            posterHelper.release();
        }
    }

    /**
     * Each action is reported first. Poster and image-text actions are delegated to optional
     * listeners with the target URL, so without a listener the tap only reports the event.
     */
    private void handleOperateItem(ShareChannel item) {
        reportBehavior(item);
        if (item instanceof ShareChannel.NewTagItem) {
            if (posterListener != null) {
                posterListener.onPosterRequested(shareTargetUrl);
            }
        } else if (item instanceof ShareChannel.ShareImageTextItem) {
            if (shareTextListener != null) {
                shareTextListener.onTextShare(shareTargetUrl);
            }
        } else if (item instanceof ShareChannel.ShareCopyLinkItem) {
            copyShareUrl();
        } else if (item instanceof ShareChannel.ShareCommandItem) {
            copyCommand();
        } else if (item instanceof ShareChannel.ShareImageItem) {
            shareViaSystem();
        }
    }

    /**
     * Maps each share item to the platform number passed to ShareBase. The album item opens the
     * media picker and returns, so sharing continues later in handleActivityResult. An unknown
     * item leaves -1 and shares nothing.
     */
    private void handleShareItem(ShareChannel item) {
        reportBehavior(item);
        int targetPlatform = INVALID_VALUE;
        if (item instanceof ShareChannel.ShareAlbumItem) {
            openPictureSelector();
            return;
        } else if (item instanceof ShareChannel.ShareSessionItem) {
            targetPlatform = 2;
        } else if (item instanceof ShareChannel.ShareMomentsItem) {
            targetPlatform = 3;
        } else if (item instanceof ShareChannel.ShareQqItem) {
            targetPlatform = 1;
        } else if (item instanceof ShareChannel.ShareWeiboItem) {
            targetPlatform = 4;
        } else if (item instanceof ShareChannel.SharePosterItem) {
            targetPlatform = 5;
        }
        if (targetPlatform == INVALID_VALUE) {
            return;
        }
        shareToPlatform(targetPlatform);
    }

    /**
     * Only items that toBehaviorEvent maps to an event are reported. An explicit BehaviorListener
     * takes precedence over a context that implements UserBehaviorListener, and without either the
     * event is dropped.
     */
    private void reportBehavior(ShareChannel item) {
        EventInfo info = toBehaviorEvent(item);
        if (info == null) {
            return;
        }
        if (behaviorListener != null) {
            behaviorListener.onBehavior(info);
        } else if (context instanceof UserBehaviorListener) {
            ((UserBehaviorListener) context).report(new BehaviorData(info));
        }
    }

    /**
     * Only poster, image-text and copy-link items have events. Every item in the social share row
     * returns null and is not reported.
     */
    private EventInfo toBehaviorEvent(ShareChannel item) {
        if (item instanceof ShareChannel.NewTagItem) {
            return UserBehavior.clickSharePosterQr;
        } else if (item instanceof ShareChannel.ShareImageTextItem) {
            return UserBehavior.clickShare2Tuwen;
        } else if (item instanceof ShareChannel.ShareCopyLinkItem) {
            return UserBehavior.clickShareCopyLink;
        }
        return null;
    }

    /**
     * Stops with the same "client not installed" toast used in onShareError when the Douyin
     * package is absent, so no picker is opened.
     */
    private void openPictureSelector() {
        // 检查抖音客户端是否安装
        boolean isInstalled = AppInstallUtils
                .isAppInstalled(context, "com.ss.android.ugc.aweme");
        if (!isInstalled) {
            ToastKt.showContextToast(context, "未安装客户端");
            return;
        }

        // A fragment-based selector is used when the dialog was created for a fragment, so the
        // picker result is delivered to that fragment's onActivityResult.
        PictureSelector selector =
                fragment != null ? PictureSelector.create(fragment) :
                        PictureSelector.create((Activity) context);
        PictureSelectorHelper.selectAllMedia(selector, 12)
                .isDisplayCamera(false).forResult(188);
    }

    /**
     * Works on local copies so the platform-1 rewrite does not change the fields used by later
     * shares. For example, with weiboText empty, shareText "Hi" and shareTitle "T", platform 1
     * sends the text "【Hi#T@示例应用】" and an empty title.
     */
    private void shareToPlatform(int targetPlatform) {
        if (TextUtils.isEmpty(shareTargetUrl)) {
            return;
        }

        String shareTitle = ShareDialog.this.shareTitle;
        String shareText = ShareDialog.this.shareText;
        // 平台 1 使用微博文字
        if (targetPlatform == 1) {
            shareText = String.format("【%s#%s%s】",
                    !TextUtils.isEmpty(weiboText) ? weiboText : shareText,
                    shareTitle, "@示例应用");
            shareTitle = "";
        }

        doShare(targetPlatform, shareTitle, shareText, shareTargetUrl);
    }

    /**
     * Shows a long toast after copying, then may trigger the value task when finishValueTask is
     * set.
     */
    private void copyShareUrl() {
        AgentUtils.copyTextToClipboard("分享链接",
                String.format("%s", shareTargetUrl), context);
        Toast.makeText(context, "已经复制到剪贴板", Toast.LENGTH_LONG).show();
        reportValueTask();
    }

    /**
     * On the first tap, a progress indicator is shown if the context is a Navigator, and the
     * command for cardId is requested asynchronously. Once a command is cached, taps send it
     * straight away with no new request.
     */
    protected void copyCommand() {
        if (!TextUtils.isEmpty(copiedCommand)) {
            ClipboardLinkHandler.Companion.sendCommand(context, copiedCommand);
            ToastKt.showContextToast(context, "复制口令成功！");
        } else {
            if (context instanceof Navigator) {
                ((Navigator) context).showDefaultProgress();
            }
            ClipboardLinkHandler.Companion.getInstance().submitTaskCommand(cardId,
                    this::onCommandFetched);
        }
    }

    /**
     * Always hides the progress shown by copyCommand, then caches a non-empty command or shows a
     * failure toast. An empty result leaves copiedCommand empty, so the next tap requests again.
     */
    private Unit onCommandFetched(String command) {
        if (context instanceof Navigator) {
            ((Navigator) context).dismissProgress();
        }

        if (!TextUtils.isEmpty(command)) {
            ToastKt.showContextToast(context, "复制口令成功！");
            copiedCommand = command;
        } else {
            ToastKt.showContextToast(context, "复制口令失败！");
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs only when the Builder enabled finishValueTask, and it runs after every copy-link tap.
     */
    private void reportValueTask() {
        // 发起 valueTask 获取
        if (finishValueTask) {
            valueRepository.getValueCount(2, null);
        }
    }

    private void shareViaSystem() {
        String text = String.format("【%s#%s#】%s", shareText, shareTitle, shareTargetUrl);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain"); //纯文本
        context.startActivity(intent);
    }

    /**
     * A mini-program card is sent only when isWxMin is set and the platform is 2, which
     * handleShareItem assigns to the session item. Every other case, including moments, falls back
     * to a web link with the cover image.
     */
    protected void doShare(int platform, String title, String text, String url) {
        if (isWxMin && platform == 2) {
            shareHelper.shareMin(platform, getMiniProgramPath(minType),
                    title, text, url, shareImageUrl);
        } else {
            shareHelper.shareWeb(platform, title, text, url, shareImageUrl);
        }
    }

    public void setBehaviorListener(BehaviorListener behaviorListener) {
        this.behaviorListener = behaviorListener;
    }

    public void setShareTextListener(ShareTextListener shareTextListener) {
        this.shareTextListener = shareTextListener;
    }

    public void setPosterListener(PosterListener posterListener) {
        this.posterListener = posterListener;
    }

    public void setPlatformListener(PlatformListener platformListener) {
        this.platformListener = platformListener;
    }

    /**
     * Called on each successful share, so a user who shares twice submits subCardId twice.
     */
    protected void recordShare() {
        taskRepository.submitSubCard(subCardId, null);
    }

    private String getMiniProgramPath(int minType) {
        return buildMiniProgramPath(minType);
    }

    /**
     * Reads the current user's uuid, or an empty string when no user info is stored. For example,
     * card-detail type with productId 42 and uuid "u1" gives "pages/details/index?id=42&uuid=u1".
     * A type outside 1 to 3 returns null.
     */
    @Deprecated
    private String buildMiniProgramPath(int miniType) {
        String userId = AppStore.getInstance().getUserInfo() != null ?
                AppStore.getInstance().getUserInfo().getUuid() : "";
        switch (miniType) {
            case MIN_TYPE_CARD_DETAIL:
                return String.format("pages/details/index?id=%s&uuid=%s", productId, userId);
            case MIN_TYPE_SHOP:
                return String.format("pages/shop/index?uuid=%s", userId);
            case MIN_TYPE_INVENTORY:
                return String.format("pages/detailed-list/list?userID=%s&orderID=%s",
                        userId, inventoryId);
            default:
                break;
        }
        return null;
    }

    /**
     * Exposes the original Builder so callers can read or reuse the configuration, for example to
     * create another dialog.
     */
    public ShareDialog.Builder getBuilder() {
        return builder;
    }

    public long getCardId() {
        return cardId;
    }

    public ShareBase getShareHelper() {
        return shareHelper;
    }

    public boolean isFinishValueTask() {
        return finishValueTask;
    }

    /**
     * Serializable so a configured Builder can be stored in an Intent extra or a Bundle. Values
     * are copied into the dialog at construction, so changing the Builder afterwards does not
     * affect an existing dialog.
     */
    public static class Builder implements Serializable {
        private String mainTitle;
        private String subhead;

        private int mainTitleLeftRes;

        private boolean wxMin;
        /**
         * Starts at -1 so checkArguments can detect a mini-program or Douyin share whose type was
         * never set.
         */
        private int minType = INVALID_VALUE;
        private boolean douYin;
        private String shareTitle;
        private String shareText;
        private String shareTargetUrl;
        private String shareImageUrl;

        // 新生成海报
        private boolean showPoster;
        // 分享图文
        private boolean showImageText;
        // 复制口令
        private boolean showCommand;
        // 复制链接
        private boolean showCopyLink;
        // 是否完成 finishValueTask
        private boolean finishValueTask;

        // 生成海报描述文字
        private String posterText;
        // 分享图文描述文字
        private String graphicText;
        // 复制口令描述文字
        private String commandText;
        // 微博文字比较特殊，和其他平台分享的不一样
        private String weiboText;

        private long cardId;

        private long subCardId;

        // 商品id
        private long productId;

        private String inventoryId;

        public Builder setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
            return this;
        }

        public Builder setSubhead(String subhead) {
            this.subhead = subhead;
            return this;
        }

        public Builder setWxMin(boolean wxMin) {
            this.wxMin = wxMin;
            return this;
        }

        public Builder setDouYin(boolean douYin) {
            this.douYin = douYin;
            return this;
        }

        public Builder setMinType(int minType) {
            this.minType = minType;
            return this;
        }

        public Builder setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
            return this;
        }

        public Builder setShareText(String shareText) {
            this.shareText = shareText;
            return this;
        }

        public Builder setShareTargetUrl(String shareTargetUrl) {
            this.shareTargetUrl = shareTargetUrl;
            return this;
        }

        public Builder setShareImageUrl(String shareImageUrl) {
            this.shareImageUrl = shareImageUrl;
            return this;
        }

        public Builder setPosterText(String posterText) {
            this.posterText = posterText;
            return this;
        }

        public Builder setWeiboText(String weiboText) {
            this.weiboText = weiboText;
            return this;
        }

        public Builder setGraphicText(String graphicText) {
            this.graphicText = graphicText;
            return this;
        }

        public Builder setFinishValueTask(boolean finishValueTask) {
            this.finishValueTask = finishValueTask;
            return this;
        }

        // 设置复制口令描述文字
        public Builder setCommandText(String commandText) {
            this.commandText = commandText;
            return this;
        }

        public Builder setCardId(long cardId) {
            this.cardId = cardId;
            return this;
        }

        public Builder setMainTitleLeftRes(int mainTitleLeftRes) {
            this.mainTitleLeftRes = mainTitleLeftRes;
            return this;
        }

        public Builder setShowPoster(boolean showPoster) {
            this.showPoster = showPoster;
            return this;
        }

        public Builder setShowImageText(boolean showImageText) {
            this.showImageText = showImageText;
            return this;
        }

        public Builder setShowCommand(boolean showCommand) {
            this.showCommand = showCommand;
            return this;
        }

        public Builder setShowCopyLink(boolean showCopyLink) {
            this.showCopyLink = showCopyLink;
            return this;
        }

        // 二维码随海报生成
        public Builder setShowQrCode(boolean showQrCode) {
            return setShowPoster(showQrCode);
        }

        /**
         * An alias for setMinType, so share type and mini-program type are the same value.
         */
        public Builder setShareType(int shareType) {
            return setMinType(shareType);
        }

        public Builder setSubCardId(long subCardId) {
            this.subCardId = subCardId;
            return this;
        }

        public Builder setProductId(long productId) {
            this.productId = productId;
            return this;
        }

        public long getCardId() {
            return cardId;
        }

        public Builder setInventoryId(String inventoryId) {
            this.inventoryId = inventoryId;
            return this;
        }

        /**
         * Both factory methods run checkArguments and may throw IllegalArgumentException for an
         * invalid configuration.
         */
        public ShareDialog createForActivity(Activity activity) {
            return new ShareDialog(activity, this);
        }

        public ShareDialog createForFragment(Fragment fragment) {
            return new ShareDialog(fragment, this);
        }
    }

    /**
     * Receives the behavior event for a tapped action instead of the context-based
     * UserBehaviorListener fallback.
     */
    public interface BehaviorListener {
        void onBehavior(EventInfo event);
    }

    /**
     * Called with the target URL when the image-text action is tapped. The dialog itself does
     * nothing else for that action.
     */
    public interface ShareTextListener {
        void onTextShare(String shareTargetUrl);
    }

    /**
     * Called with the target URL when the poster action is tapped, leaving poster creation to the
     * host.
     */
    public interface PosterListener {
        void onPosterRequested(String shareTargetUrl);
    }

    /**
     * Receives the platform number passed to ShareBase, after a share succeeds and the sub-card
     * has been recorded.
     */
    public interface PlatformListener {
        void onPlatformSelected(int platform);
    }
}
