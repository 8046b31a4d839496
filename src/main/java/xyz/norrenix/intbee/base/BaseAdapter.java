/*
 * Adapter base whose items carry their own layout resource id, which the adapter returns as the
 * view layout for each item.
 */
package xyz.norrenix.intbee.base;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.Serializable;

import xyz.norrenix.intbee.base.v2.BaseAdapterV2;

public abstract class BaseAdapter<T extends BaseAdapter.Item>
        extends BaseAdapterV2<T>{

  

    public  BaseAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId(T item) {
        return item.layoutId;
    }

    /**
     * layoutId starts at 0 until setLayoutId is called, and getItemLayoutId returns it as is.
     */
    public static  class Item implements Serializable {
        protected int layoutId;

        public int getLayoutId() {
            return layoutId;
        }

        public void setLayoutId(int layoutId) {
            this.layoutId = layoutId;
        }
    }

}
