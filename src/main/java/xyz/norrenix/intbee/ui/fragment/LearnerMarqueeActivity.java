/*
 * Shows a short carousel of new-user cards. initData asks CardModel for up to three new-user card
 * ids, turns them into integers, then fetches their details sorted by update_time descending and
 * hands the list to CardPagerAdapter. When the details arrive, a GuideCircleIndicator with one dot
 * per page is added and the jump link is made visible; selecting page index 2 reveals
 * go_learner_page. The jump link, go_learner_page, or a leftward swipe of a quarter screen on the
 * last page each start the main screen and finish this activity. On each card, the share icon
 * opens the card's detail screen and the terms text opens the agreement page.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.content.Context;
import xyz.norrenix.intbee.util.NumberFormatKt;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.request.CardByCardIdReq;
import xyz.norrenix.intbee.data.request.options.NewUserCardOptions;
import xyz.norrenix.intbee.data.response.CardResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CardModel;
import xyz.norrenix.intbee.ui.activity.TaskCardDetailActivity;
import xyz.norrenix.intbee.ui.fragment.card.CardDetailActivity;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.ObjectAtPositionPagerAdapter;

/**
 * Setting click listeners to this and overriding onClick means BaseActivity acts as the click
 * listener; reportError, startFragment and startActivityForResultWithExtras are inherited from it.
 */
public class LearnerMarqueeActivity extends BaseActivity {


