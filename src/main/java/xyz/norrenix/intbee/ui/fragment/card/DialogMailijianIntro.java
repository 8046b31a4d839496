/*
 * Shows the discount activity set on a card's sub-card and offers a way into its settings.
 * onCreate first uses the card and sub-card statuses to either hide the settings entry or make it
 * open ActivitySettingFragment. It then requests the activity settings for the card's ids. The
 * reply fills in the activity time range and a description in which the discount per item is
 * highlighted. Every step reads cardDetailEntity, so the dialog has to be built with the
 * constructor that takes the entity.
 */
package xyz.norrenix.intbee.ui.fragment.card;

import android.content.Context;
import xyz.norrenix.intbee.util.NumberFormatKt;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.CardDetailEntity;
import xyz.norrenix.intbee.data.response.ActivitySettingResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.ActivitySettingModel;
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity;
import xyz.norrenix.intbee.ui.fragment.ActivitySettingFragment;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.BaseDialog;

public class DialogMailijianIntro extends BaseDialog {

    private TextView mDesc;
    private TextView time;
    /**
     * Read by isEnd, the settings click and getActivitySetting. Only the two-argument constructor
     * assigns it, so with the other constructors onCreate would dereference null.
     */
    private CardDetailEntity cardDetailEntity;

    public DialogMailijianIntro(Context context) {
        super(context);
    }

    public DialogMailijianIntro(Context context, CardDetailEntity cardDetailEntity) {
        super(context);
        this.cardDetailEntity = cardDetailEntity;
    }

    public DialogMailijianIntro(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DialogMailijianIntro(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViewById(R.id.next_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // When the activity counts as ended, the settings entry is removed from the layout (GONE)
        // and gets no click listener.
        if (isEnd()) {
            findViewById(R.id.activity_setting).setVisibility(View.GONE);
        } else {
            findViewById(R.id.activity_setting).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle data = new Bundle();
                    // The whole entity goes under EXTRA_DATA, inside the bundle that
                    // startFragmentWithData passes as fragment_data.
                    data.putSerializable("EXTRA_DATA", cardDetailEntity);
                    startFragmentWithData(ActivitySettingFragment.class, data);

                }
            });
        }

        mDesc = findViewById(R.id.desc);
        time = findViewById(R.id.activity_time_tv);
        // The request is sent only after mDesc and time are bound, because the callback writes to
        // both.
        getActivitySetting();
    }

    private void getActivitySetting() {
        ActivitySettingModel model = new ActivitySettingModel();
        model.getActivitySetting(cardDetailEntity.getCardId(), cardDetailEntity.getSubCardId(), new ApiCallBack<Result<ActivitySettingResp>>() {
            @Override
            public void onSuccess(Result<ActivitySettingResp> resp) {
                // If BaseDialog's isDestroyOnDismiss() reports true, the callback returns before
                // touching any view.
                if (isDestroyOnDismiss()) return;
                ActivitySettingResp settingResp = resp.getData();
                // Begin and end Unix times use the same seconds-precision pattern and are joined
                // by a hyphen after the label.
                time.setText(String.format("活动时间: %s-%s",
                        DateUtils.formatUnixTime(settingResp.getBeginTime(), "yyyy.MM.dd HH:mm:ss"),
                        DateUtils.formatUnixTime(settingResp.getEndTime(), "yyyy.MM.dd HH:mm:ss")));
                // The preferential value is first passed through formatTwoDecimal and then wrapped
                // as ¥<amount>/件. That piece is the one highlighted in the description.
                String prefential = String.format("¥%s/件", NumberFormatKt.formatTwoDecimal(settingResp.getPreferential()));
                // getColorString gets the sentence in three parts: the prefix, the amount to
                // colour, and the rest.
                SpannableString desc = Utils.getColorString(getContext(), R.color.text_f48f19, "您通过减少", prefential,
                        " 服务费，对购买者进行减免购买费用,您可以在活动时间开始前更改，结束后重新发起。");
                mDesc.setText(desc);
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Override
    public void startFragmentWithData(Class<?> cls, Bundle data) {
        Intent intent = new Intent(getContext(), FragmentBackHolderActivity.class);
        intent.putExtra("fragment_type", cls);
        intent.putExtra("fragment_data", data);
        getContext().startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_activity_add_intro;
    }

    /**
     * Only a positive sub-card status can end the activity, and sub-card 1 together with card 1
     * counts as still running. For example, sub-card 0 gives false, sub-card 1 with card 1 gives
     * false, sub-card 1 with card 2 gives true, and sub-card 3 gives true.
     */
    private boolean isEnd() {
        if (cardDetailEntity.getSubCardStatus() > 0) {
            if (cardDetailEntity.getSubCardStatus() == 1 && cardDetailEntity.getCardStatus() == 1) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

}
