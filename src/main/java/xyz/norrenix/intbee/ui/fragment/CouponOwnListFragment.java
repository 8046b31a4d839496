/*
 * Shows the user's own coupons in a paged, pull-to-refresh list, and lets them expand a coupon's
 * notes, open the spreader page it came from, or share the product it belongs to. Pages come from
 * CouponModel.getOwnCoupons using offset and LIMIT. Refresh resets offset to zero, while load-more
 * and loadData reuse the current offset; each success replaces or appends the data and then moves
 * offset forward by one page. Tapping a coupon's name fetches its product through CardModel,
 * builds an IntBeeCardEntity from it and opens ShareActivity with share text, a QrInfoEntity and a
 * CardDetailEntity. Tapping its source opens VSpreaderMainPageFragment for the original spreader.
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

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.CardDetailEntity;
import xyz.norrenix.intbee.data.entity.CouponOwnEntity;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.entity.QrInfoEntity;
import xyz.norrenix.intbee.data.response.ProductInfoResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CardModel;
import xyz.norrenix.intbee.model.CouponModel;
import xyz.norrenix.intbee.ui.activity.share.ShareActivity;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.SpannableStringHelper;
import xyz.norrenix.intbee.utils.Utils;

/**
 * 优惠券列表
 */

public class CouponOwnListFragment extends BaseFragment {

    /**
     * Page size sent with each request, and also the step by which offset grows after each
     * successful load.
     */
    public static final int LIMIT = 10;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    private RefreshLoadMoreManager<CouponOwnEntity> manager;
    private CouponModel couponModel;
    /**
     * Start index of the next page to request. Refresh, load-more and the success callback all
     * read or change it.
     */
    int offset;
    private CardModel cardModel;

    @Override protected void initViews() {
        couponModel = new CouponModel();
        cardModel = new CardModel();
    }