    /**
     * The bound views are package-private because LearnerMarqueeActivity_ViewBinding assigns and
     * clears them directly.
     */
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.learner_share)
    FrameLayout learnerShare;
    @BindView(R.id.go_learner_page)
    ImageView goLearnerPage;
    @BindView(R.id.content_view)
    RelativeLayout contentView;
    @BindView(R.id.indicator_view)
    RelativeLayout indicatorView;
    @BindView(R.id.jump)
    TextView jump;

    /**
     * Created in initVariables and shared by both chained requests, so it must exist before
     * initData starts the id request.
     */
    private CardModel cardModel;
    private CardPagerAdapter cardPagerAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_learner_marquee;
    }

    /**
     * Called from initViews rather than by the base class, so cardModel is ready as soon as the
     * views are.
     */
    protected void initVariables() {
        cardModel = new CardModel();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void initViews() {
        initVariables();
        cardPagerAdapter = new CardPagerAdapter(this);

        // With at most three cards requested, a limit of 3 keeps every page alive once built, so
        // swiping back never re-inflates a card.
        viewPager.setOffscreenPageLimit(3);
        // Lets neighbouring pages draw into the pager's padding, so the 93%-wide pages show the
        // edge of the next card.
        viewPager.setClipToPadding(false);

        viewPager.setPageMargin(Utils.dp2px(this, 10));

        viewPager.setAdapter(cardPagerAdapter);

        // Makes the share frame a square whose side is the screen width in pixels.
        learnerShare.setLayoutParams(new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().widthPixels));

        goLearnerPage.setOnClickListener(this);
        jump.setOnClickListener(this);
        // The start and end coordinates are fields of the listener so the values from ACTION_DOWN
        // are still there at ACTION_UP.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            float startX;
            float endX;
            float startY;
            float endY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();

                        break;
                    case MotionEvent.ACTION_UP:
                        endX = event.getX();
                        endY = event.getY();

                        // The display width is read on each ACTION_UP and used as the swipe
                        // threshold base.
                        WindowManager wm = (WindowManager) LearnerMarqueeActivity.this
                                .getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                        Point point = new Point();
                        wm.getDefaultDisplay().getSize(point);
                        int x = point.x;
                        // Swiping left on the last page by a quarter of the screen leaves to the main screen
                        if (viewPager.getCurrentItem() == cardPagerAdapter.getCount() - 1) {
                            // Integer division sets the threshold: on a 1080 px wide display x / 4
                            // is 270, so a finger moving from 900 to 600 (300 px left) leaves,
                            // while 900 to 700 (200 px) does not.
                            if (startX - endX > 0 && (startX - endX) >= x / 4) {
                                finish();
                                // Called after finish so the given animations replace the default
                                // exit transition.
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                                Utils.startMainActivity(getApplicationContext());
                            }
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the ViewPager still pages
                // normally on the same gesture.
                return false;
            }
        });

    }

    @Override
    protected void initData() {
        getCardIds();
    }

    private void getCardIds() {
        NewUserCardOptions options = new NewUserCardOptions();
        // Offset 0 with limit 3 asks for only the first three ids, which the three-dot layout and
        // the position-2 check in onPageSelected line up with.
        options.setLimit(3);
        options.setOffset(0);
        cardModel.getNewUserCardIds(options, new ApiCallBack<Result<List<String>>>() {
            @Override
            public void onSuccess(Result<List<String>> result) {
                List<Integer> listData = new ArrayList<>();
                // Each id is parsed separately: for ["12", "abc", "0"], "abc" throws and stays 0,
                // "0" parses to 0, and both are dropped, giving [12].
                for (String id : result.getData()) {
                    int i = 0;
                    try {
                        i = Integer.valueOf(id);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if (i != 0) {
                        listData.add(i);
                    }
                }

                // The detail request is sent even if no id survived parsing.
                getCardDetail(listData);
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure the error is reported and no detail request, adapter data or
                // indicator follows.
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void getCardDetail(List<Integer> listData) {
        CardByCardIdReq req = new CardByCardIdReq();
        req.setCardIds(listData);
        req.setSortBy("update_time");
        req.setOrder("desc");
        cardModel.getCardDetailByCardIds(req, new ApiCallBack<Result<CardResp>>() {
            @Override
            public void onSuccess(Result<CardResp> result) {
                // setData replaces the adapter list, and because getItemPosition returns
                // POSITION_NONE, notifyDataSetChanged makes the pager rebuild every page.
                List<IntBeeCardEntity> listEntities = result.getData().getCards();
                cardPagerAdapter.setData(listEntities);
                cardPagerAdapter.notifyDataSetChanged();
                // The indicator is built after the data is set because it reads the adapter count
                // once at construction to decide how many dots to add.
                addIndicator();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void addIndicator() {
        // The indicator is wrapped in its content size and centred in indicatorView.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        GuideCircleIndicator guideCircleIndicator = new GuideCircleIndicator(this, viewPager);
        indicatorView.addView(guideCircleIndicator, layoutParams);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Starts the main screen, then asks BaseActivity to open LearnerPageFragment, and
            // finishes this activity last.
            case R.id.go_learner_page:
                Utils.startMainActivity(getApplicationContext());
                startFragment(LearnerPageFragment.class);
                finish();
                break;
            case R.id.jump:
                Utils.startMainActivity(getApplicationContext());
                finish();
                break;

        }
    }

    /**
     * Card image side length: screen width minus 64 dp, used for both width and height.
     */
    private int getWidth() {
        return getResources().getDisplayMetrics().widthPixels - Utils.dp2px(this, 64);
    }

    /**
     * Pager adapter over the fetched card entities; each page is an item_learner_marquee view
     * filled from one card.
     */
    private class CardPagerAdapter extends ObjectAtPositionPagerAdapter {

        private final Context mContext;
        private final LayoutInflater mInflater;
        /**
         * Null until the detail request succeeds; getCount treats null as zero pages.
         */
        private List<IntBeeCardEntity> mData;

        private CardPagerAdapter(Context context) {
            mContext = context;
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public void setData(List<IntBeeCardEntity> list) {
            mData = list;
        }

        public List<IntBeeCardEntity> getData() {
            return mData;
        }

        public IntBeeCardEntity getItem(int position) {
            return mData.get(position);
        }

        @Override
        public Object instantiateItemObject(ViewGroup container, final int position) {
            IntBeeCardEntity order = mData.get(position);
            // Inflated without a parent and added to the container by hand below, as
            // instantiateItemObject must place the view in the container itself.
            View view = mInflater.inflate(R.layout.item_learner_marquee, null);
            // A fresh tinted copy of the card background is made for every page.
            view.setBackground(getTintDrawable("#ffffff"));
            ImageView productImage = view.findViewById(R.id.product_image);
            TextView productName = view.findViewById(R.id.product_name);
            TextView productPrice = view.findViewById(R.id.product_price);
            TextView reward = view.findViewById(R.id.reward);
            ImageView shareTv = view.findViewById(R.id.share_tv);
            TextView tc = view.findViewById(R.id.tc);
            // Glide decodes the icon at 600 x 600 px with centre cropping, caches both source and
            // result on disk, and the view is then sized by getWidth.
            GlideApp.with(mContext)
                    .load(order.getCardIcon())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(600, 600)
                    .centerCrop()
                    .into(productImage);
            LinearLayout.LayoutParams productImageParams = new LinearLayout.LayoutParams(getWidth(), getWidth());
            productImage.setLayoutParams(productImageParams);
            Utils.setTextViewText(productName, order.getProductName());
            // The price is shown as a coloured label followed by the price formatted to two
            // decimals after a currency prefix.
            productPrice.setText(Utils.getColorString(LearnerMarqueeActivity.this, R.color.text_444444, "商品单价 ", String.format("¥:%s", NumberFormatKt.formatTwoDecimal(order.getProductPrice())), ""));
            Utils.setTextViewText(reward, NumberFormatKt.formatTwoDecimal(order.getReward()));
            tc.setText(Utils.getColorString(LearnerMarqueeActivity.this, R.color.text_47a5ff, "分享即同意", "《示例委托服务协议》", ""));

            shareTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getItem(position) is read at click time from the current mData rather than
                    // the entity captured when the page was built.
                    toCardOrderDetail(getItem(position));
                }
            });
            tc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTc();
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItemObject(ViewGroup container, int position, Object object) {
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are their own keys, since instantiateItemObject returns the inflated view.
            return view == object;
        }

        @Override
        public float getPageWidth(int position) {
            // Each page fills 93% of the pager width, so part of the next card shows at the edge.
            return 0.93f;
        }

        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every existing page as gone, forcing a full rebuild on each
            // notifyDataSetChanged.
            return POSITION_NONE;
        }

    }

    /**
     * Card type 4 opens TaskCardDetailActivity and any other type CardDetailActivity, both with
     * request code 0 and the same three extras; the product id is sent as a string.
     */
    private void toCardOrderDetail(IntBeeCardEntity item) {
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_CARD_ID", item.getCardId());
        bundle.putLong("EXTRA_SUB_CARD_ID", item.getSubCardId());
        bundle.putString("EXTRA_PRODUCT_ID", String.valueOf(item.getProductId()));
        if (item.getCardType() == 4) {
            startActivityForResultWithExtras(TaskCardDetailActivity.class, 0, bundle);
        } else {
            startActivityForResultWithExtras(CardDetailActivity.class, 0, bundle);
        }
    }

    /**
     * mutate gives this drawable its own state, so tinting it does not change other users of the
     * same background resource.
     */
    private Drawable getTintDrawable(String color) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(this, R.drawable.learner_marquee_bg)).mutate();
        DrawableCompat.setTint(drawable, Color.parseColor(color));
        return drawable;
    }

    /**
     * Inner, non-static class so it can reach the activity's jump and goLearnerPage views; it
     * draws one dot per page and follows page selection.
     */
    public class GuideCircleIndicator extends LinearLayout {

        private ViewPager viewPager;
        private List<ImageView> imageViews = new ArrayList<>();
        LayoutInflater inflater;

        public GuideCircleIndicator(Context context, ViewPager viewPager) {
            super(context);
            inflater = LayoutInflater.from(context);
            this.viewPager = viewPager;
            init();
        }

        /**
         * The dot count is fixed here from the adapter's count at that moment; later data changes
         * do not add or remove dots.
         */
        private void init() {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            this.setOrientation(HORIZONTAL);
            this.setLayoutParams(layoutParams);
            PagerAdapter adapter = viewPager.getAdapter();
            if (null != adapter) {
                int viewCount = adapter.getCount();
                for (int i = 0; i < viewCount; i++) {
                    View view = inflater.inflate(R.layout.layout_guide_circle_indicator, null);
                    ImageView imageView = (ImageView) view.findViewById(R.id.circle_iv);
                    imageViews.add(imageView);
                    addView(view);
                }
            }

            // The jump link becomes visible as soon as the indicator is built, that is after the
            // card details load.
            jump.setVisibility(View.VISIBLE);
            // When a dot exists for the current page, it is highlighted at start.
            if (viewPager.getCurrentItem() < imageViews.size()) {
                imageViews.get(viewPager.getCurrentItem()).setImageResource(R.drawable.novice_card_point_02);
            }
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Position 2 is the third page, which is the last one when the three requested
                    // cards all come back.
                    if (position == 2) {
                        goLearnerPage.setVisibility(View.VISIBLE);
                    } else {
                        goLearnerPage.setVisibility(View.GONE);
                    }
                    // Exactly one dot shows the selected image; all others are reset to the plain
                    // one.
                    for (int i = 0; i < imageViews.size(); i++) {
                        if (position == i) {
                            imageViews.get(i).setImageResource(R.drawable.novice_card_point_02);
                        } else {
                            imageViews.get(i).setImageResource(R.drawable.novice_card_point_01);
                        }
                    }
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is reported as not handled and not passed to super, so the activity's
        // default back handling is not started from this key press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onTc() {
        // Opens the agreement as a web page, passing a title and a page tag to
        // Utils.toWebFragment.
        Utils.toWebFragment(LearnerMarqueeActivity.this, "https://www.app.example/p/agreement/trade#service", "示例委托服务协议", "PAGE_SPREAD");
    }

    @Override
    protected void initListeners() {
    }
}
