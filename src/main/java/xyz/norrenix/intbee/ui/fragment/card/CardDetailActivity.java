package xyz.norrenix.intbee.ui.fragment.card;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.astuetz.PagerSlidingTabStrip;
import com.hitomi.tilibrary.TransferImage;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.ShareBehavior;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.CardDetailEntity;
import xyz.norrenix.intbee.data.entity.QrInfoEntity;
import xyz.norrenix.intbee.data.response.CardAcceptResp;
import xyz.norrenix.intbee.data.response.CardRefuseResp;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.event.RefreshState;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CardModel;
import xyz.norrenix.intbee.orm.dto.IntBeeCard;
import xyz.norrenix.intbee.ui.activity.login.LoginActivity;
import xyz.norrenix.intbee.ui.activity.share.CommonShareDialog;
import xyz.norrenix.intbee.ui.fragment.card.data.CardDataActivity;
import xyz.norrenix.intbee.ui.viewpagefragment.recommendcolumn.DispatchCardServer;
import xyz.norrenix.intbee.utils.AgentUtils;
import app.screenshot.BitmapUtils;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.NoScrollViewPager;
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter;

@RuntimePermissions
public class CardDetailActivity extends BaseActivity implements GetTransferImageInterface {
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String EXTRA_DATA_SKU="EXTRA_DATA_SKU";
    public static final String EXTRA_IS_FROM_CARD_DATA="EXTRA_IS_FROM_CARD_DATA";
    public static final String EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID";
    public static final String EXTRA_CARD_ID = "EXTRA_CARD_ID";
    public static final String EXTRA_SUB_CARD_ID = "EXTRA_SUB_CARD_ID";
    public static final String EXTRA_IS_RECOMMEND = "EXTRA_IS_RECOMMEND";

    @BindView(R.id.left_item)
    protected ImageView leftItem;
    @BindView(R.id.centerItem)
    protected TextView centerItem;
    @BindView(R.id.right_item)
    protected TextView rightItem;
    @BindView(R.id.title_view)
    protected RelativeLayout titleView;
    @BindView(R.id.psts_tabs)
    protected PagerSlidingTabStrip pstsTabs;
    @BindView(R.id.view_pager)
    protected NoScrollViewPager viewPager;
    @BindView(R.id.bottom_view)
    protected LinearLayout bottomView;
    @BindView(R.id.accept_btn)
    protected TextView acceptBtn;
    @BindView(R.id.max_reward)
    protected TextView maxReward;
    @BindView(R.id.tc)
    protected TextView tc;
    @BindView(R.id.tc_bg)
    protected LinearLayout tcBg;

    protected CommonShareDialog shareDialog;
    private TransferImage transferImage;


