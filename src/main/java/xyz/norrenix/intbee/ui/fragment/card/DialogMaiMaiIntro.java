/*
 * Shows a dialog explaining the rebate for one card and sub-card pair. The dialog builds its view,
 * then asks CardModel for the rebate detail. On success it fills the intro text with a sentence
 * that contains the rebate amount, and the dialog becomes cancelable. Until that happens, the
 * dialog can be closed only through the next button.
 */
package xyz.norrenix.intbee.ui.fragment.card;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.MaiLiMaiResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CardModel;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.widget.BaseDialog;

public class DialogMaiMaiIntro extends BaseDialog {
    /**
     * Context that colorizeFirst needs when it colours the text; the three public constructors set
     * it, the protected one leaves it null.
     */
    private Context context;
    private TextView mIntro;
    /**
     * cardId and subcardId stay 0 unless the three-argument constructor is used, and they are sent
     * unchanged to getMailiMaiDetail.
     */
    long cardId;
    long subcardId;

    public DialogMaiMaiIntro(Context context) {
        super(context);
        this.context = context;
    }

    public DialogMaiMaiIntro(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public DialogMaiMaiIntro(Context context, long cardId, long subcardId) {
        super(context);
        this.cardId = cardId;
        this.subcardId = subcardId;
        this.context = context;
    }

    protected DialogMaiMaiIntro(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps are blocked from the start; only the success path at the
        // end of the callback turns cancelling back on.
        setCancelable(false);
        mIntro = findViewById(R.id.intro);
        findViewById(R.id.next_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The request is sent after mIntro is bound, so the callback has a view to write into.
        getMailiMai();
    }

    private void getMailiMai() {
        new CardModel().getMailiMaiDetail(cardId, subcardId, new ApiCallBack<Result<MaiLiMaiResp>>() {
            @Override
            public void onSuccess(Result<MaiLiMaiResp> resp) {
                try {
                    // rebate is both inserted into temp and passed to colorizeFirst, so only that
                    // substring is coloured. For example, a rebate of 2 gives "¥2/件".
                    String rebate = String.format("¥%s/件", resp.getData().getRebate());
                    String temp = String.format("购买您分享商品的购买者也可以获得这张蜂卡的分享权，该用户每销售出一件，您将获得厂商额外的服务费费用%s，但不计入您的销售数量中。", rebate);
                    mIntro.setText(StringUtils.colorizeFirst(context, R.color.text_f48f19, temp, rebate));
                    // This line runs only if every step above succeeds. Any exception is caught by
                    // the empty handler, so the dialog stays non-cancelable and only next_btn
                    // closes it.
                    setCancelable(true);
                } catch (Exception e) {

                }

            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_activity_maimai_intro;
    }
}
