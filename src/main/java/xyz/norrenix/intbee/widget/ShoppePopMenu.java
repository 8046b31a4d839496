/*
 * Builds a fixed-width popup list of menu rows, each with a name, an optional icon and a dot
 * marker, and shows it pinned to the top-right of the window. Callers add MenuItem objects in
 * order, attach a click listener and call showAsDropDown. The private adapter reads the shared
 * itemList directly, so a row's position is its index in that list. setItemDotVisibility changes
 * an item in place and asks the adapter to redraw, and dismiss closes the window.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

import xyz.norrenix.intbee.R;

public class ShoppePopMenu {

    private Context context;
    private AdapterView.OnItemClickListener listener;
    private PopAdapter adapter;
    private ArrayList<MenuItem> itemList;
    private ListView listView;
    private PopupWindow popupWindow;

    public ShoppePopMenu(Context context) {
        this.context = context;
        this.itemList = new ArrayList<>();
        // The inflated root becomes the popup's content and must contain a ListView with id
        // listview.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_shoppe_pop_menu, null);
        this.listView = (ListView) v.findViewById(R.id.listview);
        adapter = new PopAdapter();
        listView.setAdapter(adapter);


        // Width comes from the popmenu_width dimension and height wraps the rows, so a longer list
        // makes a taller popup.
        popupWindow = new PopupWindow(v,
                context.getResources().getDimensionPixelSize(R.dimen.popmenu_width),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The Theme overload of getDrawable exists from Lollipop (API 21), so older releases fall
        // back to the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.more_bg, context.getTheme()));
        } else {
            popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.more_bg));
        }
    }

    /**
     * The listener is set directly on the ListView, so the position it receives is the row index,
     * which equals the index in itemList.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener){
        this.listView.setOnItemClickListener(listener);
    }

    /**
     * Rows appear in insertion order, and the index used by setItemDotVisibility is this list
     * index, not MenuItem.id.
     */
    public void addItem(MenuItem item){
        itemList.add(item);
    }

    /**
     * Out-of-range indexes return silently: with three items, 0 to 2 are accepted, while 3 or -1
     * do nothing.
     */
    public void setItemDotVisibility(int id, boolean dotVisibility){
        if (itemList == null || id < 0 || id > (itemList.size() - 1)) {
            return;
        }
        MenuItem item =  itemList.get(id);
        if (item != null) {
            item.showDot = dotVisibility;
            adapter.notifyDataSetChanged();
        }
    }

    public void showAsDropDown(View anchor) {
        // Because of the TOP|RIGHT gravity, these offsets are measured in from the window's top
        // and right edges; the anchor only supplies the window to attach to, not the position.
        int topPadding = context.getResources().getDimensionPixelSize(R.dimen.popmenu_top);
        int rightMargin =  context.getResources().getDimensionPixelSize(R.dimen.pop_menu_right);
        // Focusable and outside-touchable are set before showing so that taps outside the popup
        // close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //刷新状态
        popupWindow.update();

        popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.RIGHT ,
                rightMargin, topPadding);
    }

    /**
     * A ViewHolder-based adapter over the outer itemList; getItemId simply returns the position.
     */
    private final class PopAdapter extends BaseAdapter {

        private final class ViewHolder
        {
            TextView itemTv;
            ImageView itemIv;
            ImageView dotIv;
            View lineV;
        }

        @Override
        public int getCount() {
            if (itemList == null) {
                return 0;
            }
            return itemList.size();
        }

        @Override
        public Object getItem(int position) {
            return itemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if(convertView==null)
            {
                convertView = LayoutInflater.from(context).inflate(R.layout.
                        layout_shoppe_pop_menu_item, null);
                holder = new ViewHolder();
                convertView.setTag(holder);
                holder.itemTv = (TextView)convertView.findViewById(R.id.shoppe_pop_menu_item_tv);
                holder.itemIv = (ImageView) convertView.findViewById(R.id.shoppe_pop_menu_item_iv);
                holder.lineV =  convertView.findViewById(R.id.line_v);
                holder.dotIv = (ImageView) convertView.findViewById(R.id.dot_iv);
            }
            else
            {
                holder = (ViewHolder)convertView.getTag();
            }
            int iconId = itemList.get(position).iconId;
            String name = itemList.get(position).name;

            holder.itemTv.setText(name);
            if(iconId != 0)
            {
                holder.itemIv.setImageResource(iconId);
            }
            // Only the last row hides its divider: with three items, position 2 hides it. The else
            // branch is needed because a recycled row may arrive with its divider hidden.
            if(position == itemList.size() - 1)
            {
                holder.lineV.setVisibility(View.GONE);
            }
            else
            {
                holder.lineV.setVisibility(View.VISIBLE);
            }
            // Both branches set visibility because a recycled row keeps whatever dot state it last
            // showed.
            if (itemList.get(position).showDot) {
                holder.dotIv.setVisibility(View.VISIBLE);
            } else {
                holder.dotIv.setVisibility(View.GONE);
            }
            return convertView;
        }

    }

    public static class MenuItem {
        /**
         * This form leaves id at 0 and showDot false.
         */
        public MenuItem(int iconId, String name)
        {
            this.iconId = iconId;
            this.name = name;
        }
        public MenuItem(int id, int iconId, String name) {
            this(id, iconId, name, false);
        }
        public MenuItem(int id, int iconId, String name, boolean showDot) {
            this.id = id;
            this.iconId = iconId;
            this.name = name;
            this.showDot = showDot;
        }
        public int id;
        public int iconId;
        public String name;
        public boolean showDot;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
