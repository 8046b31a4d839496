/*
 * Shows an ad template screen: a header image above a list of cards fetched for one banner id.
 * initViews reads the intent extras, then builds the list manager around an adapter whose header
 * is marketingIv. For template one it also uses a two-column staggered grid. getAdvTemplate loads
 * the header image with Glide, stamps every card with the row layout for the template type and
 * hands the cards to the manager. Tapping a card, or its share_tv child, opens CardDetailActivity
 * with the card and product ids. getAdvTemplate relies on manager and marketingIv, so initViews
 * must have run before initData fetches.
 */
package xyz.norrenix.intbee.ui.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.AdvTemplateResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CommonModel;
import xyz.norrenix.intbee.ui.adapter.viewpagefragmentadapter.AdvTemplateAdapter;
import xyz.norrenix.intbee.ui.fragment.card.CardDetailActivity;
import xyz.norrenix.intbee.utils.ScreenUtils;

/**
 * 广告模板的页面
 */

public class AdvTemplateActivity extends BaseActivity {

    /**
     * Intent extra keys: callers pass the banner id as a String, the template type as an int and
     * the screen title as a String.
     */
    public static final String EXTRA_BANNER_ID = "EXTRA_BANNER_ID";
    public static final String EXTRA_TEMPLATE_TYPE = "EXTRA_TEMPLATE_TYPE";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Values of EXTRA_TEMPLATE_TYPE; only TEMPLATE_TYPE_ONE changes the layout manager in
     * initManager, any other value keeps the builder's default.
     */
    private static final int TEMPLATE_TYPE_ONE = 0;//模板一
    private static final int TEMPLATE_TYPE_TWO = 1;//模板二

    /**
     * Built once in initManager and fed only from the success callback of getAdvTemplate.
     */
    private RefreshLoadMoreManager<AdvTemplateResp.AdvTemplateCard> manager;
    private CommonModel commonModel;

