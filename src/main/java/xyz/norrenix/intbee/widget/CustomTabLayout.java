/*
 * Builds a row of tabs from a string array; each tab is inflated from an item layout holding a
 * tab_name text and a tab_line indicator. Callers set the names and optional styling first, then
 * call updateTabs, which rebuilds every tab. The styling setters have no effect on tabs that are
 * already built. A tab click highlights that tab, calls the TabCallback and moves an attached
 * ViewPager. Page changes in that ViewPager move the highlight back through setSelectedView,
 * keeping the two in step.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.viewpager.widget.ViewPager;

import xyz.norrenix.intbee.R;

public class CustomTabLayout extends LinearLayout{
    private LinearLayout tabContainer;

    private String [] tabNames;
    ViewPager viewPager;

    /**
     * Colour resource ids; 0 means unset, and the matching default colour is used instead.
     */
    private int normalColorRes, selectedColorRes;
    private int defaultNormalColor, defaultSelectedColor;
    /**
     * titleSize is in sp and lineWidth in pixels; 0 in either keeps the item layout's own value.
     */
    private int titleSize;
    private int lineWidth;

    /**
     * Item layout resource id; 0 makes getItemLayout fall back to item_custom_tab.
     */
    int itemLayout;

    private Context context;

    public CustomTabLayout(Context context) {
        super(context);
        initTabContainer(null, context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTabContainer(attrs, context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTabContainer(attrs, context);
    }

    private void initTabContainer(AttributeSet attrs, Context context){
        this.context = context;
        defaultNormalColor = R.color.text_hint;
        defaultSelectedColor = R.color.text_primary;
        // Inflating with this as the parent returns this layout, so tabContainer is this view and
        // the tabs become its direct children.
        tabContainer = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_tab_container, this);
    }

    public void updateTabs(){
        // With no names there is nothing to build, and any existing tabs are left in place.
        if( tabNames == null)
            return;
        // Clearing first makes repeated calls rebuild the tabs rather than append to them.
        tabContainer.removeAllViews();
        for(int i=0; i<tabNames.length; i++){
            String name = tabNames[i];
            LinearLayout tab = (LinearLayout) LayoutInflater.from(getContext()).inflate(getItemLayout(), null);
            // Giving every tab the same weight of 1 makes them share the row's spare space evenly.
            LinearLayout.LayoutParams layp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
            tab.setLayoutParams(layp);

            final TextView t = tab.findViewById(R.id.tab_name);

            t.setTextColor(context.getResources().getColor(normalColorRes == 0 ? defaultNormalColor : normalColorRes));
            if( titleSize != 0)
                t.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
            t.setText(name);

            if( lineWidth != 0){
                View line = tab.findViewById(R.id.tab_line);
                LinearLayout.LayoutParams params =
                        (LinearLayout.LayoutParams) line.getLayoutParams();
                params.width = lineWidth;
                line.setLayoutParams(params);
            }

            // The tag stores the index as a string and the click handler parses it back; for
            // example the third tab carries "2" and selects position 2.
            tab.setTag(String.valueOf(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    int tag = Integer.parseInt(String.valueOf(view.getTag()));
                    setSelectedView(tag);
                    if (tabCall != null)
                        tabCall.onTabSelected(tag);

                    if (viewPager != null)
                        viewPager.setCurrentItem(tag);
                }
            });

            tabContainer.addView(tab);
        }

        // The highlight follows the ViewPager's current page when one is attached, and otherwise
        // goes to the first tab.
        if( viewPager != null)
            setSelectedView(viewPager.getCurrentItem());
        else setSelectedView(0);
    }

    public void setTabTitle(int pos, String title){
        // pos must name an existing tab: outside 0 to count minus 1, getChildAt returns null and
        // the lookups that follow fail.
        View tab = tabContainer.getChildAt(pos);
        View line = tab.findViewById(R.id.tab_line);
        TextView t = tab.findViewById(R.id.tab_name);

        t.setText(title);
    }

    public int getItemLayout(){
        return itemLayout != 0 ? itemLayout : R.layout.item_custom_tab;
    }

    public TabCallback getTabCall() {
        return tabCall;
    }

    public String[] getTabNames() {
        return tabNames;
    }

    public void setItemLayout(int layout) {
        this.itemLayout = layout;
    }

    public void setLineWidth(int width){
        this.lineWidth = width;
    }

    /**
     * Walks every tab, giving the tab at positon a selected line and the selected colour and
     * giving every other tab the normal colour. A position outside the tabs leaves all of them
     * normal.
     */
    public void setSelectedView(int positon){
        int childs = tabContainer.getChildCount();
        for(int i = 0; i < childs; i++){
            View tab = tabContainer.getChildAt(i);
            View line = tab.findViewById(R.id.tab_line);
            TextView t = tab.findViewById(R.id.tab_name);
            if( positon == i){
                line.setSelected(true);
                t.setTextColor(context.getResources().getColor(selectedColorRes == 0 ? defaultSelectedColor : selectedColorRes));
            }else{
                line.setSelected(false);
                t.setTextColor(context.getResources().getColor(normalColorRes == 0 ? defaultNormalColor: normalColorRes));
            }
        }
    }

    public void setTabCall(TabCallback tabCall) {
        this.tabCall = tabCall;
    }

    public void setTabNames(String[] strings) {
        tabNames = strings;
    }

    public void setTitleNormalColorRes(@ColorRes int colorRes) {
        this.normalColorRes = colorRes;
    }

    public void setTitleSelectedColorRes(@ColorRes int colorRes) {
        this.selectedColorRes = colorRes;
    }

    public void setTitleSize(int size) {
        this.titleSize = size;
    }

    /**
     * Once registered, onPageSelected keeps the highlight on the current page however the page
     * changed, whether by a swipe or by a tab click's setCurrentItem.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        if( this.viewPager != null)
            this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    setSelectedView(i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
    }

    public interface TabCallback{
        void onTabSelected(int tag);
    }

    /**
     * Optional; while it is null, clicks only update the highlight and the ViewPager.
     */
    private TabCallback tabCall;
}