    protected List<Fragment> fragmentList = new ArrayList<>();
    protected CardInfoFragment cardInfoFragment;
    protected CardIntroTabFragment cardIntroFragment;
    protected CardCommentFragment cardCommentFragment;
    protected String productId;
    protected long cardId;
    protected long subCardId;
    protected DecimalFormat decimalFormat=Utils.getSimpleDecimalFormat();
    protected CardDetailEntity cardDetailEntity;
    private DispatchCardServer dispatchCardServer=DispatchCardServer.getInstance();
    private boolean isRecommendAccept=false;
    private boolean isFromRecommend=false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_detail;
    }
    protected void initVariables() {

        productId = getIntent().getStringExtra(EXTRA_PRODUCT_ID);
        // Missing extras leave both ids at 0, which the loading and accept code treat as no sub
        // card.
        cardId = getIntent().getLongExtra(EXTRA_CARD_ID, 0);
        subCardId = getIntent().getLongExtra(EXTRA_SUB_CARD_ID, 0);
        isFromRecommend=getIntent().getBooleanExtra(EXTRA_IS_RECOMMEND,false);
        transferImage = TransferImage.getDefault(this);
        transferImage.setOnItemLongClickListener(new TransferImage.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position, Drawable drawable) {
                // A long press in the image viewer saves the picture, asking for storage
                // permission first if needed.
                CardDetailActivityPermissionsDispatcher.savePicWithCheck(CardDetailActivity.this,drawable);
            }
        });
    }

    @Override
    protected void initViews() {
        initVariables();

        rightItem.setOnClickListener(this);
        leftItem.setOnClickListener(this);
        acceptBtn.setOnClickListener(this);
        addFragment();
        // Titles are matched to pages by position, so this array must follow the order in which
        // addFragment adds fragments.
        viewPager.setAdapter(new ItemTitlePagerAdapter(getSupportFragmentManager(), fragmentList, new String[]{"商品", "详情"}));
        // A limit of 2 keeps both pages alive, so the data set on them in setData is not lost when
        // switching tabs.
        viewPager.setOffscreenPageLimit(2);
        acceptBtn.setOnClickListener(this);
        // This replaces the earlier listener on leftItem, so the left item calls onLeft directly
        // and never reaches onClick.
        leftItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeft();
            }
        });
        rightItem.setOnClickListener(this);
        tc.setOnClickListener(this);
        tcBg.setOnClickListener(this);
        pstsTabs.setViewPager(viewPager);
    }

    @Override
    public TransferImage getCommentTransferImage() {
        return transferImage;
    }

    public void canScroll(boolean b){

    }

    public void showTab(int index){

    }

    /**
     * The add order defines the tab positions. Subclasses may override this to change the pages.
     */
    protected void addFragment() {
        fragmentList.add(cardInfoFragment = new CardInfoFragment());
        fragmentList.add(cardIntroFragment = new CardIntroTabFragment());
    }
    protected void goToCommentTab(){
        viewPager.setCurrentItem(2);
    }

    @Override
    protected void initData() {
        showDefaultProgress();
        loadCardDetail();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the dispatcher so a save held back for permission can run.
        CardDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private void setStatus() {
        // Only from Lollipop on; older versions keep the theme's system bars.
        if (Build. VERSION. SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            //内容延伸到状态栏和导航栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            //设置状态栏和导航栏为透明
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }
    private void onTc(){
        Utils.toWebFragment(this,"https://www.store.example/p/agreement/trade#service","云雀委托服务协议","PAGE_SPREAD");
    }
    protected void onRight(){
        if (Utils.isLogout()) {
            startActivity(LoginActivity.class);
        } else {
            refuseDialog();

        }
    }
    private void onLeft(){
        if(isRecommendAccept){
            setResult(RESULT_OK);
            finish();
        }else {
            finish();
        }

    }
    protected void onAccept(){

        if (Utils.isLogout()) {
            // The login screen receives the card identifiers together with TO_BEFORE_PAGE, so
            // accepting can resume after signing in.
            Bundle arg = new Bundle();
            arg.putInt("TO_BEFORE_PAGE",1001);
            arg.putString(EXTRA_PRODUCT_ID,productId);
            arg.putLong(EXTRA_CARD_ID,cardId);
            arg.putLong(EXTRA_SUB_CARD_ID,subCardId);

            startActivityWithExtras(LoginActivity.class,arg);
        } else {
            agreeDialog();

        }

    }

    ApiCallBack cardDetailCallBack = new ApiCallBack<Result<CardDetailEntity>>() {
        @Override
        public void onSuccess(Result<CardDetailEntity> result) {
            dismissProgress();
            cardDetailEntity=result.getData();
            // Must run before setData so the views and fragments see the reconciled spread count.
            updateShareNum(cardDetailEntity);
            setData(cardDetailEntity);

        }

        @Override
        public void onFailure(ApiException e) {
            // Error 4204 shows the server message first. Only when that dialog is dismissed is the
            // card dropped from the dispatch cache and RESULT_OK returned to the launching screen.
            if(4204== e.getErrorCode()){
                dismissProgress();


                DialogHelper.showCenteredOkDialog(CardDetailActivity.this, e.getMessage(), new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dispatchCardServer.deleteCache(cardId);
                        setResult(RESULT_OK);
                        finish();

                    }
                }).show();
            }else {
                reportError(e.getErrorCode(),e.getMessage());
            }
        }
    };
    protected void loadCardDetail(){
           showDefaultProgress();
            CardModel cardModel = new CardModel();
            // A sub card id of 0 is the intent default and means no sub card, so the plain card is
            // fetched instead.
            if(subCardId==0){
                cardModel.getCardDetail(cardId, cardDetailCallBack);

            }else {

                cardModel.getCardSubDetail(subCardId, cardDetailCallBack);
            }
        }

    ApiCallBack acceptApiBack=new ApiCallBack<Result<CardAcceptResp>>() {
        @Override
        public void onSuccess(Result<CardAcceptResp> result) {
            dismissProgress();

            CardAcceptResp cardAcceptResp=result.getData();
            int subcardId = cardAcceptResp.getSubcardId();
            cardAcceptResp.getAcceptTime();
            // isRecommendAccept is only set after a successful accept opened from a
            // recommendation. Left and back then finish with RESULT_OK instead of a plain finish.
            if(isFromRecommend) {
                isRecommendAccept=true;
            }

            // Stores the new sub card id on the entity. The share bundle and the card-type-1
            // target URL read it from there.
            cardDetailEntity.setSubCardId(subcardId);

            dispatchCardServer.deleteCache(cardId);

            // CardDataActivity is a subclass. It skips the shop refresh event, while every other
            // instance posts it.
            if(!(CardDetailActivity.this instanceof CardDataActivity)) {
                IntbeeApplication.get().getEventBus().post(new RefreshState());

            }


            showToast("商品已上架到小店");
            acceptBtn.setText("已上架");
            acceptBtn.setEnabled(false);



        }

        @Override
        public void onFailure(ApiException e) {

            reportError(e.getErrorCode(),e.getMessage());

        }
    };




    /**
     * This only disables the accept button. Nothing here enables it again for an unshared card.
     */
    protected void setShareButton(){

        if(cardDetailEntity.isShare()){
            acceptBtn.setEnabled(false);
            acceptBtn.setText("已上架");
        }
    }
    @Override
    public void onBackPressed() {
        // Back closes the image viewer first when it is showing. Only a second press leaves the
        // screen.
        if(transferImage!=null&&transferImage.isShown()){
            transferImage.dismiss();
        }else {
            if(isRecommendAccept) {
                setResult(RESULT_OK);
                finish();
            }else {
                super.onBackPressed();
            }
        }

    }
    protected void onShareDialog(){
        shareDialog=new CommonShareDialog(this, 4);
        String productIcon=cardDetailEntity.getProductIcon();
        String productName=cardDetailEntity.getProductName();

        QrInfoEntity qrInfoEntity=new QrInfoEntity();
        qrInfoEntity.setProductIcon(productIcon);
        qrInfoEntity.setProductName(productName);
        qrInfoEntity.setProductPrice(cardDetailEntity.getProductPrice());
        qrInfoEntity.setStoreName(cardDetailEntity.getStoreName());
        qrInfoEntity.setSingleSpec(cardDetailEntity.isSingleSpec());
        qrInfoEntity.setPayUrl(getPayUrl());
        qrInfoEntity.setTargetUrl(getTargetUrl());
        Bundle bundle=new Bundle();
        bundle.putSerializable(EXTRA_DATA, cardDetailEntity);
        bundle.putSerializable("QR_INFO", qrInfoEntity);
        bundle.putString("INTENT_SHARE_TITLE",productName);
        bundle.putString("INTENT_SHARE_TEXT","我在云雀发现了一个宝贝，快来看看吧。");
        bundle.putString("INTENT_SHARE_IMAGE_URL",productIcon);
        bundle.putString("INTENT_SHARE_TARGET_URL",getTargetUrl());
        bundle.putLong("INTENT_SUB_CARD_ID",cardDetailEntity.getSubCardId());
        bundle.putString("INTENT_CONTENT_ID",getContentId());

        shareDialog.setVariables(bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results are forwarded only when the dialog exists and its behavior is a
        // SimpleShave.
        if(shareDialog!=null){
            ShareBehavior behavior = shareDialog.getShareBehavior();
            if(behavior instanceof ShareBehavior.SimpleShave){
                ((ShareBehavior.SimpleShave) behavior).onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    /**
     * The top-level content id is used when non-empty. Otherwise the nested content object's id
     * is read, or null when there is none.
     */
    protected String getContentId(){
        if(!TextUtils.isEmpty(cardDetailEntity.getContentId())){
            return cardDetailEntity.getContentId();
        }else {
            return cardDetailEntity.getContent() != null ? cardDetailEntity.getContent().getContentId() : null;
        }
    }
    /**
     * Returns an empty string rather than null when the entity has no store.
     */
    protected String getStoreName(){
        if(cardDetailEntity.getStore()!=null){
            return cardDetailEntity.getStore().getShopName();
        }else {
            return "";
        }
    }
    protected String getTargetUrl(){
        UserResp userResp = LocalCache.getDefault().getUserInfo();
       // Card type 1 links by sub card id; every other type links by product id. Both append the
       // uuid of the user in the local cache, so a cached user is expected.
       return cardDetailEntity.getCardType() == 1?String.format("https://www.store.example/item/gm_card/%s?uuid=%s",cardDetailEntity.getSubCardId(),userResp.getUuid()):
                String.format("https://www.store.example/item/%s/?uuid=%s",cardDetailEntity.getProductId(),userResp.getUuid());

    }
    protected String getPayUrl(){
        UserResp userResp = LocalCache.getDefault().getUserInfo();
        return String.format("https://www.store.example/mobile/item/direct/%s/?uuid=%s",cardDetailEntity.getProductId(),userResp.getUuid());

    }

    public void share(){

        // The dialog and its bundle are built once. Entity changes made afterwards, such as a sub
        // card id set by accepting, do not reach an already built dialog.
        if(shareDialog==null){
            shareDialog=new CommonShareDialog(this, 4);
            onShareDialog();
        }
        shareDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until the detail has loaded, because every handler below reads
        // cardDetailEntity.
        if(cardDetailEntity==null){
            return;
        }
        switch (v.getId()){
            case R.id.tc:
                onTc();
                break;
            case R.id.accept_btn:
                onAccept();
                break;
            case R.id.right_item:

                onRight();

                break;
        }
    }

    private void agreeDialog() {
        agreeApi();

    }
    protected void agreeApi(){
        if(cardDetailEntity==null){
            return;
        }
        showDefaultProgress();
        CardModel cardModel = new CardModel();
        // The endpoint is chosen from the intent's sub card id, but the id sent comes from the
        // loaded entity.
        if(subCardId==0) {
            cardModel.acceptCard(cardDetailEntity.getCardId(), acceptApiBack);
        }else {
            cardModel.acceptSubCard(cardDetailEntity.getSubCardId(), acceptApiBack);
        }

    }
    private void refuseDialog() {
        MaterialDialog dialog = DialogHelper.showConfirmDialog(this,  "您真的要拒绝这次机会吗？",new MaterialDialog.SingleButtonCallback() {

            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // Only the positive button triggers the refuse call; any other action only closes
                // the dialog.
                if (which == DialogAction.POSITIVE) {
                    refuseApi();

                }
            }
        });
        dialog.show();
    }
    private void refuseApi(){
        // Without a sub card there is nothing to refuse on the server. The card is just dropped
        // from the cache and the screen finishes with RESULT_OK.
        if(subCardId==0){
            DispatchCardServer.getInstance().deleteCache(cardId);
            setResult(RESULT_OK);
            finish();
        }else {
            new CardModel().refuseCard(subCardId, new ApiCallBack<Result<CardRefuseResp>>() {
                @Override
                public void onSuccess(Result<CardRefuseResp> result) {
                    showToast("操作成功");
                    result.getData().getSubcard_id();

                    dispatchCardServer.deleteCache(cardId);
                    setResult(RESULT_OK);
                    finish();

                }

                @Override
                public void onFailure(ApiException e) {
                    reportError(e.getErrorCode(),e.getMessage());
                }
            });
        }
    }
    /**
     * Reconciles the spread count with the locally stored card. If the stored count is higher, the
     * entity takes it. Otherwise the server count is written back, so the larger value wins either
     * way. Nothing happens when the entity is null or the card has no stored row.
     */
    private void updateShareNum(CardDetailEntity cardDetailEntity){
        if(cardDetailEntity==null){
            return;
        }
        DispatchCardServer dispatchCardServer=DispatchCardServer.getInstance();
        IntBeeCard data=dispatchCardServer. getDbData(cardDetailEntity.getCardId());
        if(data==null){
            return;
        }else {
            if(data.getSpreadNum()>cardDetailEntity.getSpreadNum()){
                cardDetailEntity.setSpreadNum(data.getSpreadNum());
            }else {
                dispatchCardServer.updateShareNum(cardDetailEntity.getCardId(),cardDetailEntity.getSpreadNum());
            }
        }

    }
    protected void setData(CardDetailEntity cardDetailEntity){
        setDataToView(cardDetailEntity);
        cardInfoFragment.setData(cardDetailEntity);
        cardIntroFragment.setData(cardDetailEntity);
        setShareButton();
    }
    private void setDataToView(CardDetailEntity cardDetailEntity){
        // Maximum reward is the per-unit reward times the units still open: saledNum + targetNum -
        // totalSaledNum. For example, reward 2.5 with saledNum 10, targetNum 100 and totalSaledNum
        // 30 gives 2.5 × 80 = 200, which decimalFormat then renders.
        Double totalAmount =cardDetailEntity.getReward() * (cardDetailEntity.getSaledNum()+cardDetailEntity.getTargetNum()-cardDetailEntity.getTotalSaledNum());
        String amountStr = decimalFormat.format(totalAmount);
        maxReward.setText(Utils.getColorString(this, R.color.text_f48f19,"最高能获得 ", String.format("¥%s", amountStr),""));
        tc.setText(Utils.getColorString(this, R.color.text_4da6ff,"分享即同意","《云雀委托服务协议》",""));

    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void savePic(Drawable drawable) {
        try {
        Bitmap bitmap=BitmapUtils.drawable2Bitmap(drawable);
        if(bitmap==null){
            showToast("保存图片失败!");
            return;
        }

        // The file name is the current time in milliseconds, so two saves within the same
        // millisecond use the same path.
        String fileName=String.valueOf(new Date().getTime());
        String filePath=AgentUtils.getImageCachePath()+ File.separator+fileName+".png";
        File file=new File(filePath);
        AgentUtils.syncPhotoAlbums(this, bitmap, file);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("保存图片失败!");
            return;
        }

        showToast("已经保存图片");

    }

    @Override
    protected void initListeners() {
    }
}