    @Override protected void initData(View view) {
        ActionBarHelper actionBarHelper = new ActionBarHelper(getActivity());
        actionBarHelper.setTitle("优惠券");
        CouponAdapter adapter = new CouponAdapter(getContext());
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setRecyclerView(recyclerView)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setAdapter(adapter)
                .setOpenLoadMore(true)
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    // Load-more reuses the current offset, which the last successful load has
                    // already moved to the next page.
                    @Override public void onLoadMore() {
                        getCouponData();
                    }
                })
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override public void onRefresh() {
                        // Refresh restarts from the first page, so the success handler replaces
                        // the list instead of appending to it.
                        offset = 0;
                        getCouponData();
                    }
                })
                .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                    @Override
                    public void onListItemChildClick(View view, BaseAdapter.Item item, int idx) {
                        // The clickable children registered in convertItem decide the action: desc
                        // toggles the expanded notes, name starts sharing, and from opens the
                        // spreader page.
                        CouponOwnEntity entity = (CouponOwnEntity) item;
                        if (view.getId() == R.id.desc) {
                            entity.setShowMore(!entity.isShowMore());
                            // A full notify re-runs convertItem, which shows or hides more_desc
                            // according to the toggled isShowMore.
                            manager.notifyDataSetChanged();
                        } else if (view.getId() == R.id.name) {
                            getProductInfo(entity);
                        } else if (view.getId() == R.id.from) {
                            toVPage(entity);
                        }
                    }
                })
                .build();
    }

    private void toVPage(CouponOwnEntity entity) {
        Bundle bundle = new Bundle();
        // The spreader is passed by name, uuid and image url, with a fixed id of 0.
        bundle.putLong("EXTRA_SPREADER_ID", 0);
        bundle.putString("EXTRA_SPREADER_NAME", entity.getSpreaderName());
        bundle.putString("EXTRA_SPREADER_UUID",
            entity.getOriginalSpreaderUuid());
        bundle.putString("EXTRA_SPREADER_LEVEL_ICON",
            entity.getImageUrl());
        startFragmentWithExtras(VSpreaderMainPageFragment.class, bundle);
    }

    private void getProductInfo(final CouponOwnEntity couponOwnEntity) {
        // The progress indicator shown here is dismissed in onSuccess.
        showDefaultProgress();
        cardModel.getProduct(couponOwnEntity.getOriginalProductId(),
            new ApiCallBack<Result<ProductInfoResp>>() {
                @Override public void onSuccess(Result<ProductInfoResp> result) {
                    dismissProgress();
                    ProductInfoResp productInfo = result.getData();
                    // Only the product title, price, shop name, image and id are copied in; this
                    // method sets none of the entity's other card fields.
                    IntBeeCardEntity intBeeCardEntity = new IntBeeCardEntity();
                    intBeeCardEntity.setProductName(productInfo.getTitle());
                    intBeeCardEntity.setProductPrice(productInfo.getPrice());
                    intBeeCardEntity.setStoreName(productInfo.getShopName());
                    intBeeCardEntity.setProductIcon(productInfo.getImageUrl());
                    intBeeCardEntity.setProductId(
                        couponOwnEntity.getOriginalProductId());

                    onShareProduct(intBeeCardEntity,
                        couponOwnEntity.getOriginalSpreaderUuid());
                }

                @Override public void onFailure(ApiException e) {
                    // Failures are passed to reportError with their code and message.
                    reportError(e.getErrorCode(), e.getMessage());
                }
            });
    }



    /**
     * Card type 1 builds the sub-card address from getSubCardId; any other type builds the product
     * address from getProductId. Both forms append the spreader uuid as the uuid query parameter.
     */
    private String  getTargetUrl(IntBeeCardEntity intBeeCardEntity, String spreaderUuid) {
        String targetUrl;
        if (intBeeCardEntity.getCardType() == 1) {
            targetUrl = String.format("https://www.shop.example/item/gm_card/%s?uuid=%s",
                intBeeCardEntity.getSubCardId(), spreaderUuid);
        } else {
            targetUrl = String.format("https://www.shop.example/item/%s/?uuid=%s",
                intBeeCardEntity.getProductId(), spreaderUuid);
        }
        return targetUrl;
    }

    /**
     * 卡片分享
     */
    private void onShareProduct(IntBeeCardEntity intBeeCardEntity, String spreaderUuid) {

        String productIcon = intBeeCardEntity.getProductIcon();
        String mTitleWxMoment = intBeeCardEntity.getProductName();
        // The same address goes into both the QR info and the share target, so the two point at
        // the same page.
        String mTargetUrl = getTargetUrl(intBeeCardEntity, spreaderUuid);

        QrInfoEntity data = new QrInfoEntity();
        data.setProductIcon(productIcon);
        data.setProductName(mTitleWxMoment);
        data.setProductPrice(intBeeCardEntity.getProductPrice());
        data.setStoreName(intBeeCardEntity.getStoreName());
        data.setTargetUrl(mTargetUrl);

        Bundle bundle = new Bundle();
        bundle.putSerializable("QR_INFO", data);

        bundle.putString("INTENT_SHARE_TITLE", mTitleWxMoment);
        bundle.putString("INTENT_SHARE_TEXT", "我在示例商城发现了一个宝贝，快来看看吧。");
        bundle.putString("INTENT_SHARE_IMAGE_URL", productIcon);
        bundle.putString("INTENT_SHARE_TARGET_URL", mTargetUrl);

        // The sub-card id and content id travel as separate extras alongside the share data.
        bundle.putLong("INTENT_SUB_CARD_ID", intBeeCardEntity.getSubCardId());
        bundle.putString("INTENT_CONTENT_ID", intBeeCardEntity.getContentId());

        bundle.putSerializable("EXTRA_DATA",
            cardDetailEntityTransform(intBeeCardEntity));
        bundle.putBoolean("IS_HIDE_SETTING_ACTIVITY", false);
        // Starts ShareActivity with request code 0.
        startActivityForResultWithExtras(ShareActivity.class, 0, bundle);
    }

    private CardDetailEntity cardDetailEntityTransform(IntBeeCardEntity intBeeCardEntity) {
        // Copies six card fields into a new CardDetailEntity, which is sent as the EXTRA_DATA
        // extra.
        CardDetailEntity cardDetailEntity = new CardDetailEntity();
        cardDetailEntity.setSubCardId(intBeeCardEntity.getSubCardId());
        cardDetailEntity.setCardId(intBeeCardEntity.getCardId());
        cardDetailEntity.setCardType(intBeeCardEntity.getCardType());
        cardDetailEntity.setSpreadExpireTime(intBeeCardEntity.getSpreadExpireTime());
        cardDetailEntity.setProductPrice(intBeeCardEntity.getProductPrice());
        cardDetailEntity.setReward(intBeeCardEntity.getReward());
        return cardDetailEntity;
    }

    @Override protected void loadData() {
        getCouponData();
    }

    private void getCouponData() {
        // Worked example: the first load asks for offset 0 and sets the list, leaving offset at
        // 10. The next load-more asks for offset 10, appends the results and leaves offset at 20.
        couponModel.getOwnCoupons(offset, LIMIT, new ApiCallBack<Result<List<CouponOwnEntity>>>() {
            @Override
            public void onSuccess(Result<List<CouponOwnEntity>> data) {
                if (offset == 0) {
                    manager.setData(data.getData());
                } else {
                    manager.addData(data.getData());
                }
                // Offset grows by LIMIT even when fewer rows came back. On failure it is left
                // unchanged, so a retry asks for the same page.
                offset += LIMIT;
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_coupon_own_list;
    }

    @Override public void onClick(View v) {
    }

    public class CouponAdapter extends BaseAdapter<CouponOwnEntity> {

        private CouponAdapter(@NonNull Context context) {
            super(context);
        }

        private SimpleDateFormat simpleDateFormat = Utils.getSimpleDataFormat("yyyy.MM.dd");
        /**
         * Captured once when the adapter is created, so the expiry check compares against that
         * moment rather than the time each row is bound.
         */
        private long nowDate = System.currentTimeMillis();

        @Override
        protected void convertItem(BaseViewHolder helper, CouponOwnEntity item, int position) {
            helper.setText(R.id.name, item.getName());
            helper.setText(R.id.date, String.format("有效期：%s-%s",
                simpleDateFormat.format(item.getBeginTime()),
                simpleDateFormat.format(item.getEndTime())));

            // Zero shows the no-threshold note. Any other limit is cast to int, so 50.0 shows as
            // 满50元可用.
            if (item.getCouponPriceLimit() == 0) {
                helper.setText(R.id.coupon_price_limit, "（无门槛使用）");
            } else {
                helper.setText(R.id.coupon_price_limit,
                    String.format("满%s元可用", (int) item.getCouponPriceLimit()));
            }

            // The description appears twice: in full in more_desc, which is visible only while the
            // row is expanded, and with a prefix in desc, which acts as the toggle.
            helper.setText(R.id.more_desc, item.getDescription());
            helper.setText(R.id.desc, String.format("使用说明：%s", item.getDescription()));

            helper.setText(R.id.from, String.format("源  自：%s", item.getSpreaderName()));
            helper.addOnClickListener(R.id.from);
            helper.addOnClickListener(R.id.name);

            // Worked example: a price of 20.5 becomes "¥20". start is 1 and end is 3, so only "20"
            // is enlarged to size 40.
            String priceText = String.format("¥%s", (int) item.getCouponPrice());
            int start = "¥".length();
            int end = start + String.valueOf((int) item.getCouponPrice()).length();

            SpannableStringHelper spannableStringHelper = new SpannableStringHelper(priceText);
            spannableStringHelper.setTextSize(40, start, end);

            helper.setText(R.id.coupon_price, spannableStringHelper.getSpannableString());

            ImageView expire = helper.getView(R.id.expire);

            ImageView bgView = helper.getView(R.id.coupon_bg_view);

            helper.addOnClickListener(R.id.desc);
            if (item.isShowMore()) {
                helper.setVisible(R.id.more_desc, true);
            } else {
                helper.setVisible(R.id.more_desc, false);
            }
            TextView desc = helper.getView(R.id.desc);
            // With no description, the toggle arrow is removed, desc is disabled so taps no longer
            // expand it, the divider is hidden, and the prefixed text is cleared.
            if (!TextUtils.isEmpty(item.getDescription())) {
                desc.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.coupon_icon_selector,
                    0);
                desc.setEnabled(true);
                helper.setVisible(R.id.line, true);
            } else {
                desc.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                desc.setEnabled(false);
                helper.setVisible(R.id.line, false);
                helper.setText(R.id.desc, "");
            }

            // Templates 0 to 2 pick the matching background; any other value uses the first one.
            if (item.getTemplate() == 0) {
                bgView.setImageResource(couponbg[0]);
            } else if (item.getTemplate() == 1) {
                bgView.setImageResource(couponbg[1]);
            } else if (item.getTemplate() == 2) {
                bgView.setImageResource(couponbg[2]);
            } else {
                bgView.setImageResource(couponbg[0]);
            }

            // show the expiry mark when less than three days remain
            if (item.getEndTime() - nowDate < 259200000) {
                // Example: a coupon ending two days after nowDate gives a difference of 172800000,
                // which is under 259200000, so the mark shows. A coupon that has already ended
                // gives a negative difference and also shows the mark.
                expire.setVisibility(View.VISIBLE);
            } else {
                expire.setVisibility(View.GONE);
            }
        }

        /**
         * Indexed by template in convertItem.
         */
        int[] couponbg = new int[] {
                R.drawable.coupons_01, R.drawable.coupons_04, R.drawable.coupons_05
        };

        public static final int LAYOUT = R.layout.item_coupon_own;
    }
}
