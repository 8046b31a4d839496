/*
 * Listens for device shakes. Each accepted shake slides a middle panel open, fetches the next
 * three offers, slides the panel shut, and then shows those offers in a three-column grid; tapping
 * an offer opens its task detail. A shake is ignored while a slide is animating or a request is
 * pending. The page number goes up after each successful fetch, so the next shake brings the next
 * set. onDestroy stops the detector and cancels a running slide.
 */
package xyz.norrenix.intbee.ui.tabfind;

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
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorEvent;
import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.PageData;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.OfferRewardEntity;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.CardRepository;
import xyz.norrenix.intbee.common.shake.ShakeDetector;
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity;
import xyz.norrenix.intbee.ui.tabfind.adapter.ShakeProductAdapter;
import xyz.norrenix.intbee.util.DisplayUtils;

public class ShakeProductActivity extends BaseActivity {

  /**
   * Height of the open panel in dp. initVariables converts it to pixels once, for example to about
   * 260 px on a screen with density 2.
   */
  private static final float MIDDLE_HEIGHT_DP = 130.0F;

  private CardRepository offerRepository;

  private int middleHeightPx;
  private ShakeProductAdapter adapter;

  private boolean loading;
  private boolean animating;
  private int page;
  /**
   * The offers from the latest successful fetch. A failed or empty fetch leaves this list as it
   * was, and the grid is then filled again with those same offers.
   */
  private List<OfferRewardEntity> offers;
  private ShakeDetector shakeDetector;
  /**
   * Always holds the most recently created animator, so onDestroy cancels the slide that is
   * currently running.
   */
  private ValueAnimator heightAnimator;

  @BindView(R.id.shakeMiddleFl)
  FrameLayout shakeMiddleFl;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.hintTv)
  TextView hintTv;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_shake_product;
  }

  @Override
  protected void initData() {

  }

  @Override
  protected boolean shouldUseImmersionBar() {
    return false;
  }

  protected void initVariables() {
    middleHeightPx = DisplayUtils.dp2px(this, MIDDLE_HEIGHT_DP);
    offerRepository = new CardRepository();
  }

  @Override
  protected void initViews() {
    initVariables();
    setupRecyclerView();
    startShakeListener();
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

  private void setupRecyclerView() {
    adapter = new ShakeProductAdapter(this);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Offers are found by position in the adapter's data, and a null entry is ignored.
        OfferRewardEntity offer = (OfferRewardEntity) adapter.getData().get(position);
        if (offer != null) {
          openCardDetail(offer.getCardId());
        }
      }
    });
    // With three offers per fetch, each fetch fills exactly one row of this grid.
    GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
  }

  private void startShakeListener() {
    shakeDetector = ShakeDetector.create(this);
    shakeDetector.setListener(new ShakeDetector.ShakeListener() {
      @Override
      public void onShake() {
        IntLog.verboseTag("listenShake", "onShake");
        // A shake that comes while the panel is moving or offers are loading is dropped rather
        // than queued.
        if (!animating && !loading) {
          animateHeight(true);
        }
      }
    });
    shakeDetector.startListening();
  }

  private void startLoading() {
    loading = true;
    hintTv.setVisibility(View.VISIBLE);
  }

  private void finishLoading() {
    loading = false;
    hintTv.setVisibility(View.INVISIBLE);
    animateHeight(false);
  }

  private void loadOffers() {
    // Guards against a second request while the first is still pending.
    if (loading) {
      return;
    }
    startLoading();
    Options options = new Options();
    options.setLimit(3);
    options.setPage(page);
    offerRepository.getOfferRewards(options, new ResultCallback<Result<PageData<OfferRewardEntity>>>() {
      @Override
      public void onSuccess(Result<PageData<OfferRewardEntity>> result) {
        if (result != null && result.getData() != null) {
          // The new batch replaces the previous offers instead of adding to them, and setNewData
          // later shows only this batch.
          offers = result.getData().getData();
          page++;
        }
        // finishLoading runs even when no data came back, so the panel always closes and the flag
        // is always reset.
        finishLoading();
      }

      @Override
      public void onError(ApiException e) {
        // The error path also closes the panel before the error is reported, so no shake stays
        // blocked by the loading flag.
        finishLoading();
        reportError(e.getCode(), e.getMessage());
      }
    });
  }

  /**
   * When show is true, the height grows from 0 to middleHeightPx, and the end handler starts
   * loading offers. When show is false, the height shrinks back to 0, and the end handler puts the
   * fetched offers into the grid.
   */
  private void animateHeight(boolean show) {
    if (show) {
      heightAnimator = ValueAnimator.ofInt(0, middleHeightPx);
    } else {
      heightAnimator = ValueAnimator.ofInt(middleHeightPx, 0);
    }
    heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        int height = (int) animation.getAnimatedValue();
        setMiddleHeight(height);
      }
    });
    heightAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // The animating flag is set from the animation's start until onSlideFinished clears it,
        // which blocks new shakes during the slide.
        animating = true;
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        onSlideFinished(show);
      }
    });
    heightAnimator.setDuration(500);
    heightAnimator.start();
  }

  private void onSlideFinished(boolean show) {
    animating = false;
    // Sets the exact final height, whatever value the last animation frame applied.
    setMiddleHeight(show ? middleHeightPx : 0);
    if (show) {
      loadOffers();
    } else {
      if (offers != null) {
        adapter.setNewData(offers);
      }
    }
  }

  private void setMiddleHeight(int height) {
    // The cast requires the panel's parent to be a LinearLayout; under any other parent this
    // throws ClassCastException.
    LinearLayout.LayoutParams layoutParams =
        (LinearLayout.LayoutParams) shakeMiddleFl.getLayoutParams();
    layoutParams.height = height;
    shakeMiddleFl.setLayoutParams(layoutParams);
  }

  private void openCardDetail(long cardId) {
    // Reports behaviour event 109 with the card id before opening the detail screen under the
    // EXTRA_CARD_ID key.
    report(new UserBehaviorEvent(109).setId(cardId));
    Bundle bundle = new Bundle();
    bundle.putLong("EXTRA_CARD_ID", cardId);
    startActivityWithExtras(TaskDetailActivity.class, bundle);
  }

  @OnClick(R.id.leftItem)
  public void onViewClicked() {
    finish();
  }

  @Override
  protected void initListeners() {
  }
}
