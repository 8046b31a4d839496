/*
 * Supplies ranking rows (rank, avatar, name and income) to a LimitScrollerView. The constructor
 * registers this adapter with the scroller, and setData replaces the list and starts scrolling.
 * For each slot, the scroller gets an empty FrameLayout from createView and fills it through
 * bindView, which clears the container and inflates a new row via getView. Rows are therefore
 * rebuilt on each bind rather than reused. Positions 0 to 2 get medal icons and later positions a
 * numeric rank.
 */
package xyz.norrenix.intbee.ui.adapter;

import xyz.norrenix.intbee.util.NumberFormatKt;

import android.content.Context;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.RichesEntity;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.widget.LimitScrollerView;

public class RichesAdapter implements LimitScrollerView.LimitScrollerAdapter {

    private Context                 context;
    private List<RichesEntity>      data;
    private LimitScrollerView       limitScrollerView;

    /**
     * The adapter is registered before any data exists; getCount returns 0 until setData is
     * called.
     */
    public RichesAdapter(
            @NonNull Context context, LimitScrollerView limitScrollerView) {
        this.context = context;
        this.limitScrollerView = limitScrollerView;
        this.limitScrollerView.setAdapter(this);
    }

    /**
     * A null list becomes an empty list, so getCount and getView never see null. startScroll is
     * called every time, even when the list is empty.
     */
    public void setData(List<RichesEntity> data) {
        if (data != null) {
            this.data = data;
        } else {
            this.data = new ArrayList<>();
        }
        limitScrollerView.startScroll();
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Inflates a new row on every call, so every view set below starts from the layout defaults.
     */
    public View getView(int position) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_riches, null, false);

        LinearLayout ridesLayout = view.findViewById(R.id.riches_ll);
        TextView label = view.findViewById(R.id.ranking_label_tv);
        ImageView headIv = view.findViewById(R.id.head_iv);
        TextView nameTv = view.findViewById(R.id.name_tv);
        TextView amountTv = view.findViewById(R.id.income_tv);

        // An entry with no alias and zero income has its content hidden. INVISIBLE keeps its space
        // in the list.
        if (TextUtils.isEmpty(data.get(position).getAlias())
                && data.get(position).getIncome() == 0) {
            ridesLayout.setVisibility(View.INVISIBLE);
        } else {
            ridesLayout.setVisibility(View.VISIBLE);
        }

        // For example, position 0 gets the gold medal, 1 silver and 2 bronze, and position 4 shows
        // the text "5".
        if (position == 0) {
            label.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.assets_icon_gold_medal, 0, 0, 0);
        } else if (position == 1) {
            label.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.assets_icon_silver_medal, 0, 0, 0);
        } else if (position == 2) {
            label.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.assets_icon_bronze_medal, 0, 0, 0);
        } else {
            label.setText(String.valueOf(position + 1));
        }
        if (TextUtils.isEmpty(data.get(position).getIcon())) {
            headIv.setImageResource(R.drawable.wode_morentouxiang);
        } else {
            // Any exception thrown while setting up the avatar load is caught and printed, so one
            // bad avatar does not stop the row from being built.
            try {
                GlideApp.with(context).load(data.get(position).getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.wode_morentouxiang)
                    .circleCrop()
                    .into(headIv);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        nameTv.setText(data.get(position).getAlias());
        // Only the first entry gets the star icon; the other rows are inflated fresh and keep the
        // layout default.
        if (position == 0) {
            amountTv.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.assets_first_stars, 0, 0, 0);
        }
        // The income is formatted to two decimals and put into riches_format. colorizeFirst then
        // colors the first occurrence of the yen sign followed by that amount with text_ff3b30.
        String amount = NumberFormatKt.formatTwoDecimal(data.get(position).getIncome());
        String text = String.format(context.getString(R.string.riches_format), amount);
        amountTv.setText(StringUtils.colorizeFirst(context, R.color.text_ff3b30, text,
            "\u00A5" + amount));
        return view;
    }

    @Override
    public View createView(ViewGroup parent) {
        return new FrameLayout(context);
    }

    @Override
    public void bindView(View view, int index) {
        ((ViewGroup) view).removeAllViews();
        ((ViewGroup) view).addView(getView(index));
    }
}
