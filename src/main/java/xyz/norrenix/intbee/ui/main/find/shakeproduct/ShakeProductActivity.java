/*
 * Shows a strip that opens when the device is shaken, fetches three offer rewards while it is
 * open, then collapses and shows them in a three-column grid whose taps open the task detail
 * screen. A shake calls animateHeight(true). The end of that animation calls loadProducts, whose
 * callback calls onLoadFinished, which runs animateHeight(false), and the end of that hands the
 * cached items to the adapter. The animating and loading flags hand off to each other along this
 * chain, so a shake is ignored until the whole cycle is over. page only advances on a response
 * with data.
 */
package xyz.norrenix.intbee.ui.main.find.shakeproduct;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.common.shake.ShakeDetector;
import xyz.norrenix.intbee.common.userbehavior.BehaviorData;
import xyz.norrenix.intbee.common.userbehavior.UserBehavior;
import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.PageData;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.OfferRewardEntity;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.LegacyCardRepository;
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity;
import xyz.norrenix.intbee.utils.ScreenUtils;

public class ShakeProductActivity extends BaseActivity {
    @BindView(R.id.shakeMiddleFl)
    FrameLayout shakeMiddleFl;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.hintTv)
    TextView hintTv;

    private LegacyCardRepository presenter;
    private ShakeProductAdapter adapter;

    /**
     * True from onLoadStart until either callback runs onLoadFinished; loadProducts also returns
     * early while it is set.
     */
    private boolean loading;

    /**
     * Set in onAnimationStart and cleared in onAnimationFinished, so shakes are dropped while the
     * strip is moving.
     */
    private boolean animating;

    private ShakeDetector shakeDetector;

    /**
     * Open height of the strip in pixels: 130dp, which is 390px at a density of 3.
     */
    private int middleHeight;

    /**
     * Holds the latest animator only, so onDestroy can cancel whichever one is running.
     */
    private ValueAnimator heightAnimator;

    /**
     * Next page to request. It starts at 0 and rises by one per response with data, so successive
     * shakes fetch items 0-2, 3-5 and so on.
     */
    private int page;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shake_product;
    }

    @Override
    protected void initViews() {
        middleHeight = ScreenUtils.dpToPx(this, 130.0F);
        presenter = new LegacyCardRepository();
    }

    @Override
    protected void initData() {
        initRecyclerView();
        listenShake();
    }

    private void listenShake() {
        shakeDetector = ShakeDetector.create(this);
        shakeDetector.setListener(new ShakeDetector.ShakeListener() {
            @Override
            public void onShake() {
                IntLog.infoLongTag("listenShake", "onShake");
                // A shake during an animation or a request is dropped, not queued.
                if (!animating && !loading) {
                    animateHeight(true);
                }
            }
        });
        shakeDetector.startListening();
    }

    private void onLoadFinished() {
        loading = false;
        hintTv.setVisibility(View.INVISIBLE);
        animateHeight(false);
    }

    private void onLoadStart() {
        loading = true;
        hintTv.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        if (shakeDetector != null) {
            shakeDetector.stopListening();
        }
        if (heightAnimator != null && heightAnimator.isRunning()) {
            heightAnimator.cancel();
        }

        super.onDestroy();
    }

    /**
     * Builds a new 500 ms animator on every call, from 0 to middleHeight when opening or the
     * reverse when closing. Each frame resizes the strip, and the end calls onAnimationFinished
     * with the same direction.
     */
    private void animateHeight(final boolean open) {
        if (open) {
            heightAnimator = ValueAnimator.ofInt(0, middleHeight);
        } else {
            heightAnimator = ValueAnimator.ofInt(middleHeight, 0);
        }
        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt produces Integer values, hence the cast.
                setMiddleHeight((Integer) animation.getAnimatedValue());
            }
        });
        heightAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                onAnimationFinished(open);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                animating = true;
            }
        });
        heightAnimator.setDuration(500L);
        heightAnimator.start();
    }

    private void openTaskDetail(long cardId) {
        report(new BehaviorData(UserBehavior.clickShakeTask).setCardId(cardId));
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_CARD_ID", cardId);
        startActivityWithExtras(TaskDetailActivity.class, bundle);
    }

    /**
     * The cast requires the strip's parent to be a LinearLayout. The height takes effect only
     * through setLayoutParams.
     */
    private void setMiddleHeight(int height) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) shakeMiddleFl.getLayoutParams();
        layoutParams.height = height;
        shakeMiddleFl.setLayoutParams(layoutParams);
    }

    private void onAnimationFinished(boolean isOpen) {
        animating = false;

        // Pins the strip to its final height: middleHeight when open, 0 when closed.
        setMiddleHeight(isOpen ? middleHeight : 0);

        if (isOpen) {
            loadProducts();
        } else {
            // cachedItems stays null until a response has data and keeps the last list after a
            // failed one, so closing after an error shows the previous items again.
            if (cachedItems != null) {
                adapter.setNewData(cachedItems);
            }
        }
    }

    /**
     * Latest list from a response with data. It reaches the adapter only after the closing
     * animation, not when the response arrives.
     */
    private List<OfferRewardEntity> cachedItems;

    private void loadProducts() {
        if (loading) {
            return;
        }
        onLoadStart();
        Options options = new Options();
        // Three items per request, one row of the three-column grid.
        options.setLimit(3);
        options.setPage(page);
        presenter.getOfferRewards(options, new ResultCallback<Result<PageData<OfferRewardEntity>>>() {
            @Override
            public void onSuccess(Result<PageData<OfferRewardEntity>> pageDataResult) {
                if (pageDataResult != null && pageDataResult.getData() != null) {
                    cachedItems = pageDataResult.getData().getData();
                    // A null result or null data leaves page unchanged, so the next shake asks for
                    // the same page again.
                    page++;
                }
                // Runs whether or not data came back, so loading is cleared and the strip
                // collapses either way.
                onLoadFinished();
            }

            @Override
            public void onError(ApiException e) {
                // An error also collapses the strip before the error is reported.
                onLoadFinished();
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    private void initRecyclerView() {
        adapter = new ShakeProductAdapter(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current list; a null entry opens nothing.
                OfferRewardEntity item = (OfferRewardEntity) adapter.getData().get(position);
                if (item != null) {
                    openTaskDetail(item.getCardId());
                }
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
    }

    @OnClick(R.id.leftItem)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected boolean shouldUseImmersionBar() {
        return false;
    }
}
