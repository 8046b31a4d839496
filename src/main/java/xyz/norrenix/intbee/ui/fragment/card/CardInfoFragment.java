/*
 * Hosts the card detail page as two stacked panes that the user slides between, and passes their
 * state to the parent CardDetailActivity. onAttach keeps the host activity. onViewCreated creates
 * the content and intro child fragments, places them in the front and behind panes, and wires
 * scroll and slide listeners that call back into the activity and the intro fragment. The public
 * data methods only forward to these children, so they work only once onViewCreated has run.
 */
package xyz.norrenix.intbee.ui.fragment.card;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.data.entity.CardDetailEntity;
import xyz.norrenix.intbee.widget.SlideDetailsLayout;
import xyz.norrenix.intbee.widget.VerticalScrollView;

public class CardInfoFragment extends BaseFragment {
    @BindView(R.id.slide_detail_front)
    VerticalScrollView slideDetailFront;
    @BindView(R.id.slide_detail_behind)
    VerticalScrollView slideDetailBehind;
    @BindView(R.id.dragLayout)
    SlideDetailsLayout dragLayout;
    @BindView(R.id.top)
    TextView top;
    @BindView(R.id.bottom)
    TextView bottom;
    /**
     * Set in onAttach; the listeners below use it to switch the activity's tab strip, title item
     * and scroll mode.
     */
    protected CardDetailActivity mCardDetailActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_info;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View view) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if this fragment is attached to any other activity.
        mCardDetailActivity = (CardDetailActivity) context;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Written only by the slide listener: true after the layout reports OPEN, false after any
     * other status.
     */
    protected boolean isOpen;
    protected CardContentFragment mCardContentFragment;
    protected CardIntroFragment mCardIntroFragment;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        slideDetailFront.setScrollViewListener(new VerticalScrollView.ScrollViewListener() {
            @Override
            public void onScrolled(VerticalScrollView scrollView, int x, int y, int oldx, int oldy) {
                // 滑动时，通知Activity , 让一个listView 滑动ScrollView滑动到对应位置
                mCardDetailActivity.showTab(y);
            }
        });


        VerticalScrollView slideDetailBehind = (VerticalScrollView) getView().findViewById(R.id.slide_detail_behind);

        slideDetailBehind.setScrollViewListener(new VerticalScrollView.ScrollViewListener() {
            @Override
            public void onScrolled(VerticalScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Any scroll of the behind pane calls the intro fragment's clearTimer.
                mCardIntroFragment.clearTimer();
            }
        });


        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The children must exist before the replace calls below, which is why addFragment runs
        // between beginTransaction and replace.
        addFragment();
        ft.replace(R.id.slide_detail_front, mCardContentFragment);
        ft.replace(R.id.slide_detail_behind, mCardIntroFragment);
        // commit schedules the transaction instead of running it at once, so the children's views
        // are not created when this returns.
        ft.commit();

        dragLayout.setOnSlideDetailsListener(new SlideDetailsLayout.OnSlideDetailsListener() {

            @Override
            public void onStatucChanged(SlideDetailsLayout.Status status) {
                mCardIntroFragment.clearTimer();
                // OPEN puts the activity into scrolling mode and shows centerItem in place of the
                // tab strip; every other status reverses all three.
                if (status == SlideDetailsLayout.Status.OPEN) {
                    mCardDetailActivity.canScroll(true);
                    isOpen = true;
                    mCardDetailActivity.pstsTabs.setVisibility(View.GONE);
                    mCardDetailActivity.centerItem.setVisibility(View.VISIBLE);
                } else {

                    mCardDetailActivity.canScroll(false);
                    isOpen = false;
                    Log.i("Quillo", "OPEN--");
                    mCardDetailActivity.pstsTabs.setVisibility(View.VISIBLE);
                    mCardDetailActivity.centerItem.setVisibility(View.GONE);

                }
            }
        });
    }

    /**
     * Creates a fresh pair of children on each call; the forwarding methods below act on whichever
     * pair was created last.
     */
    protected void addFragment(){
        mCardContentFragment = new CardContentFragment();
        mCardIntroFragment = new CardIntroFragment();
    }


    public boolean isOpen(){
        return isOpen;
    }

    /**
     * Passes the same entity to both children; calling this before onViewCreated hits null child
     * references.
     */
    protected void setData(CardDetailEntity entity) {
        mCardContentFragment.setData(entity);
        mCardIntroFragment.setData(entity);
    }


    /**
     * clearStock, refreshSpec and onProductSpec act only on the content child.
     */
    public void clearStock() {
        mCardContentFragment.clearStock();
    }


    public void refreshSpec() {
        mCardContentFragment.refreshSpec();
    }

    public void onProductSpec() {
        mCardContentFragment.onProductSpec();
    }
}
