// Stand-in for the in-app notification layer library (not served; obfuscated names kept as the app uses them).
package g.a.a.a.b;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain banner at the top of the activity with an icon, a label, a title and a text; a tap calls the click
 * listener, and the banner goes after five seconds or when v() is called.
 */
public class c_2 {

    private static final long SHOW_MILLIS = 5000L;

    /** Told of a tap on the banner. */
    public interface OnClickListener {
        void onClick(c_2 layer, View view);
    }

    private final Activity activity;
    private int iconRes;
    private CharSequence label;
    private CharSequence title;
    private CharSequence content;
    private OnClickListener clickListener;
    private View banner;

    public c_2(Activity activity) {
        this.activity = activity;
    }

    /** Icon drawable resource. */
    public c_2 M1(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    /** Name of the sender, shown above the title. */
    public c_2 P1(CharSequence label) {
        this.label = label;
        return this;
    }

    public c_2 T1(CharSequence title) {
        this.title = title;
        return this;
    }

    public c_2 L1(CharSequence content) {
        this.content = content;
        return this;
    }

    public c_2 A1(OnClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    /** Shows the banner. */
    public c_2 v0() {
        if (banner != null || activity.isFinishing()) {
            return this;
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return this;
        }
        banner = build();
        root.addView(banner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        banner.postDelayed(this::v, SHOW_MILLIS);
        return this;
    }

    /** Removes the banner. */
    public void v() {
        if (banner == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) banner.getParent();
        if (parent != null) {
            parent.removeView(banner);
        }
        banner = null;
    }

    private View build() {
        int pad = Math.round(12 * activity.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(pad, pad, pad, pad);
        row.setBackgroundColor(Color.WHITE);
        row.setElevation(pad / 2f);
        if (iconRes != 0) {
            ImageView icon = new ImageView(activity);
            icon.setImageResource(iconRes);
            int size = pad * 3;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.rightMargin = pad;
            row.addView(icon, lp);
        }
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.addView(text(label, Color.DKGRAY, Typeface.NORMAL));
        texts.addView(text(title, Color.BLACK, Typeface.BOLD));
        texts.addView(text(content, Color.BLACK, Typeface.NORMAL));
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onClick(this, view);
            }
        });
        return row;
    }

    private TextView text(CharSequence value, int color, int style) {
        TextView view = new TextView(activity);
        view.setText(value);
        view.setTextColor(color);
        view.setTypeface(null, style);
        view.setMaxLines(2);
        view.setVisibility(value == null || value.length() == 0 ? View.GONE : View.VISIBLE);
        return view;
    }
}
