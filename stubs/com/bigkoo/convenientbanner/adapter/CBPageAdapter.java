// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner, not served): pages the banner's items through holders, repeating them when the banner loops.
package com.bigkoo.convenientbanner.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CBPageAdapter<T> extends PagerAdapter {

    /** How many times the items repeat when the banner loops. */
    static final int LOOP_REPEAT = 300;

    protected List<T> mDatas;
    @SuppressWarnings("rawtypes")
    protected CBViewHolderCreator holderCreator;
    private boolean canLoop = true;
    private OnItemClickListener onItemClickListener;

    @SuppressWarnings("rawtypes")
    public CBPageAdapter(CBViewHolderCreator holderCreator, List<T> datas) {
        this.holderCreator = holderCreator;
        this.mDatas = datas != null ? datas : new ArrayList<T>();
    }

    public int getRealCount() {
        return mDatas.size();
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        notifyDataSetChanged();
    }

    /** True when the pages repeat, which needs at least two items. */
    public boolean isLooping() {
        return canLoop && getRealCount() > 1;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** The item index shown on a pager page. */
    public int toRealPosition(int position) {
        int count = getRealCount();
        return count == 0 ? 0 : position % count;
    }

    @Override
    public int getCount() {
        return isLooping() ? getRealCount() * LOOP_REPEAT : getRealCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final int realPosition = toRealPosition(position);
        View view = getView(realPosition, null, container);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(realPosition);
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt after the items change.
        return POSITION_NONE;
    }

    /** Builds (or refills a reused) page view for the item at the position. */
    @SuppressWarnings("unchecked")
    public View getView(int position, View view, ViewGroup container) {
        Holder<T> holder;
        if (view == null) {
            holder = (Holder<T>) holderCreator.createHolder();
            view = holder.createView(container.getContext());
            view.setTag(holder);
        } else {
            holder = (Holder<T>) view.getTag();
        }
        if (!mDatas.isEmpty()) {
            holder.UpdateUI(container.getContext(), position, mDatas.get(position));
        }
        return view;
    }
}
