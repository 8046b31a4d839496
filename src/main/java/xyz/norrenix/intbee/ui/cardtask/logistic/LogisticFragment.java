/*
 * Shows shipment tracking for one waybill inside a fragment. initViews reads the carrier number,
 * carrier company number and company name from the arguments, initData fills the title and the
 * transport-mode line, and loadData starts the fetch. The fetched response flows through
 * showLogistic into the state label, the waybill number line and one inflated row per trace
 * appended to logisticDataLl. A click on the back item finishes the host activity, and a click on
 * the copy item puts the carrier number on the clipboard.
 */
package xyz.norrenix.intbee.ui.cardtask.logistic;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseFragmentV2;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.ShopApiClient;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.TraceEntity;
import xyz.norrenix.intbee.data.response.LogisticResp;
import xyz.norrenix.intbee.utils.AgentUtils;

public class LogisticFragment extends BaseFragmentV2 {

    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.stateTv)
    TextView stateTv;
    @BindView(R.id.fromTv)
    TextView fromTv;
    @BindView(R.id.toTv)
    TextView toTv;
    @BindView(R.id.numberTv)
    TextView numberTv;
    @BindView(R.id.logisticDataLl)
    LinearLayout logisticDataLl;

    /**
     * Argument keys that callers put into the fragment's arguments Bundle; initViews reads all
     * three, so getArguments() must be non-null when it runs.
     */
    public static final String EXTRA_CARRIER_NO = "EXTRA_CARRIER_NO";
    public static final String EXTRA_CARRIER_COMPANY_NO = "EXTRA_CARRIER_COMPANY_NO";
    public static final String EXTRA_CARRIER_COMPANY_NAME = "EXTRA_CARRIER_COMPANY_NAME";
    private String carrierNo;

    private String carrierCompanyNo;
    private String carrierCompanyName;
    private ShopApiClient logisticApi = new ShopApiClient();

    @Override
    protected int getLayoutId() {
        return R.layout.act_order_logistics_info;
    }

    @Override
    protected void initViews() {
        // A missing key leaves the matching field null; copyCarrierNo then does nothing.
        carrierNo = getArguments().getString(EXTRA_CARRIER_NO);
        carrierCompanyNo = getArguments().getString(EXTRA_CARRIER_COMPANY_NO);
        carrierCompanyName = getArguments().getString(EXTRA_CARRIER_COMPANY_NAME);
    }

    @Override
    protected void initData(View view) {
        centerItem.setText("物流信息");

        toTv.setText(String.format("运输方式：%s", carrierCompanyName));
    }

    @Override
    protected void loadData() {
        showDefaultProgress();
        loadLogistic();
    }

    /**
     * A null response leaves the state, number and trace views unchanged.
     */
    private void showLogistic(LogisticResp data) {
        if (data == null) {
            return;
        }

        showState(data.getState());

        numberTv.setText(String.format("运单编号：%s", data.getLogisticCode()));

        showTraces(data.getTraces());
    }

    @OnClick({R.id.copyTv, R.id.leftItem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftItem:
                finishActivity();
                break;
            case R.id.copyTv:
                copyCarrierNo();
                break;
        }
    }

    /**
     * Does nothing when the carrier number is null or empty, so no clipboard write or toast
     * happens.
     */
    private void copyCarrierNo() {
        if (!TextUtils.isEmpty(carrierNo)) {
            AgentUtils.copyTextToClipboard("物流单号", String.format("%s", carrierNo), getActivity());
            Toast.makeText(getContext(), "已经复制到剪贴板", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadLogistic() {
        showDefaultProgress();
        // Both numbers are passed as read from the arguments. On success the views are filled
        // before the progress indicator is dismissed; on failure the error code and message go to
        // reportError.
        logisticApi.fetchLogistic(carrierCompanyNo, carrierNo, new ResultCallback<Result<LogisticResp>>() {
            @Override
            public void onFailure(ApiException error) {
                reportError(error.getCode(), error.getMessage());
            }

            @Override
            public void onSuccess(Result<LogisticResp> result) {
                showLogistic(result.getData());
                dismissProgress();
            }
        });

    }

    /**
     * Builds the timeline by inflating item_order_logistics_info once per trace. The row added
     * first (highest index) uses the first-style icon and dark text, and the others use the other
     * icon with middle-grey text. The row added last (index 0) hides its line and spacer views, so
     * the timeline ends there.
     */
    private void showTraces(List<TraceEntity> data) {
        if (data == null || data.isEmpty()) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        int size = data.size() - 1;
        // Walk the traces from the last one to the first; the first row added is highlighted
        for (int i = size; i >= 0; i--) {
            View itemView = inflater.inflate(R.layout.item_order_logistics_info, null);
            ImageView pilotIv = itemView.findViewById(R.id.pilot_iv);
            View lineVerticalV = itemView.findViewById(R.id.line_vertical_v);
            TextView msgTv = itemView.findViewById(R.id.msg_tv);
            TextView timeTv = itemView.findViewById(R.id.time_tv);
            View lineV = itemView.findViewById(R.id.line_v);
            View spaceV = itemView.findViewById(R.id.space_v);

            msgTv.setText(data.get(i).getAcceptStation());
            timeTv.setText(data.get(i).getAcceptTime());

            // size is the last index, so 0 means a single trace: that row gets the highlighted
            // style with every line view hidden, and the method returns after adding it. Example:
            // three traces give size 2, and rows are added for i = 2 (highlighted), then 1
            // (middle), then 0 (end).
            if (size == 0) {
                pilotIv.setImageResource(R.drawable.ic_logistics_info_first);
                lineVerticalV.setVisibility(View.GONE);
                msgTv.setTextColor(getResources().getColor(R.color.t_global_dark));
                timeTv.setTextColor(getResources().getColor(R.color.t_global_dark));
                lineV.setVisibility(View.GONE);
                spaceV.setVisibility(View.GONE);
                logisticDataLl.addView(itemView);
                return;
            }

            if (i == size) {
                pilotIv.setImageResource(R.drawable.ic_logistics_info_first);
                lineVerticalV.setVisibility(View.VISIBLE);
                lineV.setVisibility(View.VISIBLE);
                spaceV.setVisibility(View.VISIBLE);
                msgTv.setTextColor(getResources().getColor(R.color.t_global_dark));
                timeTv.setTextColor(getResources().getColor(R.color.t_global_dark));
            } else if (i == 0) {
                pilotIv.setImageResource(R.drawable.ic_logistics_info_others);
                lineVerticalV.setVisibility(View.GONE);
                lineV.setVisibility(View.GONE);
                spaceV.setVisibility(View.GONE);
                msgTv.setTextColor(getResources().getColor(R.color.t_global_middle));
                timeTv.setTextColor(getResources().getColor(R.color.t_global_middle));
            } else {
                pilotIv.setImageResource(R.drawable.ic_logistics_info_others);
                lineVerticalV.setVisibility(View.VISIBLE);
                lineV.setVisibility(View.VISIBLE);
                spaceV.setVisibility(View.VISIBLE);
                msgTv.setTextColor(getResources().getColor(R.color.t_global_middle));
                timeTv.setTextColor(getResources().getColor(R.color.t_global_middle));
            }
            logisticDataLl.addView(itemView);
        }

    }

    /**
     * Maps the state code to a label: "0" is shipped, "2" is in transit and "3" is signed for. Any
     * other value, including null, shows the problem-parcel label.
     */
    private void showState(String state) {
        String result = "问题件";
        if ("0".equals(state)) {
            result = "已发货";
        } else if ("2".equals(state)) {
            result = "在途中";
        } else if ("3".equals(state)) {
            result = "已签收";
        }
        stateTv.setText(result);
    }
}
