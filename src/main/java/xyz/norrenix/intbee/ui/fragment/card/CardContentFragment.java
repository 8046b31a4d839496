/*
 * Shows a product card's detail page inside CardDetailActivity: it fills the banner, price, stock,
 * store, reward and promotion views from a CardDetailEntity and opens dialogs or other screens on
 * click. setData is the entry point: it sends presenter requests for comments, coupons, spreaders,
 * trial reports and follow state, then stores the entity and fills the views. Presenter results
 * come back through the CardContentContract.View callbacks, which reveal each section only when
 * its data is non-empty. onClick ignores every click until the entity is stored. Follow state
 * lives in isFollowedF and isFollowing; several dialogs are built once and reused.
 */
package xyz.norrenix.intbee.ui.fragment.card;

import android.app.Activity;
import xyz.norrenix.intbee.util.NumberFormatKt;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hitomi.tilibrary.TransferImage;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.contract.CardContentContract;
import xyz.norrenix.intbee.data.entity.CardDetailEntity;
import xyz.norrenix.intbee.data.entity.CardSpreaderEntity;
import xyz.norrenix.intbee.data.entity.CouponCardEntity;
import xyz.norrenix.intbee.data.entity.CustomServiceEntity;
import xyz.norrenix.intbee.data.entity.StockEntity;
import xyz.norrenix.intbee.data.entity.TrialReportEntity;
import xyz.norrenix.intbee.data.request.options.CommentOptions;
import xyz.norrenix.intbee.data.response.CommentsResp;
import xyz.norrenix.intbee.data.response.IsFollowedFResp;
import xyz.norrenix.intbee.data.response.RewardUserResp;
import xyz.norrenix.intbee.events.FollowColumnEvent;
import xyz.norrenix.intbee.presenter.CardContentPresenter;
import xyz.norrenix.intbee.ui.activity.AddCardCommentActivity;
import xyz.norrenix.intbee.ui.activity.login.LoginActivity;
import xyz.norrenix.intbee.ui.cardtask.detailv2.fragment.product.ParamItem;
import xyz.norrenix.intbee.ui.cardtask.manufacturer.ManufacturerActivity;
import xyz.norrenix.intbee.ui.common.activity.VideoActivity;
import xyz.norrenix.intbee.ui.adapter.CustomServiceAdapter;
import xyz.norrenix.intbee.ui.fragment.CouponCardListDialog;
import xyz.norrenix.intbee.ui.fragment.VCardSpreaderListFragment;
import xyz.norrenix.intbee.ui.viewpagefragment.recommendcolumn.DispatchCardServer;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.BaseDialog;
import xyz.norrenix.intbee.widget.CardCouponLayout;
import xyz.norrenix.intbee.widget.CardSpreaderLayout;
import xyz.norrenix.intbee.widget.RecyclerViewDialog;
import xyz.norrenix.intbee.widget.TrialViewLayout;

public class CardContentFragment extends BaseFragment implements CardContentContract.View {
    private static final String TAG = "CardContent";
    /**
     * Request code used when starting AddCardCommentActivity; a RESULT_OK reply reloads the
     * comment count. The same value is also put under TO_BEFORE_PAGE when login is started from
     * the follow button.
     */
    private static final int ADD_COMMENT_REQ_CODE = 1001;
    /**
     * Request code for ManufacturerActivity, whose result carries the updated follow flag back to
     * this page.
     */
    private static final int MANUFACTURER_REQ_CODE = 1002;