    private String bannerId;
    /**
     * Falls back to template two when the extra is absent, because initVariables passes this same
     * default to getIntExtra.
     */
    private int templateType = TEMPLATE_TYPE_TWO;
    /**
     * Header view shared by the adapter and by Glide; created in createMarketingIv and later
     * replaced in place by the downloaded banner image.
     */
    ImageView marketingIv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_adv_template;
    }

    protected void initVariables() {
        commonModel = new CommonModel();
        // May be null when the extra is missing, in which case getAdvTemplate returns without any
        // request.
        bannerId = getIntent().getStringExtra(EXTRA_BANNER_ID);
        templateType = getIntent().getIntExtra(EXTRA_TEMPLATE_TYPE, TEMPLATE_TYPE_TWO);
    }

    @Override
    protected void initViews() {
        // Must come first so templateType holds the intent value before initManager reads it.
        initVariables();
        leftItem.setOnClickListener(this);
        centerItem.setText(getIntent().getStringExtra(EXTRA_TITLE));

        initManager(templateType);
    }

    @Override
    protected void initData() {
        getAdvTemplate(bannerId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                finish();
                break;
            default:
                break;
        }
    }

    private void initManager(int templateType) {
        AdvTemplateAdapter adapter = new AdvTemplateAdapter(this);
        // Has to run before setHeaderView and before the template-one branch reads the header's
        // layout params.
        createMarketingIv();
        adapter.setHeaderView(marketingIv);
        RefreshLoadMoreManager.Builder builder = new RefreshLoadMoreManager.Builder(this)
                .setRecyclerView(recyclerView)
                .setAdapter(adapter);
        switch (templateType) {
            case TEMPLATE_TYPE_ONE:
                //处理模板一的间距和两列布局
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) marketingIv.getLayoutParams();
                // Adds an 8dp gap between the header and the two-column grid.
                layoutParams.bottomMargin = ScreenUtils.dpToPx(this, 8);
                marketingIv.setLayoutParams(layoutParams);
                builder.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                break;
            case TEMPLATE_TYPE_TWO:
            default:
                break;
        }

        builder.setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {

            @Override
            public void onListItemClick(BaseAdapter.Item item, int position) {
                // The cast holds because setData only ever receives AdvTemplateCard items.
                AdvTemplateResp.AdvTemplateCard cardItem = (AdvTemplateResp.AdvTemplateCard) item;
                // Both row layouts lead to the same detail page; an item whose layout id matches
                // neither case does nothing.
                switch (item.getLayoutId()) {
                    case R.layout.item_template_one:
                        toCardOrderDetail(cardItem.getCardId(), cardItem.getProductId());
                        break;
                    case R.layout.item_template_two:
                        toCardOrderDetail(cardItem.getCardId(), cardItem.getProductId());
                        break;
                    default:
                        break;
                }
            }
        })
                .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                    @Override
                    public void onListItemChildClick(View v, BaseAdapter.Item item, int position) {
                        AdvTemplateResp.AdvTemplateCard cardItem = (AdvTemplateResp.AdvTemplateCard) item;
                        switch (item.getLayoutId()) {
                            case R.layout.item_template_one:
                                // Only the share_tv child reacts; clicks on any other child view
                                // of the row are ignored.
                                switch (v.getId()) {
                                    case R.id.share_tv:
                                        toCardOrderDetail(cardItem.getCardId(), cardItem.getProductId());
                                        break;
                                }
                                break;
                            case R.layout.item_template_two:
                                switch (v.getId()) {
                                    case R.id.share_tv:
                                        toCardOrderDetail(cardItem.getCardId(), cardItem.getProductId());
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
        // manager must exist before getAdvTemplate's callback calls setData on it.
        manager = builder.build();
    }

    private void createMarketingIv() {
        marketingIv = new ImageView(this);
        // Full width with a fixed 275dp height, converted to pixels for the current screen
        // density.
        LinearLayout.LayoutParams marketingParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(this, 275));
        marketingIv.setLayoutParams(marketingParam);
        marketingIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Default picture shown until Glide replaces it with the banner image.
        marketingIv.setImageResource(R.drawable.home_goods_default_diagram);
    }

    /**
     * 获取广告模板数据
     */
    private void getAdvTemplate(String bannerId) {

        // A null or empty id means no progress dialog, no request and an empty list under the
        // default header image.
        if (TextUtils.isEmpty(bannerId)) {
            return;
        }
        showDefaultProgress();
        commonModel.getAdvTemplate(bannerId, new ApiCallBack<Result<AdvTemplateResp>>() {
            @Override
            public void onSuccess(Result<AdvTemplateResp> data) {

                // Glide reuses the same default drawable as placeholder, so the header looks
                // unchanged until the download finishes.
                dismissProgress();
                GlideApp.with(AdvTemplateActivity.this)
                        .load(data.getData().getImageUrl())
                        .placeholder(R.drawable.home_goods_default_diagram)
                        .into(marketingIv);

                // A null or empty card list leaves the list as it was, although the header image
                // is still loaded.
                if (data.getData().getCards() != null && !data.getData().getCards().isEmpty()) {
                    for (AdvTemplateResp.AdvTemplateCard cardItem : data.getData().getCards()) {
                        // Every card gets the same row layout for the chosen template, which is
                        // what the click listeners switch on.
                        cardItem.setLayoutId(getItemLayoutId(templateType));
                    }
                    manager.setData(data.getData().getCards());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * templateId carries the card id and is sent as EXTRA_CARD_ID; the result is requested with
     * request code 0.
     */
    private void toCardOrderDetail(long templateId, String productId) {
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_CARD_ID", templateId);
        bundle.putString("EXTRA_PRODUCT_ID", productId);
        startActivityForResultWithExtras(CardDetailActivity.class, 0, bundle);
    }

    /**
     * Maps the template type to its row layout: 0 gives item_template_one, 1 gives
     * item_template_two, any other type yields the literal 1.
     */
    private int getItemLayoutId(int templateType) {
        int layoutId;
        switch (templateType) {
            case TEMPLATE_TYPE_ONE:
                layoutId = R.layout.item_template_one;
                break;
            case TEMPLATE_TYPE_TWO:
                layoutId = R.layout.item_template_two;
                break;
            default:
                layoutId = 1;
                break;
        }
        return layoutId;
    }

    @Override
    protected void initListeners() {
    }
}
