/*
 * Shows a small popup built from the follow-intro layout. The constructor inflates the layout once
 * into a wrap-content PopupWindow. Each show call places that same window at the top-right of the
 * parent's window, 10dp in from each edge.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.utils.Utils;

public class FollowIntroPopMenu {

    // 依赖的弹出窗口
    private PopupWindow popupWindow;

    private Context context;

    /**
     * 构造,创建PopupWindow
     */
    public FollowIntroPopMenu(Context context) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_follow_intro_pop_menu, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background is set so that the outside-touch dismissal enabled in show can
        // take effect.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 显示弹出窗口
     *
     * @param parent
     */
    public void show(View parent) {
            // Both offsets count inward from the top-right corner because of the gravity passed
            // below.
            int y = Utils.dp2px(context, 10);
            int x = Utils.dp2px(context, 10);

            // Focusable plus outside-touchable lets a tap outside the popup, or the back key,
            // close it.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAtLocation(parent, Gravity.TOP | Gravity.RIGHT, x, y);
    }

}
