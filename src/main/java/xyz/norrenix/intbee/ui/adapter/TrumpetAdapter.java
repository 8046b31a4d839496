/*
 * Feeds a LimitScrollerView with small rows that show an alias and a reward price. The constructor
 * records the screen width and registers this adapter with the scroller. setData swaps the list
 * and restarts scrolling. The scroller gets an empty container from createView and fills it
 * through getView on each bind.
 */
package xyz.norrenix.intbee.ui.adapter;

import xyz.norrenix.intbee.util.NumberFormatKt;

import android.content.Context;
import android.graphics.Point;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.SliderEntity;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.widget.LimitScrollerView;

public class TrumpetAdapter implements LimitScrollerView.LimitScrollerAdapter {

    private Context context;
    private List<SliderEntity> data;
    private LimitScrollerView limitScrollerView;
    /**
     * Display width in pixels, read once in the constructor.
     */
    private int widthPixels;

    public TrumpetAdapter(@NonNull Context context, LimitScrollerView limitScrollerView) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point pt = new Point();
        manager.getDefaultDisplay().getSize(pt);

        widthPixels = pt.x;
        this.context = context;
        this.limitScrollerView = limitScrollerView;
        this.limitScrollerView.setAdapter(this);
    }

    public void setData(List<SliderEntity> data) {
        this.data = data;
        limitScrollerView.startScroll();
    }

    @Override
    public int getCount() {
        // Returns zero before setData is called or after null is passed.
        return data != null ? data.size() : 0;
    }

    /**
     * Inflates a new row on every call and expects data to be non-null and position to be below
     * getCount().
     */
    public View getView(final int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_trumpet, null, false);
        TextView name = v.findViewById(R.id.name_tv);
        // For example, a 480-pixel display caps the name at the trumpet_400 dimension, while a
        // 720-pixel display leaves it uncapped.
        if(widthPixels <= 480) {
            name.setMaxWidth(context.getResources().getDimensionPixelSize(R.dimen.trumpet_400));
        }

        name.setText(data.get(position).getAlias());
        ((TextView) v.findViewById(R.id.price_tv)).setText(String.format("¥%s", NumberFormatKt.formatTwoDecimal(data.get(position).getReward())));
        return v;
    }

    @Override
    public View createView(ViewGroup parent) {
        return new FrameLayout(context);
    }

    /**
     * The container is cleared before the row is added, so each bind shows exactly one row even
     * when the scroller reuses the view.
     */
    @Override
    public void bindView(View view, int index) {
        ((ViewGroup) view).removeAllViews();
        ((ViewGroup) view).addView(getView(index));
    }
}
