/*
 * Form for submitting a self-media account with platform name, nickname and URL. One shared text
 * watcher keeps the next button enabled only while platform name and nickname are both non-empty;
 * the URL is optional. Pressing next sends the trimmed fields through MediaModel and closes the
 * host activity on success. The back item asks for confirmation before leaving.
 */
package xyz.norrenix.intbee.ui.activity.media;

import androidx.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.ui.activity.OnBackListener;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.Utils;

public class AddMediaFragment extends BaseFragment implements OnBackListener {
    /**
     * Assigned by AddMediaFragment_ViewBinding from these ids.
     */
    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.platform_name)
    EditText platformName;
    @BindView(R.id.nickname)
    EditText nickname;
    @BindView(R.id.platform_url)
    EditText platformUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_media;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View view) {
        // The left action-bar item and the next button both send clicks to onClick.
        ActionBarHelper actionBarHelper = new ActionBarHelper(getActivity());
        actionBarHelper.setTitle("添加自媒体").setLeft(this);
        nextBtn.setOnClickListener(this);
        // The same watcher sits on all three fields, so any edit re-checks the button state.
        platformName.addTextChangedListener(mTextWatcher);
        nickname.addTextChangedListener(mTextWatcher);
        platformUrl.addTextChangedListener(mTextWatcher);
        // Setting empty text fires the watcher once, so the next button starts disabled instead of
        // depending on its layout state.
        platformName.setText("");
    }

    @Override
    protected void loadData() {

    }

    /**
     * Shows a progress indicator and then submits; an empty URL field is sent as an empty string.
     * On success the progress is dismissed, a toast is shown and the host activity finishes.
     */
    private void onNext() {
        showDefaultProgress();
        AddMediaReq req = new AddMediaReq();
        req.setNick_name(getNickName());
        req.setPlatform_name(getPlatformName());
        req.setUrl(getUrl());
        MediaModel mediaModel = new MediaModel();
        mediaModel.addMedia(req, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                showToast("智蜂正在努力的绑定中请在15个工作日后前来查看");
                getActivity().finish();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * Only afterTextChanged does work: it checks platform name and nickname, held in the variables
     * named account and password, and ignores the URL field.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String account = Utils.getTextViewText(platformName);
            String password = Utils.getTextViewText(nickname);
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
                nextBtn.setEnabled(false);
            } else {
                nextBtn.setEnabled(true);
            }
        }
    };

    /**
     * Each getter trims surrounding whitespace, so a field holding only spaces is submitted as
     * empty.
     */
    private String getUrl() {
        return platformUrl.getText().toString().trim();
    }

    private String getPlatformName() {
        return platformName.getText().toString().trim();
    }

    private String getNickName() {
        return nickname.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_btn:
                onNext();
                break;
            case R.id.leftItem:
                onBack();
                break;
            default:
                break;
        }
    }

    /**
     * Only the positive button finishes the host activity; any other choice keeps the form open
     * with its input.
     */
    @Override
    public void onBack() {
        DialogHelper.showConfirmDialog(getContext(), "您还未完成绑定，确定要离开？", new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (which == DialogAction.POSITIVE) {
                    getActivity().finish();
                }
            }
        }).show();
    }

}
