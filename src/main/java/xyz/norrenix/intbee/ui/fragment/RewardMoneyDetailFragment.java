/*
 * Lists reward money records page by page and shows the settled and estimated totals above the
 * list. getData asks AssetModel for ten records starting at offset. The first page (offset 0)
 * replaces the list and updates the totals, later pages are appended, and offset grows by ten
 * after each successful reply. Pull-to-refresh resets offset to zero before fetching, load-more
 * fetches from the current offset, and the back and help buttons finish the activity or show a
 * hint dialog.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.content.Context;
import xyz.norrenix.intbee.util.NumberFormatKt;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.RewardMoneyEntity;
import xyz.norrenix.intbee.data.entity.RewardStatisticEntity;
import xyz.norrenix.intbee.data.response.RewardMoneyResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AssetModel;
import xyz.norrenix.intbee.ui.fragment.buffer.BufferCommonHintDialog;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;

public class RewardMoneyDetailFragment extends BaseFragment {

  private AssetModel assetModel;

  private RefreshLoadMoreManager<RewardMoneyEntity> manager;

  @BindView(R.id.get_money)
  TextView getMoney;

  @BindView(R.id.will_get_money)
  TextView willGetMoney;

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  @BindView(R.id.leftItem)
  ImageView leftItem;

  @BindView(R.id.rightItem)
  TextView rightItem;

  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Index of the next record to request; it only moves forward in onSuccess, so a failed request
   * leaves it unchanged and the next load asks for the same page.
   */
  int offset=0;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_reward_money_detail;
  }


  @Override
  protected void initViews() {
    assetModel = new AssetModel();

  }

  @Override
  protected void initData(View view) {
    leftItem.setOnClickListener(this);
    rightItem.setOnClickListener(this);
    initManager();

  }

  private void initManager() {
    RewardAdapter rewardAdapter = new RewardAdapter(getActivity());
    manager = new RefreshLoadMoreManager.Builder(getActivity())
        .setAdapter(rewardAdapter)
        .setSwipeRefreshLayout(swipeRefreshLayout).setRecyclerView(recyclerView)
        .setLimit(10).setOpenLoadMore(true)
        .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
          @Override
          public void onRefresh() {
            // Resetting first makes the reply take the offset 0 branch, which replaces the list
            // and the totals.
            offset=0;
            getData();
          }
        }).setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
          @Override
          public void onLoadMore() {
            getData();
          }
        })

        .build();
  }

  @Override
  protected void loadData() {
    getData();

  }

  private void getData() {
    assetModel.getRewardGoldList(offset, 10, new ApiCallBack<Result<RewardMoneyResp>>() {
      @Override
      public void onSuccess(Result<RewardMoneyResp> data) {
        RewardMoneyResp rewardMoneyResp = data.getData();
        // Tagging can run before the null check because addLayout returns early on a null response
        // or list.
        addLayout(rewardMoneyResp);
        // A null payload clears the list and does not advance offset.
        if(rewardMoneyResp==null) {
          manager.setData(null);
          return;
        }
        if(offset==0) {
          RewardStatisticEntity statistics = rewardMoneyResp.getStatistics();
          if(statistics!=null) {
            getMoney.setText(String.format("\uffe5%s", NumberFormatKt.formatTwoDecimal(statistics.getSettleMoney())));
            willGetMoney.setText(String.format("\uffe5%s", NumberFormatKt.formatTwoDecimal(statistics.getEstimateMoney())));

          }
          manager.setData(rewardMoneyResp.getList());
        }else {
          manager.addData(rewardMoneyResp.getList());
        }
        // Worked trace: the first reply at offset 0 sets the list and offset becomes 10; a
        // load-more then requests records 10 to 19, appends them, and offset becomes 20.
        offset=offset+10;
      }

      @Override
      public void onFailure(ApiException e) {
        // Errors are passed to reportError; the list and offset stay as they were.
        reportError(e.getErrorCode(), e.getMessage());
      }
    });
  }

  private void addLayout(RewardMoneyResp rewardMoneyResp) {
    if(rewardMoneyResp==null) {
      return;
    }
    if(rewardMoneyResp.getList()==null) {
      return;
    }
    for (RewardMoneyEntity rewardMoneyEntity : rewardMoneyResp.getList()) {
      // Every record gets item_reward_money, the value of RewardAdapter.LAYOUT_ID that
      // convertItem's switch handles.
      rewardMoneyEntity.setLayoutId(R.layout.item_reward_money);
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.leftItem:
        getActivity().finish();
        break;
      case R.id.rightItem:
        new BufferCommonHintDialog.DialogBuilder(getContext())
            .contentView(R.layout.dialog_hint_reward_money).build().show();
        break;
      default:
        break;
    }
  }


  public class RewardAdapter extends BaseAdapter<RewardMoneyEntity> {

    public static final int LAYOUT_ID = R.layout.item_reward_money;

    private SimpleDateFormat formart = Utils.getSimpleDataFormat("yyyy-MM-dd");

    public RewardAdapter(@NonNull Context context) {
      super(context);
    }


    @Override
    protected void convertItem(BaseViewHolder holder, RewardMoneyEntity item, int layoutId) {
      // Only LAYOUT_ID is bound, filling the two amounts with a currency sign and the statistics
      // date; any other value leaves the holder untouched.
      switch (layoutId) {
        case LAYOUT_ID:
          holder.setText(R.id.get_money, String.format("\uffe5%s", NumberFormatKt.formatTwoDecimal(item.getSettleMoney())));
          holder.setText(R.id.will_get_money, String.format("\uffe5%s", NumberFormatKt.formatTwoDecimal(item.getEstimateMoney())));
          holder.setText(R.id.create_date, item.getStatisticsDate());
          break;
        default:
          break;
      }
    }
  }
}
