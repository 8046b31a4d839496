/*
 * Horizontal tab strip. buildTabs inflates one equally weighted item for each name given to
 * setTabNames and tags each item with its index. A click reports that index to the
 * TabSelectListener and then marks the matching tab_line view as selected. setSelectedView can
 * also be called directly to highlight a tab. setTabNames must be called before buildTabs, and
 * only the constructors that take attributes inflate the container that buildTabs and
 * setSelectedView use.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Objects;

import xyz.norrenix.intbee.R;

public class TabLayout extends LinearLayout {
    private LinearLayout tabContainer;
    private String[] tabNames;
    private TabSelectListener tabCallback;

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, context);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs, context);
    }

    private void initView(AttributeSet attrs, Context context) {
        // inflate with a non-null parent attaches the layout to this view and returns that parent,
        // so tabContainer refers to this TabLayout itself.
        tabContainer = (LinearLayout) (LayoutInflater.from(getContext())
                .inflate(R.layout.view_tab_container, this));
    }

    public void buildTabs() {
        tabContainer.removeAllViews();
        // Children are removed before this check runs, so a null tabNames fails with this message
        // after the strip has already been cleared.
        Objects.requireNonNull(tabNames, "tab data is null");

        for (int i = 0; i < tabNames.length; i++) {
            final String name = tabNames[i];
            RelativeLayout itemTab = (RelativeLayout) LayoutInflater.from(getContext())
                    .inflate(R.layout.item_tab, null);
            // Weight 1 on every item shares the horizontal space equally among the tabs.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            itemTab.setLayoutParams(layoutParams);
            TextView tabText = itemTab.findViewById(R.id.tab_name);
            tabText.setText(name);

            // The index is stored as a String tag and parsed back in the click handler.
            itemTab.setTag(String.valueOf(i));
            itemTab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener a click does nothing, not even the highlight update. With
                    // a listener, the listener runs before the highlight changes.
                    if (tabCallback != null) {
                        int selectIndex = Integer.parseInt(String.valueOf(view.getTag()));
                        tabCallback.onTabSelected(selectIndex);
                        setSelectedView(selectIndex);
                    }
                }
            });
            tabContainer.addView(itemTab);
        }
    }

    public interface TabSelectListener {
        /**
         * 选中第 index 个 tab
         */
        void onTabSelected(int index);
    }

    public TabSelectListener getTabCall() {
        return tabCallback;
    }

    public String[] getTabNames() {
        return tabNames;
    }

    public void setSelectedView(int index) {
        int childCount = tabContainer.getChildCount();
        // Selects only the child at index, so an index outside 0..childCount-1 deselects every
        // tab. Each child must contain a tab_line view.
        for (int i = 0; i < childCount; i++) {
            View itemView = tabContainer.getChildAt(i);
            View selectView = itemView.findViewById(R.id.tab_line);
            if (index == i) {
                selectView.setSelected(true);
            } else {
                selectView.setSelected(false);
            }
        }
    }

    public void setTabCall(TabSelectListener tabCall) {
        this.tabCallback = tabCall;
    }

    public void setTabNames(String[] tabNames) {
        this.tabNames = tabNames;
    }
}
