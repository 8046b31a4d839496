/*
 * Home-screen row of five category tabs, each a fixed child of the inflated layout holding an icon
 * and a label. Five built-in categories are added first. updateTabs replaces them with the cached
 * theme's categories when the cache holds a non-empty list. It then binds categories to the first
 * tabs in order and hides tabs that have no category. A tab click is matched by view id to the
 * category at the same index and passed to the listener from setBtnInterface. refresh reruns
 * updateTabs, so a theme cached after construction can be shown.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.GlideHelper;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.response.AppThemeResp;

public class HomeGridLayout extends LinearLayout implements View.OnClickListener {

	/**
	 * Filled in tab order by initViews, so its indices line up with categories.
	 */
	private List<LinearLayout> tabViews = new ArrayList<>();

	private List<AppThemeResp.Category> categories = new ArrayList<>();

	/**
	 * Number of tab views in the layout. The loop in updateTabs and the ids in onClick both rely
	 * on five.
	 */
	private static int TAB_COUNT = 5;


	public HomeGridLayout(Context context) {
		this(context,null);
	}

	public HomeGridLayout(Context context, AttributeSet attrs){
		this(context,attrs,0);
	}

	public HomeGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
        // Defaults must exist before initViews, because it ends by binding the tabs.
        initDefaultCategories();
		initViews(attrs,context);
	}

	private AppThemeResp.Category createCategory(String name, String color, @DrawableRes int resId){
	    AppThemeResp.Category category=new AppThemeResp.Category();
	    category.setName(name);
	    category.setColor(color);
	    category.setDefaultResId(resId);
	    return category;
    }

    private void initDefaultCategories(){
        categories.add(createCategory("测品","#333333", R.drawable.icon_test));
        categories.add(createCategory("美妆","#333333", R.drawable.icon_cosmetic));
        categories.add(createCategory("图书","#333333", R.drawable.icon_book));
        categories.add(createCategory("服饰","#333333", R.drawable.icon_clothing));
        categories.add(createCategory("全部","#333333", R.drawable.icon_all));
    }

	private void updateTabs(){
	    // With no theme or an empty category list, the current categories are kept.
	    AppThemeResp appTheme=AppCache.getInstance().getAppTheme();
	    if(appTheme!=null && appTheme.getCategorys()!=null
                && !appTheme.getCategorys().isEmpty()){
            // Cleared first so the cached list fully replaces the defaults rather than adding to
            // them.
            categories.clear();
            categories.addAll(appTheme.getCategorys());
        }
        View view = HomeGridLayout.this.findViewById(R.id.hotIv);
        view.setVisibility(View.VISIBLE);
	    // Example: 3 cached categories bind tabs 0 to 2 and hide tabs 3 and 4. With 8 categories,
	    // only the first five are bound.
	    int count=Math.min(categories.size(),TAB_COUNT);
	    for(int i=0; i < TAB_COUNT; i++){
	        if(i< count){
	            bindTab(tabViews.get(i),categories.get(i));
	            tabViews.get(i).setVisibility(VISIBLE);
            }else{
                tabViews.get(i).setVisibility(GONE);
            }
        }
    }

	private void bindTab(LinearLayout tabView,AppThemeResp.Category category){
        // Relies on each tab layout holding the ImageView at child 0 and the TextView at child 1.
        ImageView icon= (ImageView)tabView.getChildAt(0);
        TextView label= (TextView) tabView.getChildAt(1);
        // Without an image URL the category's bundled drawable is shown. Otherwise the URL is
        // loaded with a loading placeholder.
        if(TextUtils.isEmpty(category.getImageUrl())){
            icon.setImageResource(category.getDefaultResId());
        }else{
            GlideHelper.with(getContext()).load(category.getImageUrl())
                    .fitCenter()
                    .placeholder(R.drawable.bg_image_loading)
                    .into(icon);
        }
        label.setText(category.getName());
        // Color.parseColor throws IllegalArgumentException on a malformed colour, so every
        // category needs a valid colour string.
        label.setTextColor(Color.parseColor(category.getColor()));
    }

	private void initViews(AttributeSet attrs, Context context) {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View view = inflater.inflate(getLayoutId(), this);
		LinearLayout tab1 = (LinearLayout) view.findViewById(R.id.tab1);
		LinearLayout tab2 = (LinearLayout) view.findViewById(R.id.tab2);
		LinearLayout tab3 = (LinearLayout) view.findViewById(R.id.tab3);
		LinearLayout tab4 = (LinearLayout) view.findViewById(R.id.tab4);
		LinearLayout tab5 = (LinearLayout) view.findViewById(R.id.tab5);

		tabViews.add(tab1);
        tabViews.add(tab2);
        tabViews.add(tab3);
        tabViews.add(tab4);
        tabViews.add(tab5);

		tab1.setOnClickListener(this);
		tab2.setOnClickListener(this);
		tab3.setOnClickListener(this);
		tab4.setOnClickListener(this);
		tab5.setOnClickListener(this);
		updateTabs();
	}

	public void refresh(){
	    updateTabs();
    }

	public OnCategoryClickListener getBtnInterface() {
		return categoryListener;
	}

	private int getLayoutId() {
		return R.layout.common_home_grid;
	}

	@Override
	public void onClick(View v) {
		// Each tab id maps to a fixed index, so tab N reports categories.get(N - 1).
		// categoryListener is called without a null check, so it must be set before tabs can be
		// tapped.
		switch (v.getId()) {
		case R.id.tab1:
			categoryListener.onCategoryClick(categories.get(0));
			break;
		case R.id.tab2:
			categoryListener.onCategoryClick(categories.get(1));
			break;
		case R.id.tab3:
			categoryListener.onCategoryClick(categories.get(2));
			break;
		case R.id.tab4:
			categoryListener.onCategoryClick(categories.get(3));
			break;
		case R.id.tab5:
			categoryListener.onCategoryClick(categories.get(4));
			break;
		}
	}

	public interface OnCategoryClickListener{
		void onCategoryClick(AppThemeResp.Category category);
	}

	/**
	 * Also returned by getBtnInterface.
	 */
	OnCategoryClickListener categoryListener;

	public void setBtnInterface(OnCategoryClickListener btnInterface) {
		this.categoryListener = btnInterface;
	}

}