    @BindView(R.id.product_param)
    TextView productParam;

    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.haggle_btn)
    TextView haggleBtn;
    @BindView(R.id.store_icon)
    ImageView storeIcon;

    @BindView(R.id.pingtuan)
    TextView pingtuan;
    @BindView(R.id.pingtuan_view)
    LinearLayout pingtuanView;

    @BindView(R.id.mailimai)
    TextView mailimai;
    @BindView(R.id.mailimai_view)
    protected LinearLayout mailimaiView;

    @BindView(R.id.p_title)
    TextView pTitle;
    @BindView(R.id.p_desc)
    TextView pDesc;
    @BindView(R.id.p_price)
    TextView pPrice;
    @BindView(R.id.p_price_pref)
    TextView pPricePref;
    @BindView(R.id.p_stock)
    TextView pStock;

    @BindView(R.id.fengtuan)
    TextView fengtuan;

    @BindView(R.id.manlijia)
    TextView manlijia;
    @BindView(R.id.manlijia_view)
    protected LinearLayout manlijiaView;

    @BindView(R.id.fengtuan_view)
    protected LinearLayout fengtuanView;

    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.cur_image_text)
    TextView curImageText;
    @BindView(R.id.total_image_text)
    TextView totalImageText;
    @BindView(R.id.video_play)
    ImageView videoPlay;
    @BindView(R.id.product_spec)
    protected TextView productSpec;
    @BindView(R.id.scrollview)
    LinearLayout scrollview;
    @BindView(R.id.comment_view)
    RelativeLayout commentView;
    @BindView(R.id.comment_num)
    TextView commentNum;
    @BindView(R.id.custom_service_iv)
    ImageView customServiceIv;
    @BindView(R.id.product_param_view)
    LinearLayout productParamView;
    @BindView(R.id.follow_tv)
    TextView followTv;
    @BindView(R.id.spec_layout)
    LinearLayout specLayout;

    @BindView(R.id.origin_iv)
    ImageView originIv;

    @BindView(R.id.reward)
    TextView reward;
    @BindView(R.id.vip_reward)
    TextView vipReward;
    @BindView(R.id.share_btn)
    TextView shareBtn;
    @BindView(R.id.card_spreader)
    CardSpreaderLayout cardSpreader;
    @BindView(R.id.card_coupon)
    CardCouponLayout cardCoupon;
    @BindView(R.id.trial_view_layout)
    TrialViewLayout trialViewLayout;

    /**
     * Read in initData and used only by bannerView to size the banner from the screen width.
     */
    private DisplayMetrics mDisplayMetrics;
    /**
     * Built in initViews with pattern "#00", so the page counter is padded to at least two digits:
     * 3 becomes "03" and 12 stays "12".
     */
    DecimalFormat decimalFormat;
    /**
     * Set in onDestroyView; the banner page listeners check it and return early so they don't
     * update views after the fragment's view has been destroyed.
     */
    boolean exit;

    /**
     * Host activity, cast in onAttach; used for sharing and for switching to the comment tab.
     */
    private CardDetailActivity cardDetailActivity;
    /**
     * Null until setDataToView runs; onClick returns early while it is null, so no handler below
     * it needs its own null check.
     */
    protected CardDetailEntity cardDetailEntity;
    /**
     * The product image URLs given to the full-screen image viewer; unlike the banner list, it
     * never holds the video frame.
     */
    private String[] bannerImages;
    /**
     * Kept so the banner click handler can fetch the ImageView at a position and reuse its
     * drawable as the start of the zoom transition.
     */
    private CustomCBViewHolderCreator customCBViewHolderCreator;
    private DispatchCardServer dispatchCardServer = DispatchCardServer.getInstance();

    private RecyclerViewDialog customServiceDialog;
    private CustomServiceAdapter customServiceadapter;
    /**
     * Filtered list of support contacts, built on the first showCustomService call; once non-null
     * it is reused and never rebuilt.
     */
    private List<CustomServiceEntity> customServices;

    CouponCardListDialog couponCardListDialog;
    List<CouponCardEntity> couponData;
    List<CardSpreaderEntity> cardSpreaderData;

    private CardContentPresenter presenter;

    /**
     * True while a follow or unfollow request is pending; followAction returns early while it is
     * set, and the presenter callbacks clear it on success or failure.
     */
    private boolean isFollowing = false;
    /**
     * Manufacturer id taken from the entity in setData; 0 means none, in which case no follow
     * request is sent and the follow button does nothing.
     */
    private long manufactureId;
    /**
     * Three states: null until the follow state is known, then true or false from the presenter,
     * from the logged-out default, or from the manufacturer screen's result.
     */
    private Boolean isFollowedF;
    /**
     * Supplied by the host when it implements GetTransferImageInterface; when null, tapping a
     * banner image opens no full-screen viewer.
     */
    private TransferImage transferImage;

    /**
     * The spec, MaiMai and ManJia dialogs are created on first click and reused, so they keep the
     * entity values they were built with.
     */
    DialogSpec dialog = null;
    DialogMaiMaiIntro mailimaiDialog;
    DialogManJiaIntro manjiaDialog;

    @Override
    protected void initViews() {
        decimalFormat = new DecimalFormat("#00");
        presenter = new CardContentPresenter(this);
        // Only a host that implements GetTransferImageInterface supplies the viewer; any other
        // host leaves transferImage null.
        if (getContext() instanceof GetTransferImageInterface) {
            transferImage = ((GetTransferImageInterface) getContext()).getCommentTransferImage();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_content;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData(View view) {
        // Every listener registered here sends clicks to onClick, where the view id picks the
        // action; the coupon and spreader views get their listeners later, once their data
        // arrives.
        mailimaiView.setOnClickListener(this);
        manlijiaView.setOnClickListener(this);
        fengtuanView.setOnClickListener(this);
        pingtuanView.setOnClickListener(this);
        productParam.setOnClickListener(this);
        storeName.setOnClickListener(this);

        haggleBtn.setOnClickListener(this);
        storeIcon.setOnClickListener(this);
        productSpec.setOnClickListener(this);

        customServiceIv.setOnClickListener(this);
        followTv.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        commentView.setOnClickListener(this);

        // Adds a strike-through to the reference price, which setDataToView shows above the
        // discounted price when a promotion applies.
        pPricePref.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mDisplayMetrics = getActivity().getResources().getDisplayMetrics();
        // Needs mDisplayMetrics, so it must run after the line above.
        bannerView();
    }

    private void bannerView() {
        int width =  mDisplayMetrics.widthPixels;
        // Makes the banner and the overlay image square at the full screen width; on a
        // 1080-pixel-wide screen both become 1080×1080.
        convenientBanner.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
        originIv.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
    }

    @Override
    public void onClick(View v) {
        // Every branch reads cardDetailEntity, so clicks that come before setData has stored it
        // are dropped here.
        if (cardDetailEntity == null) return;
        switch (v.getId()) {
            case R.id.share_btn:
                cardDetailActivity.share();
                break;
            case R.id.comment_view:
                goComment();
                break;
            case R.id.comment_add:
                onAddComment();
                break;
            case R.id.comment_more:
                onMoreComment();
                break;
            case R.id.custom_service_iv:
                showCustomService();
                break;
            case R.id.follow_tv:
                // 跳转到登录页
                if(Utils.isLogout()) {
                    Bundle extras = new Bundle();
                    extras.putInt("TO_BEFORE_PAGE", ADD_COMMENT_REQ_CODE);
                    extras.putString("EXTRA_PRODUCT_ID", String.valueOf(cardDetailEntity.getProductId()));
                    extras.putLong("EXTRA_CARD_ID", cardDetailEntity.getCardId());
                    extras.putLong("EXTRA_SUB_CARD_ID", cardDetailEntity.getSubCardId());

                    startActivityWithExtras(LoginActivity.class, extras);
                } else {
                    if (manufactureId != 0) {
                        followAction(manufactureId);
                    }
                }
                break;
            case R.id.card_spreader:
                // The spreader list is only set by respSpreaderData; until then the click does
                // nothing.
                if (cardSpreaderData == null) return;
                Bundle bundle = new Bundle();
                bundle.putSerializable("EXTRA_DATA", (Serializable) cardSpreaderData);
                bundle.putLong("EXTRA_CARD_ID", cardDetailEntity.getCardId());
                startFragmentWithExtras(VCardSpreaderListFragment.class, bundle);
                break;
            case R.id.mailimai_view:
                onMailimai();
                break;
            case R.id.manlijia_view:
                onManlijia();
                break;
            case R.id.pingtuan_view:
                onPingtuan();
                break;
            case R.id.fengtuan_view:
                onFengtuan();
                break;
            case R.id.product_param:
                onProductParam();
                break;
            case R.id.store_name:
                onStoreName();
                break;
            case R.id.store_icon:
                onStoreName();
                break;
            case R.id.haggle_btn:
                // Bargaining needs a logged-in user; logged-out users go to login with no extras.
                if(Utils.isLogout()) {
                    // 跳转登录页
                    startActivity(LoginActivity.class);
                } else {
                    onHangle();
                }
                break;
            case R.id.product_spec:
                onProductSpec();
                break;
            case R.id.card_coupon:
                // The coupon dialog is created once, but the accept callback is attached again on
                // each click; setData runs after show, passing canAccept() and the latest coupon
                // list.
                if (couponCardListDialog == null) {
                    couponCardListDialog = new CouponCardListDialog(getContext());
                }
                couponCardListDialog.setCouponInter(new CouponCardListDialog.CouponInter() {
                    @Override
                    public void accept(CouponCardEntity couponCardEntity) {
                        getCoupon(couponCardEntity);
                    }
                });
                couponCardListDialog.show();
                couponCardListDialog.setData(canAccept(), couponData);
                break;
        }
    }

    private void goComment() {
        // The label is produced by setCommentUi, so a count of zero makes the exact zero-count
        // text compared here and the comment screen is not opened.
        if (commentNum.getText().equals("0条评价")) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("PRODUCT_ID", String.valueOf(cardDetailEntity.getProductId()));
        bundle.putLong("CARD_ID", cardDetailEntity.getCardId());
        bundle.putLong("SUB_CARD_ID", cardDetailEntity.getSubCardId());
        startActivityWithExtras(CardCommentActivity.class, bundle);
    }

    private void onPingtuan() {
        // Reads the type-7 activity entry, the same one pingTuanTimeOut checks, and shows it in a
        // new intro dialog on every click.
        CardDetailEntity.ActivityBosEntity activityBosEntity = cardDetailEntity.getActivityBosEntity(7);
        DialogPingTuanIntro pingTuanIntro = new DialogPingTuanIntro(getContext());
        pingTuanIntro.show();
        pingTuanIntro.setPingtuanText(activityBosEntity);
    }

    private void getCoupon(CouponCardEntity entity) {
        // Sends the coupon id and the product id, cast to int, to the presenter;
        // acquireCouponSuccess shows a toast when it succeeds.
        presenter.acquireCoupons(entity.getCouponId(), (int) cardDetailEntity.getProductId());
    }

    private void loadCouponData(CardDetailEntity entity) {
        presenter.getCardCoupons((int) entity.getProductId());
    }

    private void loadCardVSpreader(CardDetailEntity entity) {
        presenter.getCardSpreader(entity.getCardId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case MANUFACTURER_REQ_CODE:
                    if (data != null) {
                        // The screen may return a new follow flag; if the extra is absent, the
                        // current value is kept, with null treated as false.
                        isFollowedF = data.getBooleanExtra("RESULT_DATA_IS_FOLLOWED", isFollowedF != null && isFollowedF);
                        settingFollowTv(isFollowedF);
                    }
                    break;
                case ADD_COMMENT_REQ_CODE:
                    if (cardDetailEntity != null) {
                        // A comment was added, so the comment count is requested again for the
                        // current product.
                        loadComment(cardDetailEntity);
                    }
                    break;
            }
        }
    }

    private void showCustomService() {
        // If the dialog have show to user, don't load data from cardDetailEntity.
        if (customServices == null && cardDetailEntity != null
                && cardDetailEntity.getStore() != null && cardDetailEntity.getStore().getCustomServices() != null) {
            customServices = new ArrayList<>();
            for (CustomServiceEntity entity : cardDetailEntity.getStore().getCustomServices()) {
                if (entity.getServiceStatus() == 1 && !TextUtils.isEmpty(entity.getContent())) {
                    if (!"online".equals(entity.getType())) {
                        entity.setLayoutId(R.layout.item_custom_service);
                        customServices.add(entity);
                    }
                }
            }
        }
        if (customServices != null && !customServices.isEmpty()) {
            // Builds the adapter and the dialog once. The action button dials the number for
            // "phone" entries and copies the content to the clipboard for any other type.
            if (customServiceDialog == null) {
                customServiceadapter = new CustomServiceAdapter(getContext());
                customServiceadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        CustomServiceEntity entity = (CustomServiceEntity) adapter.getData().get(position);
                        if (view.getId() == R.id.action_tv) {
                            if ("phone".equals(entity.getType())) {
                                callCustomService(entity.getContent());
                            } else {
                                copyCustomService(entity.getContent());
                            }
                        }
                    }
                });
                customServiceDialog = new RecyclerViewDialog(getContext(),
                        getString(R.string.custom_service_title), customServiceadapter);
                customServiceadapter.setNewData(customServices);
            }
            customServiceDialog.show();
        }
    }

    public void callCustomService(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in; the user still
        // has to place the call.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    public void copyCustomService(String qq) {
        AgentUtils.copy("", qq, getContext());
        showToast("已经复制到剪贴板");
    }

    private void onAddComment() {
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_PRODUCT_ID", String.valueOf(cardDetailEntity.getProductId()));
        bundle.putString("INTENT_PRODUCT_URL", cardDetailEntity.getProductIcon());
        // Started for a result so onActivityResult can reload the comment count after a new
        // comment is posted.
        startActivityForResultWithExtras(AddCardCommentActivity.class, ADD_COMMENT_REQ_CODE, bundle);
    }

    private void onMoreComment() {
        cardDetailActivity.goToCommentTab();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a CardDetailActivity; any other host makes this cast throw a
        // ClassCastException.
        cardDetailActivity = (CardDetailActivity) context;
    }

    protected void onFengtuan() {
        // Same as onPingtuan but for the type-5 entry, the one fengTuanTimeOut and getAllPref also
        // read.
        CardDetailEntity.ActivityBosEntity activityBosEntity = cardDetailEntity.getActivityBosEntity(5);
        DialogFengTuanIntro fengTuanIntro = new DialogFengTuanIntro(getContext());
        fengTuanIntro.show();
        fengTuanIntro.setFentuanText(activityBosEntity);
    }

    /**
     * 商品属性
     */
    protected void onProductSpec() {
        // The first call builds the dialog from the entity's standard, stock and current promotion
        // total; later calls show that same instance without rebuilding it.
        if(dialog == null) {
            dialog = new DialogSpec(getActivity(), cardDetailEntity.getStandard(), cardDetailEntity.getStock(),
                    getFengtuanPref());
            dialog.setImage(getFirstImage());
        }
        dialog.show();
    }

    private String getFirstImage() {
        if (cardDetailEntity != null) {
            // A card with a video uses its frame image as the cover, otherwise the first product
            // image; with no entity the result is an empty string.
            if (!TextUtils.isEmpty(cardDetailEntity.getVideoUrl())) {
                return cardDetailEntity.getVideoFrameImage();
            } else {
                return cardDetailEntity.getProductImages()[0];
            }
        }
        return "";
    }

    private void onHangle() {
        DialogHaggle dialog = new DialogHaggle(getContext());
        // The OK dismissal hands the chosen price to onPriceApi. The dialog is then given the
        // card's reward as its starting value.
        dialog.setOkListener(new BaseDialog.DismissListener() {
            @Override
            public void onDismiss(Dialog dialog) {
                DialogHaggle haggle = (DialogHaggle) dialog;
                onPriceApi(haggle.getPrice());
            }
        });
        dialog.show();
        dialog.setPrice(cardDetailEntity.getReward());
    }

    private void onStoreName() {
        Bundle bundle = new Bundle();
        // Sends the current follow state, with null as false, so the manufacturer screen starts in
        // the right state. Its answer comes back under MANUFACTURER_REQ_CODE.
        bundle.putLong("EXTRA_MANUFACTURER_ID", manufactureId);
        bundle.putBoolean("EXTRA_IS_FOLLOWED", isFollowedF != null ? isFollowedF : false );
        bundle.putString("EXTRA_STORE_ICON", cardDetailEntity.getStoreIcon());
        bundle.putString("EXTRA_STORE_NAME", cardDetailEntity.getStoreName());
        bundle.putString("EXTRA_MANUFACTURER_LICENSE", cardDetailEntity.getStoreBusinessLicense());

        Intent intent = new Intent(getActivity(), ManufacturerActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing ManufacturerActivity in the back stack
        // instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtras(bundle);
        startActivityForResult(intent, MANUFACTURER_REQ_CODE);
    }

    private void onProductParam() {
        if (cardDetailEntity == null) {
            return;
        }
        List<ParamItem> data = new ArrayList<>();
        List<CardDetailEntity.ProductAttribute> productAttributes = cardDetailEntity.getProductAttributes();
        if (productAttributes != null) {
            for (CardDetailEntity.ProductAttribute item : productAttributes) {
                String[] options = item.getOptions();
                // Each attribute becomes one row with its first option, or an empty value when
                // options is null; if there are no attributes, the dialog opens empty.
                data.add(new ParamItem(item.getName(), options == null ? "" : options[0]));
            }
        }

        DialogProductParam productParam = new DialogProductParam(getContext());
        productParam.show();
        productParam.updateData(data);
    }

    private void onManlijia() {
        if (manjiaDialog == null) {
            // Built once with the card id, sub-card id and card type; later clicks show the same
            // dialog.
            manjiaDialog = new DialogManJiaIntro(getContext(), cardDetailEntity.getCardId(), cardDetailEntity.getSubCardId(), cardDetailEntity.getCardType());
        }
        manjiaDialog.show();
    }

    private void onMailimai() {
        if (mailimaiDialog == null) {
            mailimaiDialog = new DialogMaiMaiIntro(getContext(), cardDetailEntity.getCardId(), cardDetailEntity.getSubCardId());
        }
        mailimaiDialog.show();
    }

    public void setData(CardDetailEntity data) {
        // The four presenter requests are sent before the entity is stored; then the follow state
        // is resolved and setDataToView fills the views and sets cardDetailEntity.
        loadComment(data);
        loadCouponData(data);
        loadCardVSpreader(data);
        loadTrialReport(data);
        bannerImages = data.getProductImages();
        manufactureId = data.getManufactureId();
        setFollow(data.getManufactureId());
        setDataToView(data);
    }

    private void loadTrialReport(CardDetailEntity data) {
        presenter.getReportList(data.getCardId());
    }

    private void setFollow(long manufactureId) {
        // Logged-out users are shown as not following and no request is sent. With a manufacturer
        // id of 0 nothing happens, so the follow button keeps its layout state.
        if (Utils.isLogout()) {
            // 游客
            isFollowedF = false;
            settingFollowTv(false);
            return;
        }
        if (manufactureId == 0) return;
        presenter.isFollowedF(manufactureId);
    }

    /**
     * 加载评论
     */
    private void loadComment(CardDetailEntity data) {
        CommentOptions options = new CommentOptions();
        options.setType(null);
        options.setLimit(1);
        options.setSortBy("createAt");
        // Only the product id, cast to int, is passed; the presenter replies through
        // respCommentData.
        presenter.getComments((int) data.getProductId());
    }

    /**
     * 当前剩余份数/目标份数
     */
    protected String getStock() {
        // Remaining quantity over target; with a target of 100 and 30 sold this gives "70/100 件".
        return String.format("%s/%s 件",
                String.valueOf(cardDetailEntity.getTargetNum() - cardDetailEntity.getTotalSaledNum()),
                String.valueOf(cardDetailEntity.getTargetNum()));
    }


    /**
     * 所属商品规格内库存
     */
    protected String getSpecStock() {
        int stock = 0;
        // Adds up the quantity of every spec stock entry, so quantities 3 and 5 give a label with
        // 8.
        for (StockEntity entity : cardDetailEntity.getStock()) {
            stock = stock + entity.getQuantity();
        }
        return String.format("库存%s", String.valueOf(stock));
    }

    protected void setDataToView(CardDetailEntity data) {
        // Stored first, because setReward, getFengtuanPref, setBannerListener and the promotion
        // checks below all read the field.
        cardDetailEntity = data;
        Utils.setTextViewText(pTitle, data.getProductName());
        Utils.setTextViewText(pDesc, data.getProductDescription());
        Utils.setTextViewText(pPrice, String.format("¥%s", NumberFormatKt.formatTwoDecimal(data.getProductPrice())));
        Utils.setTextViewText(pStock, getSpecStock());

        // Shown before the spec branch; that branch may later replace the price text set above
        // with a range.
        setReward(data.getReward(), data.getVipReward());

        if (data.getStore() != null) {
            Utils.setTextViewText(storeName, data.getStore().getShopName());
            GlideApp.with(getContext()).load(data.getStore().getStoreIcon())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()
                    .placeholder(R.drawable.wode_morentouxiang)
                    .into(storeIcon);
        }

        // The banner list may put a video frame first; this shifts every product image one page to
        // the right.
        List<BannerItem> banner = getBannerData(data);
        customCBViewHolderCreator = new CustomCBViewHolderCreator();
        convenientBanner.setPages(customCBViewHolderCreator, banner);
        convenientBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows the play icon only when the card has an image video URL; every
                // other page hides it.
                if (exit) return;
                if (position == 0) {
                    if (!TextUtils.isEmpty(data.getImageVideoUrl())) {
                        videoPlay.setVisibility(View.VISIBLE);
                    } else {
                        videoPlay.setVisibility(View.GONE);
                    }
                } else {
                    videoPlay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (!banner.isEmpty()) {
            // Auto-scroll every 4000 ms, started only when there is at least one page.
            convenientBanner.startTurning(4000);
        }

        if (!TextUtils.isEmpty(data.getImageVideoUrl())) {
            videoPlay.setVisibility(View.VISIBLE);
        }
        setBannerListener();
        activityView(data);
        // The bargain button is shown or hidden from the entity's canHaggle result.
        if (cardDetailEntity.canHaggle()) {
            haggleBtn.setVisibility(View.VISIBLE);
        } else {
            haggleBtn.setVisibility(View.GONE);
        }

        // 规格
        if (data.getStandard() == null) {
            specLayout.setVisibility(View.GONE);
        } else {
            if (data.getStandard().size() == 0) {
                specLayout.setVisibility(View.GONE);
            } else {
                // Sorts all spec selling prices to find the lowest and highest. With prices 12.5,
                // 10 and 15 and a promotion total of 2, the struck-through price reads 10 to 15
                // and the main price reads 8 to 13. Equal ends show a single price, and with no
                // promotion only the plain range is shown.
                List<StockEntity> stock = data.getStock();
                double[] price = new double[stock.size()];
                for (int i = 0; i < stock.size(); i++) {
                    price[i] = stock.get(i).getSellingPrice();
                }
                Arrays.sort(price);

                double fengtuanPref = getFengtuanPref();
                double i = price[0];
                double k = price[price.length - 1];

                if (fengtuanPref > 0) {
                    if (i == k) {
                        Utils.setTextViewText(pPricePref, String.format("¥%s", NumberFormatKt.formatTwoDecimal(i)));
                        Utils.setTextViewText(pPrice, String.format("¥%s", NumberFormatKt.formatTwoDecimal(i - fengtuanPref)));
                    } else {
                        Utils.setTextViewText(pPricePref, String.format("¥%s~%s", NumberFormatKt.formatTwoDecimal(i), NumberFormatKt.formatTwoDecimal(k)));
                        Utils.setTextViewText(pPrice, String.format("¥%s~%s", NumberFormatKt.formatTwoDecimal(i - fengtuanPref), NumberFormatKt.formatTwoDecimal(k - fengtuanPref)));
                    }
                    pPricePref.setVisibility(View.VISIBLE);
                } else {
                    if (i == k) {
                        Utils.setTextViewText(pPrice, String.format("¥%s", NumberFormatKt.formatTwoDecimal(i)));
                    } else {
                        Utils.setTextViewText(pPrice, String.format("¥%s~%s", NumberFormatKt.formatTwoDecimal(i), NumberFormatKt.formatTwoDecimal(k)));
                    }
                    pPricePref.setVisibility(View.GONE);
                }
            }
        }

        // A postage id of 0 puts the free-shipping icon at the right end of the price; any other
        // id clears it.
        if (data.getPostageId() == 0) {
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.free_shipping);
            pPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            pPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        List<CardDetailEntity.ProductAttribute> productAttributes = data.getProductAttributes();
        // The parameter row is hidden when the attribute list is null or empty; otherwise its
        // visibility is left unchanged.
        if (productAttributes != null) {
            if (productAttributes.isEmpty()) {
                productParamView.setVisibility(View.GONE);
            }
        } else {
            productParamView.setVisibility(View.GONE);
        }
    }

    private void setReward(double reward, double vipReward) {
        // Both values are always written; the VIP value is shown only when the cached user is VIP
        // and the VIP reward is above 0.
        if (isVip() && vipReward > 0) {
            this.reward.setText(NumberFormatKt.formatTwoDecimal(reward));
            this.vipReward.setText(NumberFormatKt.formatTwoDecimal(vipReward));
            this.reward.setVisibility(View.VISIBLE);
            this.vipReward.setVisibility(View.VISIBLE);
        } else {
            this.reward.setText(NumberFormatKt.formatTwoDecimal(reward));
            this.vipReward.setText(NumberFormatKt.formatTwoDecimal(vipReward));
            this.reward.setVisibility(View.VISIBLE);
            this.vipReward.setVisibility(View.GONE);
        }
    }

    private boolean isVip() {
        // No cached reward user counts as not VIP.
        RewardUserResp rewardUser = LocalCache.getDefault().getRewardUser();
        if (rewardUser == null) return false;
        return rewardUser.isVip();
    }

    /**
     * 已确认满足条件的促销活动优惠金额
     * 目前仅计算了 salePromotion formtuan
     * 这个方法应禁止使用,有了getAll方法
     */
    @Deprecated
    protected double getFengtuanPref() {
        return getAllPref();
    }

    /**
     * 已确认满足条件的促销活动优惠金额
     */
    protected double getAllPref() {
        // Adds the preferential amount of every type-5 or type-2 entry that is active and whose
        // start and end times strictly enclose now. Two such entries of 3.0 and 2.0 give 5.0; with
        // none, or a null list, the result is 0.
        double sum = 0;
        long date = System.currentTimeMillis();
        List<CardDetailEntity.ActivityBosEntity> activityBos = cardDetailEntity.getActivityBos();

        if(activityBos != null) {
            for (int i = 0; i < activityBos.size(); i++) {
                CardDetailEntity.ActivityBosEntity a = activityBos.get(i);
                if (a.getType() == 5 &&
                        a.isActive() &&
                        a.getBeginTime() < date && a.getEndTime() > date) {

                    sum = sum + a.getPreferential();

                } else if (a.getType() == 2 &&
                        a.isActive() &&
                        a.getBeginTime() < date && a.getEndTime() > date) {

                    sum = sum + a.getPreferential();

                }
            }
        }
        return sum;
    }


    private void setBannerListener() {
        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // With a video, page 0 opens VideoActivity instead of the image viewer.
                if (position == 0 && !TextUtils.isEmpty(cardDetailEntity.getImageVideoUrl())) {
                    // 视频
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_URL", cardDetailEntity.getImageVideoUrl());
                    startActivityWithExtras(VideoActivity.class, bundle);
                    return;
                }

                List<View> list = new ArrayList<>();
                ImageView v = null;
                // When the page's ImageView is available, its drawable is copied into the square
                // overlay, which becomes the start of the zoom; otherwise the whole banner is
                // used.
                if (customCBViewHolderCreator != null) v = customCBViewHolderCreator.getImageViewForPosition(position);
                if (v != null) {
                    originIv.setImageDrawable(v.getDrawable());
                    list.add(originIv);
                } else {
                    list.add(convenientBanner);
                }

                if(transferImage != null) {
                    // 视频被挤出后 index -1
                    int index = TextUtils.isEmpty(cardDetailEntity.getImageVideoUrl()) ? position : position - 1;
                    new TransferImage.Builder(getActivity())
                            .setBackgroundColor(Color.BLACK)
                            .setOriginViewList(list)
                            .setImageUrls(bannerImages)
                            .setOriginIndex(index)
                            .setup(transferImage).show();
                }
            }
        });

        // The page counter is set up only for cards without an image video; it starts at "01" and
        // shows the total as "/" plus the padded image count, e.g. "/05".
        if (TextUtils.isEmpty(cardDetailEntity.getImageVideoUrl())) {
            curImageText.setText(decimalFormat.format(1));
            totalImageText.setText(String.format("/%s", decimalFormat.format(cardDetailEntity.getProductImages().length)));

            convenientBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (exit) return;
                    curImageText.setText(decimalFormat.format(position + 1));
                    totalImageText.setText(String.format("/%s", decimalFormat.format(cardDetailEntity.getProductImages().length)));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    protected void activityView(CardDetailEntity data) {
        // Removes the ManJia and MaiMai rows when isActivity reports activities 1 and 3.
        if (data.isActivity(1)) manlijiaView.setVisibility(View.GONE);

        if (data.isActivity(3)) mailimaiView.setVisibility(View.GONE);

        // The type-5 and type-7 rows are hidden when their check returns false, that is, when the
        // entry exists and its end time is still in the future.
        if (!fengTuanTimeOut()) fengtuanView.setVisibility(View.GONE);

        if (!pingTuanTimeOut()) pingtuanView.setVisibility(View.GONE);
    }

    protected boolean fengTuanTimeOut() {
        CardDetailEntity.ActivityBosEntity activityBosEntity = cardDetailEntity.getActivityBosEntity(5);
        // No type-5 entry counts as timed out; otherwise the result is true once the end time is
        // now or earlier.
        if (activityBosEntity == null) {
            return true;
        } else {
            long date = System.currentTimeMillis();
            return activityBosEntity.getEndTime() > date ? false : true;
        }
    }

    protected boolean pingTuanTimeOut() {
        // Same rule as fengTuanTimeOut, applied to the type-7 entry.
        CardDetailEntity.ActivityBosEntity activityBosEntity = cardDetailEntity.getActivityBosEntity(7);

        if (activityBosEntity == null) {
            return true;
        } else {
            long date = System.currentTimeMillis();
            return activityBosEntity.getEndTime() > date ? false : true;
        }
    }

    private List<BannerItem> getBannerData(CardDetailEntity data) {
        String[] productImages = data.getProductImages();
        // With a video, its frame image is added first as both fields of the item, then one item
        // per product image; null images give an empty list even if a video exists.
        if (productImages != null) {
            List<BannerItem> list = new ArrayList<>();
            if (!TextUtils.isEmpty(data.getImageVideoUrl())) {
                // 第一张图展示视频
                list.add(new BannerItem(data.getImgVideoFrameImage(), data.getImgVideoFrameImage()));
            }
            for (int i = 0; i < productImages.length; i++) {
                list.add(new BannerItem(productImages[i], ""));
            }
            return list;
        }
        return new ArrayList<>();
    }

    private void onPriceApi(double reward) {
        if (cardDetailEntity == null) return;

        // A sub-card id of 0 means the bargain applies to the card itself; otherwise it targets
        // the sub-card.
        if (cardDetailEntity.getSubCardId() == 0) {
            presenter.bargainCard(cardDetailEntity.getCardId(), reward);
        } else {
            presenter.bargainSubCard(cardDetailEntity.getSubCardId(), reward);
        }
    }

    private void settingFollowTv(boolean followed) {
        // Also makes the button visible; the selected state drives its followed look, and the text
        // switches between the two labels.
        followTv.setVisibility(View.VISIBLE);
        followTv.setSelected(followed);
        if (followed) {
            followTv.setText("已关注");
        } else {
            followTv.setText("关注");
        }
    }

    private void followAction(long followAction) {

        // Blocks repeated taps until the pending request's callback clears the flag.
        if (isFollowing) {
            // 不允许重复点击
            return;
        }

        // Anything other than TRUE, including null, starts a follow at once; an existing follow
        // first asks for confirmation and unfollows only on the positive button.
        if (!Boolean.TRUE.equals(isFollowedF)) {
            // 处理关注
            isFollowing = true;
            showDefaultProgress();
            presenter.followF(followAction);

        } else {
            // 已经关注
            DialogHelper.showConfirmDialog(getActivity(), "取消关注后就不能即时收到该厂商发布的商品咯\n真的要取关么？", (MaterialDialog dialog, DialogAction action) -> {
                switch (action) {
                    case POSITIVE:
                        // 处理取消关注
                        isFollowing = true;
                        dialog.dismiss();
                        cancelFollowF(followAction);
                        break;
                    default:
                        dialog.dismiss();
                }
            }).show();
        }
    }

    private void cancelFollowF(long sellerId) {
        showDefaultProgress();
        presenter.cancelFollowF(sellerId);
    }

    @Override
    public void onDestroyView() {
        // Set before the view is torn down so late banner page callbacks return without touching
        // views.
        exit = true;
        super.onDestroyView();
    }


    @Override
    public void acquireCouponSuccess() {
        showToast("领取成功");
    }

    protected boolean canAccept() {
        // Returns false in this class; the value is passed to the coupon list dialog, and
        // subclasses can override it.
        return false;
    }

    @Override
    public void respCouponsData(List<CouponCardEntity> data) {
        couponData = data;
        // The list is stored even when empty; the coupon view is shown and made clickable only for
        // a non-empty list.
        if (couponData == null) return;
        if (!couponData.isEmpty()) {
            cardCoupon.setData(couponData);
            cardCoupon.setVisibility(View.VISIBLE);
            cardCoupon.setOnClickListener(this);
        }
    }

    @Override
    public void respSpreaderData(List<CardSpreaderEntity> data) {
        cardSpreaderData = data;
        if (cardSpreaderData == null) return;
        if (!cardSpreaderData.isEmpty()) {
            // The spreader view becomes visible and clickable only when the list has at least one
            // entry.
            cardSpreader.setData(cardSpreaderData);
            cardSpreader.setVisibility(View.VISIBLE);
            cardSpreader.setOnClickListener(this);
        }
    }

    @Override
    public void respReportData(List<TrialReportEntity> data) {
        if (data == null) return;
        if (!data.isEmpty()) {
            // Only the first report is shown.
            trialViewLayout.setData(data.get(0));
            trialViewLayout.setVisibility(View.VISIBLE);
        }
    }

    protected void setCommentUi(CommentsResp comments) {
        // Writes the total followed by the fixed label; goComment relies on this exact format to
        // spot a count of zero.
        commentNum.setText(String.format("%s条评价", comments.getTotal()));
    }

    @Override
    public void respCommentData(CommentsResp data) {
        setCommentUi(data);
    }

    @Override
    public void bargainCardSuccess() {
        showToast("操作成功");
        // After a successful bargain, the card's cached dispatch entry is dropped, RESULT_OK goes
        // to the caller and the host activity closes.
        dispatchCardServer.deleteCache(cardDetailEntity.getCardId());
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void bargainSubCardSuccess() {
        showToast("操作成功");
        // Same steps as for a card bargain; the cache key is still the parent card id.
        dispatchCardServer.deleteCache(cardDetailEntity.getCardId());
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void respFollowF(boolean success) {
        // On success the button switches to followed and a FollowColumnEvent is posted on the app
        // event bus; on failure only the pending flag is cleared.
        if (success) {
            dismissProgress();
            isFollowing = false;
            isFollowedF = true;
            settingFollowTv(true);
            IntbeeApplication.get().getEventBus().post(new FollowColumnEvent());
        } else {
            isFollowing = false;
        }
    }

    @Override
    public void respCancelFollowF(boolean success) {
        // On success the button returns to unfollowed; in both cases the pending flag is cleared
        // so the user can try again.
        if (success) {
            dismissProgress();
            isFollowing = false;
            isFollowedF = false;
            settingFollowTv(false);
        } else {
            isFollowing = false;
        }
    }

    @Override
    public void respIsFollowedF(IsFollowedFResp data) {
        if (data != null) {
            // An isFollow value of 1 means followed; a null response leaves the button and the
            // state unchanged.
            settingFollowTv(data.getIsFollow() == 1);
            isFollowedF = data.getIsFollow() == 1;
        }
    }

    @Override
    public void error(int status, String errmsg) {
        // Server errors are passed to the base fragment's reportError with their status and
        // message.
        reportError(status, errmsg);
    }

    /**
     * Empty in this class; subclasses can override it.
     */
    protected void refreshSpec() {}

    /**
     * Empty in this class; subclasses can override it.
     */
    protected void clearStock() {}
}
