/*
 * Shows a 140 dp wide dropdown of icon-and-text rows in a PopupWindow anchored to a view. The
 * constructor inflates the popup layout once and binds its ListView to the inner MenuAdapter,
 * which reads the shared items list directly. addItem appends to that list, and setItemDot changes
 * one entry's badge and refreshes the adapter. Click handling is handed straight to the ListView.
 * showAsDropDown makes the popup focusable and dismissable by outside touches before showing it.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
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
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.ScreenUtils;

public class PopMenu {

  private PopupWindow popupWindow;

  private MenuAdapter adapter;
  private ListView listView;
  private Context context;
  private AdapterView.OnItemClickListener itemClickListener;

  /**
   * Shared with MenuAdapter, which reads it in getCount and for every row in getView.
   */
  private ArrayList<MenuItem> items;

  public PopMenu(Context context) {
    this.context = context;
    this.items = new ArrayList<MenuItem>();

    View layout = LayoutInflater.from(context).inflate(R.layout.layout_pop_menu, null);
    listView = (ListView) layout.findViewById(R.id.listview);
    adapter = new MenuAdapter();
    listView.setAdapter(adapter);

    int popupWidth = ScreenUtils.dpToPx(context, 140.0f);
    popupWindow = new PopupWindow(layout, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    // A non-null background lets outside touches and the back key dismiss the popup on older
    // Android versions.
    popupWindow.setBackgroundDrawable(new ColorDrawable());
  }

  /**
   * Appends without notifying the adapter; setItemDot is the path that calls notifyDataSetChanged.
   */
  public void addItem(MenuItem item) {
    this.items.add(item);
  }

  public void dismiss() {
    popupWindow.dismiss();
  }

  public boolean isShowing() {
    return popupWindow != null && popupWindow.isShowing();
  }

  public void setItemDot(int index, boolean showDot) {
    // Out-of-range indexes are ignored quietly; with 3 items only 0 to 2 are accepted.
    if (items == null || index < 0 || index > items.size() - 1){
      return;
    }

    MenuItem menuItem = items.get(index);
    if (menuItem != null) {
      menuItem.showDot = showDot;
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Passed straight to the ListView; the position handed back indexes items, and the id argument
   * equals that position, not MenuItem.id.
   */
  public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
    listView.setOnItemClickListener(itemClickListener);
  }

  public void showAsDropDown(View anchor) {
    CommonUtils.dp2px(context, 40.0f);
    // With Gravity.END the popup's right edge lines up with the anchor's, and the negative offset
    // shifts it 10 dp further left.
    int margin = CommonUtils.dp2px(context, 10.0f);
    popupWindow.setFocusable(true);
    popupWindow.setOutsideTouchable(true);
    // Applies the focus and outside-touch flags to the popup window even if it is already showing.
    popupWindow.update();
    popupWindow.showAsDropDown(anchor, -margin, 0, Gravity.END);
  }

  /**
   * Plain data row: the two-argument constructor leaves id at 0, and an icon of 0 means no image
   * is set.
   */
  public static class MenuItem {
    public int id;
    public int icon;
    public String text;

    public boolean showDot;

    public MenuItem(int icon, String text) {
      this.icon = icon;
      this.text = text;
    }

    public MenuItem(int id, int icon, String text) {
      this(id, icon, text, false);
    }

    public MenuItem(int id, int icon, String text, boolean showDot) {
      this.id = id;
      this.icon = icon;
      this.text = text;
      this.showDot = showDot;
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

    /**
     * Reuses row views by keeping a ViewHolder in each view's tag, so findViewById runs only when
     * a row is first inflated.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
      ViewHolder holder = null;// 视图容器

      if(view == null) {
        view = LayoutInflater.from(context).inflate(R.layout.item_pop_menu, null);
        holder = new ViewHolder();
        view.setTag(holder);
        holder.textView = (TextView) view.findViewById(R.id.shoppe_pop_menu_item_tv);
        holder.iconView = (ImageView) view.findViewById(R.id.shoppe_pop_menu_item_iv);
        holder.dividerView = view.findViewById(R.id.line_v);
        holder.dotView = (ImageView) view.findViewById(R.id.dot_iv);
      } else {
        holder = (ViewHolder) view.getTag();
      }


      int icon = items.get(position).icon;
      String text = items.get(position).text;
      holder.textView.setText(text);
      holder.textView.setTextColor(CommonUtils.getColor(context, R.color.text_primary));

      // An icon of 0 leaves the ImageView untouched.
      if (icon != 0) {
        holder.iconView.setImageResource(icon);
      }

      // Only the last row hides its divider; with 3 items that is position 2.
      if(position == items.size() - 1) {
        holder.dividerView.setVisibility(View.GONE);
      } else {
        holder.dividerView.setVisibility(View.VISIBLE);
      }

      // Both branches set the visibility, so a reused row never keeps the previous row's dot.
      if (items.get(position).showDot) {
        holder.dotView.setVisibility(View.VISIBLE);
      } else {
        holder.dotView.setVisibility(View.GONE);
      }

      return view;
    }

    private final class ViewHolder {
      TextView textView;
      ImageView iconView;
      ImageView dotView;
      View dividerView;
    }
  }

}
