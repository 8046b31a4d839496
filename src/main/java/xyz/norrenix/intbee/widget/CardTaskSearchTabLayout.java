/*
 * A four-tab search selector: the tab layout is inflated into this horizontal LinearLayout, and
 * ButterKnife fills the four TextView fields and routes their clicks to onViewClicked. The
 * selected tab is tracked in selectedTab, and the default tab is marked during construction. Each
 * click moves the selected state to the clicked tab and then reports its position, 0 to 3, to the
 * TabChangeListener if one is set.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import xyz.norrenix.intbee.R;

public class CardTaskSearchTabLayout extends LinearLayout {
    public CardTaskSearchTabLayout(Context context) {
        this(context, null);
    }

    public CardTaskSearchTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @BindView(R.id.defaultSearch)
    TextView defaultSearch;

    @BindView(R.id.cppSearch)
    TextView cppSearch;

    @BindView(R.id.cpmSearch)
    TextView cpmSearch;

    @BindView(R.id.cpsSearch)
    TextView cpsSearch;

    private TextView selectedTab;

    public CardTaskSearchTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        // Inflating with this as the parent returns this view, so the binding below uses this
        // layout as both the target and the view source.
        View blankView = LayoutInflater.from(context).inflate(R.layout.layout_card_task_search_tab, this);
        ButterKnife.bind(blankView);

        // This runs before any listener can be set, so the initial default selection is never
        // reported.
        selectTab(defaultSearch);
    }

    /**
     * 选中一个tab
     */
    private void selectTab(TextView tab) {
        // On the first call there is no previous tab to deselect; later calls clear the old tab's
        // selected state first. Selecting the tab that is already selected leaves it selected.
        if (selectedTab == null) {
            selectedTab = tab;
        }
        else {
            selectedTab.setSelected(false);
            selectedTab = tab;
        }
        selectedTab.setSelected(true);
    }

    /**
     * 通知tab切换
     */
    private void notifyTabChanged(int tabPosition) {
        if (this.onChangeListener != null) {
            this.onChangeListener.onTabChanged(tabPosition);
        }
    }

    /**
     * Positions follow the case order: defaultSearch is 0, cppSearch 1, cpmSearch 2 and cpsSearch
     * 3. Tapping the current tab still notifies the listener again with the same position.
     */
    @OnClick({R.id.defaultSearch, R.id.cppSearch, R.id.cpmSearch, R.id.cpsSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.defaultSearch:
                this.selectTab(this.defaultSearch);
                this.notifyTabChanged(0);
                break;
            case R.id.cppSearch:
                this.selectTab(this.cppSearch);
                this.notifyTabChanged(1);
                break;
            case R.id.cpmSearch:
                this.selectTab(this.cpmSearch);
                this.notifyTabChanged(2);
                break;
            case R.id.cpsSearch:
                this.selectTab(this.cpsSearch);
                this.notifyTabChanged(3);
                break;
        }
    }

    public interface TabChangeListener {
        void onTabChanged(int index);
    }

    /**
     * Null until setOnChangeListener is called; notifyTabChanged skips the callback while it is
     * null.
     */
    private TabChangeListener onChangeListener;

    public void setOnChangeListener(TabChangeListener listener)
    {
        this.onChangeListener = listener;
    }
}
