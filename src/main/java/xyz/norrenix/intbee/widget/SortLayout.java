/*
 * A row of four sort tabs (default, money, sales count and price) inflated from a layout into this
 * LinearLayout. Clicks go through one shared listener, which does nothing unless selection is
 * enabled and a callback is set. When both hold, it marks the clicked tab as the only selected
 * one, updates the price arrow and calls the matching callback method. The price tab toggles
 * between ascending and descending through orderType, while every other tab resets the arrow to
 * its neutral icon and orderType to "desc".
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import xyz.norrenix.intbee.R;

public class SortLayout extends LinearLayout {

    private LinearLayout sortContainer;
    private TextView defaultSortView;
    private TextView moneySortView;
    private TextView sellNumSortView;
    private TextView priceSortView;
    private OnSortChangeListener buttonCallback;
    /**
     * Order the next price click will display; setPriceView stores the opposite of the arrow it
     * shows.
     */
    private String orderType = "desc";
    /**
     * When false, clicks on every tab are ignored, including the one triggered by resetToDefault.
     */
    private boolean canSelected = true;


    public SortLayout(Context context) {
        super(context);
        initView(null, context);
    }

    public SortLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, context);
    }

    public SortLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, context);
    }

    /**
     * Clears all four tabs before selecting one, so exactly one tab is selected afterwards.
     */
    private void selectSortView(TextView textView) {
        defaultSortView.setSelected(false);
        priceSortView.setSelected(false);
        moneySortView.setSelected(false);
        sellNumSortView.setSelected(false);
        textView.setSelected(true);
    }

    private void initView(AttributeSet attrs, Context context) {
        LayoutInflater li = LayoutInflater.from(getContext());
        // With this as root the layout is attached here and inflate returns this view, so
        // sortContainer is the SortLayout itself; clickListener is a field initializer that ran
        // after super(), so it is non-null below.
        sortContainer = (LinearLayout) li.inflate(R.layout.view_sort, this);
        defaultSortView = sortContainer.findViewById(R.id.sort_default);
        moneySortView = sortContainer.findViewById(R.id.sort_money);
        sellNumSortView = sortContainer.findViewById(R.id.sort_sell_num);
        priceSortView = sortContainer.findViewById(R.id.sort_price);
        defaultSortView.setOnClickListener(clickListener);
        moneySortView.setOnClickListener(clickListener);
        sellNumSortView.setOnClickListener(clickListener);
        priceSortView.setOnClickListener(clickListener);

        //默认选中综合排序
        defaultSortView.setSelected(true);

    }

    public OnSortChangeListener getButtonCall() {
        return buttonCallback;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * The simulated click only notifies the callback when canSelected is true and a callback is
     * set; the next call selects the default tab either way, though the price arrow is not reset
     * in that case.
     */
    public void resetToDefault() {
        defaultSortView.callOnClick();
        selectSortView(defaultSortView);
    }


    public void setButtonCall(OnSortChangeListener buttonCall) {
        this.buttonCallback = buttonCall;
    }

    public void setCanSelected(boolean canSelected) {
        this.canSelected = canSelected;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * ot must not be null. Passing "asc" shows the ascending arrow and stores "desc"; from the
     * initial "desc" one price click shows the descending arrow and stores "asc", and the next
     * click shows ascending. Any other string shows the neutral icon and stores "desc".
     */
    public void setPriceView(String ot) {
        if (ot.equals("asc")) {
            Drawable drawableAsc = ContextCompat.getDrawable(getContext(), R.drawable.sort_asc);
            priceSortView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableAsc, null);
            orderType = "desc";
        } else if (ot.equals("desc")) {
            Drawable drawableDesc = ContextCompat.getDrawable(getContext(), R.drawable.sort_desc);
            priceSortView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDesc, null);
            orderType = "asc";
        } else {
            Drawable drawableDefault = ContextCompat.getDrawable(getContext(), R.drawable.sort_default);
            priceSortView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDefault, null);
            orderType = "desc";
        }
    }


    public interface OnSortChangeListener {
        void onDefaultSort();

        void onMoneySort();

        void onSellNumSort();

        void onPriceSort();
    }

    /**
     * Shared by all four tabs and told apart by view id; any other id does nothing.
     */
    View.OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!canSelected) {
                return;
            }
            switch (v.getId()) {
                case R.id.sort_default:
                    // Without a callback the tap changes neither the selection nor the arrow.
                    if (buttonCallback != null) {
                        defaultSortView.setSelected(true);
                        setPriceView("");
                        selectSortView(defaultSortView);
                        buttonCallback.onDefaultSort();
                    }
                    break;
                case R.id.sort_price:
                    if (buttonCallback != null) {
                        // Passing the stored order draws that arrow and flips orderType before
                        // onPriceSort runs, so during the callback getOrderType already returns
                        // the reverse of the arrow just shown.
                        setPriceView(orderType);
                        selectSortView(priceSortView);
                        buttonCallback.onPriceSort();
                    }
                    break;
                case R.id.sort_money:
                    if (buttonCallback != null) {
                        // Leaving the price tab resets its arrow and restarts the toggle at
                        // "desc".
                        setPriceView("");
                        selectSortView(moneySortView);
                        buttonCallback.onMoneySort();
                    }
                    break;
                case R.id.sort_sell_num:
                    if (buttonCallback != null) {
                        setPriceView("");
                        selectSortView(sellNumSortView);
                        buttonCallback.onSellNumSort();
                    }
                    break;
            }
        }
    };

}
