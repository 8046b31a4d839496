/*
 * Builds a drop-down menu as a PopupWindow holding a ListView whose rows are drawn by an inner
 * adapter from a list of MenuItem entries. The window, list and adapter are created once in the
 * constructor. addItem appends entries, setItemDot flips a row's dot and redraws, and showAt
 * places the window near the top-right corner of the anchor's window. Taps on rows go straight to
 * the listener passed to setOnItemClickListener, with row positions matching indexes in the item
 * list.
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

/**
 * 自定义弹出菜单
 */
public class MenuPopup {

	private Context context;
	private MenuAdapter adapter;
	private ListView listView;
	private PopupWindow popupWindow;
	private ArrayList<MenuItem> items;
	private AdapterView.OnItemClickListener itemClickListener;

	public MenuPopup(Context context) {
		this.context = context;
		items = new ArrayList<MenuItem>();
		View convertView = LayoutInflater.from(context).inflate(R.layout.view_shoppe_pop_menu, null);
		listView = (ListView) convertView.findViewById(R.id.listview);
		adapter = new MenuAdapter();
		listView.setAdapter(adapter);
		// Width is fixed from a dimension resource while height wraps the list, so a longer menu
		// grows downward.
		popupWindow = new PopupWindow(convertView, context.getResources().getDimensionPixelSize(R.dimen.menu_popup_width),
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// The themed getDrawable overload exists only from API 21, hence the version branch; both
		// paths load the same drawable.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_common_divider, context.getTheme()));
		} else {
			popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_common_divider));
		}

	}

	public void addItem(MenuItem item) {
		items.add(item);
	}

	public void dismiss() {
		popupWindow.dismiss();
	}

	public void setItemDot(int position , boolean isShowDot){
		// Positions outside 0..size-1 are ignored; with three items, position 3 does nothing.
		if(items != null && position>=0 && position <= (items.size()-1)){
			MenuItem item = items.get(position);
			if(item != null){
				item.showDot = isShowDot;
				adapter.notifyDataSetChanged();
			}
		}
	}

	private final class MenuAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return items == null ? 0 : items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			MenuItemHolder holder;
			// Inflates and caches the child views in a holder only when the list gives no recycled
			// row; recycled rows reuse the holder stored in their tag.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.item_shoppe_pop_menu, null);
				holder = new MenuItemHolder();
				convertView.setTag(holder);
				holder.titleView = (TextView) convertView.findViewById(R.id.shoppe_pop_menu_item_tv);
				holder.iconView = (ImageView) convertView.findViewById(R.id.shoppe_pop_menu_item_iv);
				holder.dividerView = convertView.findViewById(R.id.line_v);
				holder.dotView = (ImageView) convertView.findViewById(R.id.dot_iv);
			} else {
				holder = (MenuItemHolder) convertView.getTag();
			}
			int resId = items.get(position).icon;
			String title = items.get(position).name;
			holder.titleView.setText(title);

			// An icon of 0 means no image is set for this row.
			if (resId != 0) {
				holder.iconView.setImageResource(resId);
			}
			// Hides the divider under the last row only, so with four items rows 0 to 2 show a
			// line.
			if (position == items.size() - 1) {
				holder.dividerView.setVisibility(View.GONE);
			} else {
				holder.dividerView.setVisibility(View.VISIBLE);
			}

			if(items.get(position).showDot){
				holder.dotView.setVisibility(View.VISIBLE);
			}else{
				holder.dotView.setVisibility(View.GONE);
			}
			return convertView;
		}

		private final class MenuItemHolder {
			ImageView iconView;
			TextView titleView;
			View dividerView;
			ImageView dotView;
		}
	}

	public static class MenuItem {
		public int id;
		public String name;
		public int icon;
		public boolean showDot;
		public MenuItem(int icon, String name) {
			this.icon = icon;
			this.name = name;
		}

		public MenuItem(int id, int icon, String name) {
			this(id, icon, name, false);
		}

		public MenuItem(int id, int icon, String name, boolean showDot) {
			this.id = id;
			this.icon = icon;
			this.name = name;
			this.showDot = showDot;
		}
	}

	public void setOnItemClickListener(final AdapterView.OnItemClickListener listener) {
		listView.setOnItemClickListener(listener);
	}

	/**
	 * 在父View的右上角显示弹出菜单
	 */
	public void showAt(View anchor) {

		int offsetX = context.getResources().getDimensionPixelSize(R.dimen.menu_popup_x);

		int offsetY = context.getResources().getDimensionPixelSize(R.dimen.menu_popup_y);

		// Focusable plus outside-touchable lets the window take the back key and close on taps
		// outside it.
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();
		// showAtLocation uses the anchor only for its window, so the offsets count from that
		// window's top-right corner rather than from the anchor itself.
		popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.RIGHT, offsetX, offsetY);
	}

}
