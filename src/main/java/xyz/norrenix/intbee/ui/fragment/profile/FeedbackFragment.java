/*
 * Collects free-text feedback and submits it through AppUserModel, closing the host activity once
 * the server accepts it. A TextWatcher keeps the send button enabled only while the field has
 * text, and it also updates a remaining-character counter. initData attaches the watcher and then
 * clears the field, so the button and the counter both start in their empty state. Clicking the
 * button builds a FeedbackReq from getContent() and getType(); both methods are protected, so a
 * subclass can change what is sent.
 */
package xyz.norrenix.intbee.ui.fragment.profile;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.FeedbackReq;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AppUserModel;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.Utils;

public class FeedbackFragment extends BaseFragment {

    @BindView(R.id.feedback)
    EditText feedback;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.next_btn)
    TextView nextBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    /**
     * Runs after every edit, including the setText("") in initData. The button state uses
     * Utils.getTextViewText, while the counter uses the raw Editable.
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
            String text = Utils.getTextViewText(feedback);
            if (!TextUtils.isEmpty(text)) {
                nextBtn.setEnabled(true);
            } else {
                nextBtn.setEnabled(false);
            }

            changeNum(s.toString());
        }
    };

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View view) {
        ActionBarHelper helper = new ActionBarHelper(getActivity());
        helper.setTitle("反馈");

        feedback.addTextChangedListener(mTextWatcher);
        nextBtn.setOnClickListener(this);

        // Set after the watcher is attached so afterTextChanged fires once: the button starts
        // disabled and the counter shows 200.
        feedback.setText("");
    }

    protected String getContent() {
        return Utils.getTextViewText(feedback);
    }

    @Override
    protected void loadData() {

    }

    private void onFeedback() {
        showDefaultProgress();

        String content = getContent();

        FeedbackReq req = new FeedbackReq(content);
        req.setType(getType());
        new AppUserModel().feedback(req, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                // Closes the whole host activity, not just this fragment, once the feedback is
                // stored.
                getActivity().finish();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(),e.getMessage());
            }
        });
    }

    /**
     * Feedback type sent with every request; it is 0 here and subclasses can override it.
     */
    protected int getType(){
        return 0;
    }

    /**
     * Shows how many of 200 characters are left; for example, 35 typed characters give 165.
     */
    private void changeNum(String text) {
        int step = 200 - text.length();
        numTv.setText(String.valueOf(step));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_btn:
                onFeedback();
                break;
        }
    }
}
