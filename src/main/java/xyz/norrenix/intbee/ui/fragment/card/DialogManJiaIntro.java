/*
 * Lists the tiers in which the service fee per sale or per conversion rises. onCreate requests the
 * gradient list, using the card-only overload when subcardId is 0. The shared callback field
 * receives the reply on success and on failure. handleData turns each adjacent pair of gradients
 * into one generated TextView, placed in manlijia_ll, that states the threshold and the next
 * tier's fee. cardType 1 switches every sentence to per-person wording. The progress bar is hidden
 * after rows are built or after an error toast.
 */
package xyz.norrenix.intbee.ui.fragment.card;

import android.content.Context;
import xyz.norrenix.intbee.util.NumberFormatKt;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.GradientItemResp;
import xyz.norrenix.intbee.data.response.GradientsResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CardModel;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.widget.BaseDialog;

public class DialogManJiaIntro extends BaseDialog {
    private LinearLayout manlijiaLl;
    private ProgressBar mProgressBar;
    /**
     * One callback serves both getGradients overloads. Success passes the payload to handleData.
     * Failure shows the exception message in a short toast and hides the progress bar.
     */
    ApiCallBack appcallback = new ApiCallBack<Result<GradientItemResp>>() {

        @Override
        public void onSuccess(Result<GradientItemResp> resp) {

            handleData(resp.getData());
        }

        @Override
        public void onFailure(ApiException e) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            mProgressBar.setVisibility(View.GONE);
        }
    };
    long cardId;
    long subcardId;
    /**
     * A value of 1 selects the per-person sentence and unit, and any other value selects per-item.
     */
    long cardType;
    private Context context;

    public DialogManJiaIntro(Context context) {
        super(context);
        this.context = context;
    }

    public DialogManJiaIntro(Context context, long cardId, long subcardId, long cardType) {
        super(context);
        this.cardId = cardId;
        this.subcardId = subcardId;
        this.cardType = cardType;
        this.context = context;
    }

    public DialogManJiaIntro(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected DialogManJiaIntro(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The request goes out before manlijiaLl and mProgressBar are looked up below. Both
        // callback paths use those views, so this order works only when the reply arrives after
        // onCreate has returned.
        gradients();
        manlijiaLl = findViewById(R.id.manlijia_ll);
        findViewById(R.id.next_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mProgressBar = findViewById(R.id.dialog_progress);
    }

    private void gradients() {
        CardModel model = new CardModel();
        // A subcardId of 0, which is also the default when it was never set, selects the request
        // that carries only the card id.
        if (subcardId == 0) {
            model.getGradients(cardId, appcallback);
        } else {
            model.getGradients(cardId, subcardId, appcallback);
        }
    }

    private void handleData(GradientItemResp resp) {
        // The gradient list sits nested inside the payload's own gradients object.
        List<GradientsResp> data = resp.getGradients().getGradients();
        String temp;
        // temp has three %s slots: the threshold, the next tier's fee, and the threshold again.
        if (cardType == 1L) {
            temp = "当您转化数量超过%s人，您的智蜂客服务增加到¥%s/人 (不包含%s人及之前的)";
        } else {
            temp = "当您销售超过%s件，您的智蜂客服务增加到¥%s/件 (不包含%s件及之前的)";
        }

        TextView textView;
        if (data.size() > 0) {
            int size = data.size();
            // With n gradients this loop produces n-1 rows, so one or zero gradients produce no
            // rows. For example, ends 10, 20, 30 with fees 1, 2, 3 give two rows: over 10 pays 2,
            // and over 20 pays 3.
            for (int i = 0; i < size; i++) {
                GradientsResp info = data.get(i);
                // The last gradient has no row of its own, because its fee is shown on the row of
                // the gradient before it.
                if (i + 1 < size) {
                    GradientsResp nextInfo = data.get(i + 1);
                    textView = new TextView(context);
                    // The threshold comes from the current gradient's end and the fee from the
                    // next gradient's expend. Here the fee goes in raw, while expend below uses
                    // formatTwoDecimal.
                    String addtxt = String.format(temp, info.getGradient_end(), nextInfo.getGradient_expend(), info.getGradient_end());
                    String number = info.getGradient_end() + "";
                    String serve_charge = NumberFormatKt.formatTwoDecimal(nextInfo.getGradient_expend());
                    String expend;
                    if (cardType == 1L) {
                        expend = String.format("¥%s/人", serve_charge);
                    } else {
                        expend = String.format("¥%s/件", serve_charge);
                    }
                    String overNumberText = String.format("超过%s", number);
                    // colorizeFirst gets the "over N" phrase and the fee phrase as the parts to
                    // colour within addtxt.
                    CharSequence rowText = StringUtils.colorizeFirst(context, R.color.text_333333, addtxt, overNumberText, expend);
                    textView.setText(rowText);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    int leftMargin = CommonUtils.dp2px(context, 12);
                    int topMargin = CommonUtils.dp2px(context, 16);
                    // Every row gets 12dp side margins, and every row after the first also gets
                    // 16dp of space above it.
                    if (i != 0) {
                        layoutParams.setMargins(leftMargin, topMargin, leftMargin, 0);
                    } else {
                        layoutParams.setMargins(leftMargin, 0, leftMargin, 0);
                    }
                    textView.setLayoutParams(layoutParams);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    textView.setTextColor(context.getResources().getColor(R.color.text_333333));
                    manlijiaLl.addView(textView);
                }
            }

        }
        // Runs even when no row was added, so an empty or single-entry list still clears the
        // loading state.
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_activity_manjia_intro;
    }

}
