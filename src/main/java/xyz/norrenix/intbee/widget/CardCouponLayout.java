/*
 * Shows up to two coupons, each as its amount and its minimum-spend condition, on a card inflated
 * from widget_card_coupon. The constructors that take attributes inflate the layout into this view
 * and look up two price text views and a bottom view. setData then fills those views from the list
 * in order. The bottom view is made visible only when a second coupon is present.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.CouponCardEntity;
import xyz.norrenix.intbee.utils.Utils;

public class CardCouponLayout extends LinearLayout {

    private LinearLayout wholeLayout;
    private TextView couponprice1, couponprice2;
    private View bottomView;

    public CardCouponLayout(Context context) {
        super(context);
    }

    public CardCouponLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, context);
    }

    public CardCouponLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, context);
    }

    private void initView(AttributeSet attrs, Context context) {
        // inflate with a root attaches the layout to this view and returns the root, so
        // wholeLayout ends up referring to this view itself.
        wholeLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.widget_card_coupon, this);

        couponprice1 = (TextView) findViewById(R.id.coupon_price_1);
        couponprice2 = (TextView) findViewById(R.id.coupon_price_2);
        bottomView = findViewById(R.id.bottom_view);
    }

    public void setData(List<CouponCardEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            // Only indices 0 and 1 have a text view, so the loop stops once two coupons are
            // written.
            if (i > 1) {
                break;
            }
            CouponCardEntity couponCardEntity = list.get(i);

            String priceLimit = null;
            // A limit of exactly zero gets the no-minimum label; any other value gets the "spend N
            // yuan" label.
            if (couponCardEntity.getCouponPriceLimit() == 0) {
                priceLimit = "（无门槛使用）";
            } else {
                // The cast truncates the amount. For example, a limit of 99.9 is shown as 99.
                priceLimit = "（满" + String.valueOf((int) couponCardEntity.getCouponPriceLimit()) + "元可用）";
            }
            // The price is truncated the same way, so 10.5 is shown as "10元". That money text, the
            // limit label and an empty suffix go to Utils.getColorString with the grey color
            // resource.
            String money = String.valueOf((int) couponCardEntity.getCouponPrice()) + "元";
            String suffix = "";

            if (i == 0) {
                SpannableString span = Utils.getColorString(getContext(), R.color.text_999999, money, priceLimit, suffix);
                couponprice1.setText(span);
            } else if (i == 1) {
                SpannableString span = Utils.getColorString(getContext(), R.color.text_999999, money, priceLimit, suffix);

                couponprice2.setText(span);
                // The bottom view is shown only on this branch, which runs when a second coupon
                // exists.
                bottomView.setVisibility(VISIBLE);
            }
        }
    }
}
