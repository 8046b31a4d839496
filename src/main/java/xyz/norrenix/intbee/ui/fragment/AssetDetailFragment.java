/*
 * Builds an asset-detail screen with two highlighted card panels (best-selling and most-shared),
 * per-platform statistics shown as rows and donut charts, and a region list plus a map chart drawn
 * in a WebView. loadData starts two independent requests. getAssetDetail fills the card panels and
 * the statistics sections. getOrderState numbers the region entries and trims their names, shows
 * at most ten of them in a five-column grid, and joins all of them into two comma strings. Those
 * strings are pushed into the local chart page once it finishes loading. Opening a card records
 * which panel was used, so onActivityResult can grey out that panel when CardDataActivity returns
 * RESULT_OK.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.app.Activity;
import xyz.norrenix.intbee.util.NumberFormatKt;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AssetIntBeeCardEntity;
import xyz.norrenix.intbee.data.entity.OrderStateCountEntity;
import xyz.norrenix.intbee.data.entity.PlatformCountEntity;
import xyz.norrenix.intbee.data.entity.ShareCountEntity;
import xyz.norrenix.intbee.data.response.AssetDetailResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AssetModel;
import xyz.norrenix.intbee.model.OrderModel;
import xyz.norrenix.intbee.ui.activity.share.PlatformRes;
import xyz.norrenix.intbee.ui.fragment.card.data.CardDataActivity;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;

public class AssetDetailFragment extends BaseFragment {
    /**
     * Request code used when opening CardDataActivity; onActivityResult reacts only to this code
     * together with RESULT_OK.
     */
    public static final int CARD_DATA_REQ_CODE = 17;//查看数据
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.best_sell_product_iv)
    ImageView bestSellProductIv;
    @BindView(R.id.best_sell_card_info_rl)
    RelativeLayout bestSellCardInfoRl;
    @BindView(R.id.best_sell_product_name_tv)
    TextView bestSellProductNameTv;
    @BindView(R.id.best_sell_product_price_tv)
    TextView bestSellProductPriceTv;
    @BindView(R.id.best_sell_store_name_tv)
    TextView bestSellStoreNameTv;
    @BindView(R.id.best_sell_reward_tv)
    TextView bestSellRewardTv;
    @BindView(R.id.best_sell_share_num_tv)
    TextView bestSellShareNumTv;
    @BindView(R.id.best_sell_share_tv)
    TextView bestSellShareTv;
    @BindView(R.id.best_sell_reward_ll)
    LinearLayout bestSellRewardLl;
    @BindView(R.id.best_sell_share_ll)
    LinearLayout bestSellShareLl;
    @BindView(R.id.most_shared_product_iv)
    ImageView mostSharedProductIv;
    @BindView(R.id.most_shared_card_info_rl)
    RelativeLayout mostSharedCardInfoRl;
    @BindView(R.id.most_shared_product_name_tv)
    TextView mostSharedProductNameTv;
    @BindView(R.id.most_shared_product_price_tv)
    TextView mostSharedProductPriceTv;
    @BindView(R.id.most_shared_store_name_tv)
    TextView mostSharedStoreNameTv;
    @BindView(R.id.most_shared_reward_tv)
    TextView mostSharedRewardTv;
    @BindView(R.id.most_shared_reward_ll)
    LinearLayout mostSharedRewardLl;
    @BindView(R.id.most_shared_share_ll)
    LinearLayout mostSharedShareLl;
    @BindView(R.id.most_shared_share_tv)
    TextView mostSharedShareTv;
    @BindView(R.id.most_shared_share_num_tv)
    TextView mostSharedShareNumTv;
    @BindView(R.id.share_count_ll)
    LinearLayout shareCountLl;
    @BindView(R.id.share_data_ll)
    LinearLayout shareDataLl;
    @BindView(R.id.view_counter_count_ll)
    LinearLayout viewCounterCountLl;
    @BindView(R.id.view_counter_data_ll)
    LinearLayout viewCounterDataLl;
    @BindView(R.id.counter_pie_cv)
    PieChartView counterPieCv;
    @BindView(R.id.view_product_count_ll)
    LinearLayout viewProductCountLl;
    @BindView(R.id.view_product_data_ll)
    LinearLayout viewProductDataLl;
    @BindView(R.id.product_pie_cv)
    PieChartView productPieCv;
    @BindView(R.id.order_num_count_ll)
    LinearLayout orderNumCountLl;
    @BindView(R.id.order_num_data_ll)
    LinearLayout orderNumDataLl;
    @BindView(R.id.order_pie_cv)
    PieChartView orderPieCv;
    @BindView(R.id.best_sell_card_ll)
    LinearLayout bestSellCardLl;
    @BindView(R.id.most_shared_card_ll)
    LinearLayout mostSharedCardLl;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.china_webview)
    WebView chinaWebview;

    /**
     * Created lazily by the first row builder that needs it, then shared by getShareCountItem and
     * getPlatformCountItem.
     */
    private LayoutInflater inflater;
    /**
     * Pattern for the last-shared time: dot-separated year, month and day, then 24-hour hours and
     * minutes.
     */
    private static final String DATE_FORMAT = "yyyy.MM.dd HH:mm";

    private AssetModel assetModel;
    /**
     * Card behind the panel most recently clicked, set in onClick just before CardDataActivity is
     * opened.
     */
    private AssetIntBeeCardEntity curEntity;

    private OrderModel orderModel;
    /**
     * Built in initManager; getOrderState calls setData on it, so initData has to have run before
     * the order response is handled.
     */
    private RefreshLoadMoreManager<OrderStateCountEntity> manager;
    private OrderAdapter orderAdapter;

    /**
     * Cards from the asset-detail response; they stay null until it arrives or when the server
     * sends none, and toCardData then does nothing.
     */
    private AssetIntBeeCardEntity bestSellEntity;
    private AssetIntBeeCardEntity mostSharedEntity;

    /**
     * Values for curClickProduct, telling onActivityResult which panel to mark as expired.
     */
    private static final int CLICK_BEST_SELL_PRODUCT = 0;
    private static final int CLICK_MOST_SHARED_PRODUCT = 1;

    /**
     * -1 means no card has been opened yet, so the switch in onActivityResult matches no case.
     */
    private int curClickProduct = -1;

    /**
     * Stores showTitle in the arguments Bundle; initData reads it through getArguments(), so the
     * fragment must be created through this factory or that read has nothing to read from.
     */
    public static AssetDetailFragment newInstance(boolean showTitle) {
        AssetDetailFragment targetFragment = new AssetDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showTitle", showTitle);
        targetFragment.setArguments(bundle);
        return targetFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_asset_deatil;
    }

    @Override
    protected void initViews() {
        // initManager passes orderAdapter to the builder, so the adapter must already exist when
        // initManager runs.
        assetModel = new AssetModel();
        orderModel = new OrderModel();
        orderAdapter = new OrderAdapter(getContext());
    }

    @Override
    protected void initData(View view) {
        leftItem.setOnClickListener(this);
        centerItem.setText(R.string.asset_detail_title);
        // With showTitle false, the whole title bar is removed from layout, not just hidden.
        if (!getArguments().getBoolean("showTitle")) {
            view.findViewById(R.id.title_view).setVisibility(View.GONE);
        }
        //支持JavaScript
        chinaWebview.getSettings().setJavaScriptEnabled(true);
        // The map chart is a local HTML page, and this makes the WebView decode it as UTF-8.
        chinaWebview.getSettings().setDefaultTextEncodingName("UTF-8");
        initManager();
    }

    private void initManager() {
        // Turning off nested scrolling lets the enclosing scroll container scroll the page, and
        // turning off focus in touch mode keeps the grid from taking focus.
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setNestedScrollingEnabled(false);
        // Five columns, so the ten-entry limit in getTop10Data fills at most two rows.
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setLayoutManager(new GridLayoutManager(getContext(), 5))
                .setRecyclerView(recyclerView)
                .setAdapter(orderAdapter)
                .build();
    }

    @Override
    protected void loadData() {
        // Only the asset-detail success path dismisses this progress indicator.
        showDefaultProgress();
        // Both requests are sent at once, and their callbacks may arrive in either order.
        getAssetDetail();
        getOrderState();
    }

    private void getOrderState() {
        orderModel.getOrderStateCount(new ApiCallBack<Result<List<OrderStateCountEntity>>>() {
            @Override
            public void onSuccess(Result<List<OrderStateCountEntity>> result) {
                // Holder captured by the page-finished callback below; getChartData fills it
                // before the page load starts.
                final OrderChartData orderChartData = new OrderChartData();
                final List<OrderStateCountEntity> orderStates = result.getData();
                // Must run before setData, so each entity already carries the adapter layout id,
                // its 1-based index and its trimmed name.
                addLayout(orderStates);
                //列表最多显示前10条
                List<OrderStateCountEntity> top10List = getTop10Data(orderStates);
                // Only the first ten entries reach the grid, but the map below receives the full
                // list.
                manager.setData(top10List);
                getChartData(orderChartData, orderStates);
                // The page file name comes from a string resource and is loaded from the app's
                // assets folder.
                chinaWebview.loadUrl(String.format("file:///android_asset/%s", getString(R.string.order_map_chart)));
                // The first page-finished event injects the data and then calls setClient, which
                // replaces this client, so later page-finished events only re-measure and do not
                // call setChartData again.
                chinaWebview.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // For ids "A,B" and numbers "3,5" this runs
                        // javascript:setChartData('A,B','3,5'); escapeJs keeps a quote inside a
                        // name from ending the JS string early.
                        chinaWebview.loadUrl("javascript:setChartData('" + escapeJs(orderChartData.idStr) + "','" + escapeJs(orderChartData.numStr) + "')");
                        // Swaps in the re-measuring client and the touch handling once the data
                        // has been set.
                        setClient(view);
                    }
                });

            }

            // A failure here leaves the region grid and the map empty, and nothing is reported.
            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    //转义后放入JS单引号字符串
    private static String escapeJs(String value) {
        // A null input is passed back as null; getChartData always sets both strings, so the call
        // above never passes null.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added for quotes are not doubled again:
        // a'b becomes a\'b, and a\b becomes a\\b.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Changes the entities in place, so the grid and the chart string both see the trimmed names;
     * for example "XX省" becomes "XX", and each 市 or 省 is removed wherever it appears in the name.
     */
    private void addLayout(List<OrderStateCountEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            OrderStateCountEntity entity = list.get(i);
            entity.setLayoutId(OrderAdapter.LAYOUT);
            entity.setIndex(i + 1);
            entity.setId(entity.getId().replace("市", "").replace("省", ""));
        }
    }

    private List<OrderStateCountEntity> getTop10Data(List<OrderStateCountEntity> list) {
        List<OrderStateCountEntity> result;
        // No sorting happens here: "top" means the first ten in server order, and lists of ten or
        // fewer are returned as the same instance.
        if (list.size() <= 10) {
            result = list;
        } else {
            result = new ArrayList<>();
            for (int i = 0; i < list.size() && i < 10; i++) {
                result.add(list.get(i));
            }
        }
        return result;
    }

    /**
     * Installed from the first page-finished event, after setChartData has been sent to the page.
     */
    private void setClient(WebView view) {
        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //修改WebView布局大小
                view.measure(View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
            }
        });
        // Stops parent views from taking the touch stream, so drags on the map stay in the
        // WebView; returning false still lets the WebView handle the event itself.
        chinaWebview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((WebView) v).requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    /**
     * Joins ids and numbers in the same order, with a comma between items and none at the end; ids
     * A and B with numbers 12 and 7 give "A,B" and "12,7", and an empty list gives two empty
     * strings.
     */
    private void getChartData(OrderChartData orderChartData, List<OrderStateCountEntity> list) {
        StringBuilder idStr = new StringBuilder();
        StringBuilder numStr = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            OrderStateCountEntity entity = list.get(i);
            if (i == list.size() - 1) {
                idStr.append(entity.getId()).append("");
            } else {
                idStr.append(entity.getId()).append(",");
            }
            if (i == list.size() - 1) {
                numStr.append(entity.getNum()).append("");
            } else {
                numStr.append(entity.getNum()).append(",");
            }
        }
        orderChartData.idStr = idStr.toString();
        orderChartData.numStr = numStr.toString();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftItem:
                // The back arrow closes the host activity.
                getActivity().finish();
                break;
            case R.id.best_sell_card_info_rl://卖的最好的卡券
                // The entity and the panel marker are saved before launching, so the result
                // handler knows which panel to update.
                curEntity = bestSellEntity;
                curClickProduct = CLICK_BEST_SELL_PRODUCT;
                toCardData(curEntity);
                break;
            case R.id.most_shared_card_info_rl://分享次数最多的卡券
                curEntity = mostSharedEntity;
                curClickProduct = CLICK_MOST_SHARED_PRODUCT;
                toCardData(curEntity);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result code leaves both panels unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == CARD_DATA_REQ_CODE) {
            //返回后将卡券标为失效
            switch (curClickProduct) {
                case CLICK_BEST_SELL_PRODUCT:
                    loseEfficacy(bestSellCardInfoRl, bestSellShareTv, bestSellRewardLl);
                    break;
                case CLICK_MOST_SHARED_PRODUCT:
                    loseEfficacy(mostSharedCardInfoRl, mostSharedShareTv, mostSharedRewardLl);
                    break;
            }
        }
    }

    private void toCardData(AssetIntBeeCardEntity entity) {
        // A panel gets its click listener only when its card is non-null, but the check still
        // covers a click that happens before data arrives.
        if (entity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Card id, sub-card id and product id are the extras CardDataActivity receives.
        bundle.putLong("EXTRA_CARD_ID", entity.getCardId());
        bundle.putLong("EXTRA_SUB_CARD_ID", entity.getSubCardId());
        bundle.putString("EXTRA_PRODUCT_ID", entity.getProductId());
        startActivityForResultWithExtras(CardDataActivity.class, CARD_DATA_REQ_CODE, bundle);
    }

    private void getAssetDetail() {
        assetModel.getAssetDetail(new ApiCallBack<Result<AssetDetailResp>>() {
            @Override
            public void onSuccess(Result<AssetDetailResp> result) {
                // Progress is dismissed only on success; on failure reportError gets the error
                // code and message instead.
                dismissProgress();
                //卖的最好的卡券
                bestSellEntity = result.getData().getBestSellCard();
                setBestSellCard(result.getData().getBestSellCard());
                //分享次数最多的卡券
                mostSharedEntity = result.getData().getMostSharedCard();
                setMostShareCard(result.getData().getMostSharedCard());
                //运营数据
                if (result.getData().getRecordDetail() != null) {
                    setShareCount(result.getData().getRecordDetail().getTotalSharedCount());
                    setViewCounter(result.getData().getRecordDetail().getTotalViewCounter());
                    setViewProduct(result.getData().getRecordDetail().getTotalViewProduct());
                    setOrderNum(result.getData().getRecordDetail().getTotalOrderNum());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void showImage(ImageView imageView, String url) {
        // The placeholder drawable is shown until Glide finishes loading the icon.
        GlideApp.with(this)
                .load(url)
                .placeholder(R.drawable.home_goods_default_diagram)
                .into(imageView);
    }

    /**
     * Marks a panel as expired: reward hidden, clicks removed, share label replaced with the
     * expired text on a grey background; nothing in this fragment reverses it.
     */
    private void loseEfficacy(RelativeLayout layout, TextView share, LinearLayout reward) {
        reward.setVisibility(View.GONE);
        layout.setOnClickListener(null);
        share.setText(R.string.lose_efficacy_string);
        share.setBackgroundResource(R.drawable.cccccc_circle_bg);
    }

    /**
     * 卖的最好的卡券
     */
    private void setBestSellCard(AssetIntBeeCardEntity bean) {
        // A missing card hides the whole panel and skips every field below.
        if (bean == null) {
            bestSellCardLl.setVisibility(View.GONE);
            return;
        } else {
            bestSellCardLl.setVisibility(View.VISIBLE);
        }
        //图标
        showImage(bestSellProductIv, bean.getProductIcon());
        //产品名称
        bestSellProductNameTv.setText(bean.getProductName());
        //产品原价
        bestSellProductPriceTv.setText(String.format("¥%s", NumberFormatKt.formatTwoDecimal(bean.getProductPrice())));
        //订单数
        bestSellShareNumTv.setText(String.format(getString(R.string.order_num_format), String.valueOf(bean.getOrderCount())));
        //品牌名
        bestSellStoreNameTv.setText(bean.getStoreName());
        //产品奖励
        try {
            // Any exception while turning the reward into a Double shows 0 in two-decimal form
            // instead.
            bestSellRewardTv.setText(NumberFormatKt.formatTwoDecimal(Double.valueOf(bean.getProductReward())));
        } catch (Exception e) {
            bestSellRewardTv.setText(NumberFormatKt.formatTwoDecimal(0.00d));
        }
        //产品卡券状态
        bestSellCardInfoRl.setOnClickListener(this);
        // Statuses 2 through 8 expire the panel at once; every other status leaves it clickable.
        switch (bean.getCardStatus()) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                loseEfficacy(bestSellCardInfoRl, bestSellShareTv, bestSellRewardLl);
                break;
        }
    }

    /**
     * 分享次数最多的卡券
     */
    private void setMostShareCard(AssetIntBeeCardEntity bean) {
        // Mirrors setBestSellCard for the most-shared panel, but shows the share count in place of
        // the order count.
        if (bean == null) {
            mostSharedCardLl.setVisibility(View.GONE);
            return;
        } else {
            mostSharedCardLl.setVisibility(View.VISIBLE);
        }
        //图标
        showImage(mostSharedProductIv, bean.getProductIcon());
        //产品名称
        mostSharedProductNameTv.setText(bean.getProductName());
        //产品原价
        mostSharedProductPriceTv.setText(String.format("¥%s", NumberFormatKt.formatTwoDecimal(bean.getProductPrice())));
        //分享次数
        mostSharedShareNumTv.setText(String.format(getString(R.string.share_num_format), String.valueOf(bean.getSharedCount())));
        //品牌名
        mostSharedStoreNameTv.setText(bean.getStoreName());
        //产品奖励
        try {
            // Any exception while reading the reward shows 0 in two-decimal form.
            mostSharedRewardTv.setText(NumberFormatKt.formatTwoDecimal(Double.valueOf(bean.getProductReward())));
        } catch (Exception e) {
            mostSharedRewardTv.setText(NumberFormatKt.formatTwoDecimal(0.00d));
        }
        //产品卡券状态
        mostSharedCardInfoRl.setOnClickListener(this);
        // Same status range 2 to 8 as the best-selling panel.
        switch (bean.getCardStatus()) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                loseEfficacy(mostSharedCardInfoRl, mostSharedShareTv, mostSharedRewardLl);
                break;
        }
    }

    /**
     * 已分享次数
     */
    private void setShareCount(List<ShareCountEntity> list) {
        // Rows are added to shareDataLl without clearing it first, so each call adds to the rows
        // already there.
        if (list == null || list.isEmpty()) {
            shareCountLl.setVisibility(View.GONE);
            return;
        } else {
            shareCountLl.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < list.size(); i++) {
            // Only the last row passes true, which hides its divider; with three entries, rows one
            // and two keep their dividers.
            if (list.size() != i + 1) {
                shareDataLl.addView(getShareCountItem(list.get(i), false));
            } else {
                shareDataLl.addView(getShareCountItem(list.get(i), true));
            }
        }
    }

    private View getShareCountItem(ShareCountEntity entity, boolean showLine) {
        if (inflater == null) {
            inflater = LayoutInflater.from(getContext());
        }
        // Inflated with no parent, so the row gets its layout params from the container when it is
        // added.
        View itemView = inflater.inflate(R.layout.item_share_amount, null);
        //初始化View
        ImageView iconIv = itemView.findViewById(R.id.icon_iv);
        TextView numTv = itemView.findViewById(R.id.share_num_tv);
        TextView timeTv = itemView.findViewById(R.id.last_time_tv);
        View lineV = itemView.findViewById(R.id.line_v);
        //设置数据
        iconIv.setImageResource(PlatformRes.PlatformResFactory.createPlatformRes(entity.getPlatformId()).getIconRes());
        numTv.setText(String.format(getString(R.string.shared_num_string), String.valueOf(entity.getSharedCount())));
        String lastSharedStr = getString(R.string.last_shared_string);
        // A last-shared time of 0 means the card was never shared, and the no-one-shared text is
        // shown instead of a date.
        if (entity.getLastSharedTime() != 0) {
            timeTv.setText(String.format(lastSharedStr, DateUtils.formatUnixTime(entity.getLastSharedTime(), DATE_FORMAT)));
        } else {
            timeTv.setText(getString(R.string.no_one_share));
        }
        // showLine true hides the divider and false shows it.
        if (showLine) {
            lineV.setVisibility(View.GONE);
        } else {
            lineV.setVisibility(View.VISIBLE);
        }
        return itemView;
    }

    /**
     * 观察柜浏览次数
     */
    private void setViewCounter(List<PlatformCountEntity> list) {
        if (list == null || list.isEmpty()) {
            viewCounterCountLl.setVisibility(View.GONE);
            return;
        } else {
            viewCounterCountLl.setVisibility(View.VISIBLE);
        }
        // The first row gets no top margin; each later row gets a 10dp top margin in
        // getPlatformCountItem.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                viewCounterDataLl.addView(getPlatformCountItem(list.get(i), true));
            } else {
                viewCounterDataLl.addView(getPlatformCountItem(list.get(i), false));
            }
        }
        // The pie chart uses the same list, so slice colors match the color squares in the rows.
        setPieChartView(counterPieCv, list);
    }

    /**
     * 产品浏览次数
     */
    private void setViewProduct(List<PlatformCountEntity> list) {
        if (list == null || list.isEmpty()) {
            viewProductCountLl.setVisibility(View.GONE);
            return;
        } else {
            viewProductCountLl.setVisibility(View.VISIBLE);
        }
        // Same row and chart layout as setViewCounter, filled with product views.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                viewProductDataLl.addView(getPlatformCountItem(list.get(i), true));
            } else {
                viewProductDataLl.addView(getPlatformCountItem(list.get(i), false));
            }
        }
        setPieChartView(productPieCv, list);
    }

    /**
     * 订单数量
     */
    private void setOrderNum(List<PlatformCountEntity> list) {
        if (list == null || list.isEmpty()) {
            orderNumCountLl.setVisibility(View.GONE);
            return;
        } else {
            orderNumCountLl.setVisibility(View.VISIBLE);
        }
        // Same row and chart layout as setViewCounter, filled with order counts.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                orderNumDataLl.addView(getPlatformCountItem(list.get(i), true));
            } else {
                orderNumDataLl.addView(getPlatformCountItem(list.get(i), false));
            }
        }
        setPieChartView(orderPieCv, list);
    }

    private View getPlatformCountItem(PlatformCountEntity entity, boolean firstItem) {
        if (inflater == null) {
            inflater = LayoutInflater.from(getContext());
        }
        View itemView = inflater.inflate(R.layout.item_platform_count, null);
        // Rows after the first are spaced with a 10dp top margin, converted to pixels for the
        // screen density.
        if (!firstItem) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, CommonUtils.dp2px(getContext(), 10), 0, 0);
            itemView.setLayoutParams(layoutParams);
        }
        ImageView colorIv = itemView.findViewById(R.id.color_iv);
        TextView nameTv = itemView.findViewById(R.id.name_tv);
        TextView numTv = itemView.findViewById(R.id.num_tv);
        // The platform id picks the row's color, name and, in the chart, the slice color.
        PlatformRes platformRes = PlatformRes.PlatformResFactory.createPlatformRes(entity.getPlatformId());
        colorIv.setBackgroundColor(getResources().getColor(platformRes.getColorRes()));
        nameTv.setText(platformRes.getName());
        // The count is followed by 次, so 12 shows as 12次.
        numTv.setText(String.format("%s次", String.valueOf(entity.getCount())));
        return itemView;
    }

    /**
     * Zero counts get no slice; counts of 5, 0 and 3 give two slices of 62.5% and 37.5%.
     */
    private void setPieChartView(PieChartView pieChartView, List<PlatformCountEntity> list) {
        List<SliceValue> sliceValues = new ArrayList<>();
        for (PlatformCountEntity entity : list) {
            if (entity.getCount() != 0) {
                SliceValue sliceValue = new SliceValue(entity.getCount(),
                        getResources().getColor(PlatformRes.PlatformResFactory.createPlatformRes(entity.getPlatformId()).getColorRes()));
                sliceValues.add(sliceValue);
            }
        }
        // When every count is zero, one grey slice of value 1 is drawn so the chart still shows a
        // full ring.
        if (sliceValues.isEmpty()) {
            sliceValues.add(new SliceValue(1, getResources().getColor(R.color.color_cccccc)));
        }
        PieChartData pieChartData = new PieChartData(sliceValues);
        // The center circle turns the pie into a donut.
        pieChartData.setHasCenterCircle(true);
        pieChartView.setPieChartData(pieChartData);
        // Rotates the chart to 300 degrees, with animation.
        pieChartView.setChartRotation(300, true);
    }

    @Override
    public void onDestroyView() {
        // The WebView is handed to Utils.destroyWebView before super.onDestroyView runs.
        Utils.destroyWebView(chinaWebview);
        super.onDestroyView();
    }

    /**
     * 订单地区
     */
    private class OrderAdapter extends BaseAdapter<OrderStateCountEntity> {
        /**
         * Layout id that addLayout assigns to every region entity.
         */
        public static final int LAYOUT = R.layout.item_order_state_count;

        private OrderAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder holder, OrderStateCountEntity data, int layoutId) {
            // Shows the 1-based index and the trimmed region name, as in "3.A".
            holder.setText(R.id.state, String.format("%s.%s", data.getIndex(), data.getId()));
        }
    }

    /**
     * Filled by getChartData and read once by the first page-finished callback.
     */
    private class OrderChartData {
        private String idStr;
        private String numStr;
    }

}
