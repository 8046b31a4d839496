/*
 * Shows the user's settled and estimated reward money as two figures. initViews creates the
 * AssetModel, initData wires the question icon to this fragment's onClick, and loadData fetches
 * the first page of reward records. Only the statistics block of that response is used, to fill
 * the two text views. A failed request goes to reportError, and tapping the question icon opens a
 * hint dialog built from its own layout.
 */
package xyz.norrenix.intbee.ui.viewpagefragment;

import android.os.Bundle;
import xyz.norrenix.intbee.util.NumberFormatKt;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.RewardStatisticEntity;
import xyz.norrenix.intbee.data.response.RewardMoneyResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AssetModel;
import xyz.norrenix.intbee.ui.fragment.buffer.BufferCommonHintDialog;
import xyz.norrenix.intbee.utils.StringUtils;

public class RewardMoneyViewPageFrag extends BaseViewPageFragment {

    @BindView(R.id.question)
    ImageView question;
    @BindView(R.id.get_money)
    TextView getMoney;
    @BindView(R.id.will_get_money)
    TextView willGetMoney;
    @BindView(R.id.reward_money_view)
    LinearLayout rewardMoneyView;

    private AssetModel assetModel;

    /**
     * Attaches an empty argument bundle, since this page reads no parameters.
     */
    public static RewardMoneyViewPageFrag newInstance() {
        RewardMoneyViewPageFrag fragment = new RewardMoneyViewPageFrag();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initViews() {
        assetModel = new AssetModel();
    }

    @Override
    protected void initData(View rootView) {
        question.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        rewardGoldData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewpage_fragment_reward_money;
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.question) {
            new BufferCommonHintDialog.DialogBuilder(getContext())
                    .contentView(R.layout.dialog_hint_reward_money)
                    .build()
                    .show();
        }
    }

    private void rewardGoldData() {
        // Requests offset 0 with a limit of 10. Only the statistics object of the response is
        // read, so the reward records themselves are not shown here.
        assetModel.getRewardGoldList(0, 10, new ApiCallBack<Result<RewardMoneyResp>>() {
            @Override
            public void onSuccess(Result<RewardMoneyResp> result) {
                RewardStatisticEntity rewardStatisticEntity = result.getData().getStatistics();
                // When the response carries no statistics, both text views keep their current
                // text.
                if(rewardStatisticEntity != null) {
                    // formatTwoDecimal turns the amount into a two-decimal string, and the %s
                    // format passes it through unchanged. Settled money goes to getMoney and
                    // estimated money to willGetMoney.
                    getMoney.setText(String.format("%s", NumberFormatKt.formatTwoDecimal(rewardStatisticEntity.getSettleMoney())));
                    willGetMoney.setText(String.format("%s", NumberFormatKt.formatTwoDecimal(rewardStatisticEntity.getEstimateMoney())));
                }
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });

    }
}
