/*
 * Edits the shop's introduction text. initData pre-fills the editor from the String argument under
 * extraIntroKey, and a text watcher keeps the save item active only while the editor holds text.
 * Tapping save sends an UpdateUserReq through UserRepository. On success the same text is written
 * into the cached UserResp in LocalCache, and the host activity finishes with RESULT_OK. The back
 * item finishes without setting a result.
 */
package xyz.norrenix.intbee.ui.fragment.shoppe;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.UpdateUserReq;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.ResourceRepository;
import xyz.norrenix.intbee.repository.UserRepository;
import xyz.norrenix.intbee.widget.EditTextWithNumView;

/**
 * 修改小店简介
 */
public class UpdateShoppeIntroFragment extends BaseFragment {

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;
    @BindView(R.id.edit_text_with_num_view)
    EditTextWithNumView editTextWithNumView;

    /**
     * Arguments key that the caller must fill with the current introduction before initData runs.
     */
    public static final String extraIntroKey = "EXTRA_INTRO";

    private ResourceRepository presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_update_shoppe_intro;
    }

    @Override
    protected void initData(View rootView) {
        centerItem.setText("修改小店留言");
        rightItem.setText("保存");
        // Both title-bar items route to this fragment's onClick, which tells them apart by view
        // id.
        leftItem.setOnClickListener(this);
        rightItem.setOnClickListener(this);

        editTextWithNumView.setText(getArguments().getString(extraIntroKey));
        // The watcher is added after the pre-fill, so setting the initial text does not fire it.
        // The save item therefore starts enabled even if the passed text is empty, which is why
        // onClick checks for emptiness again.
        editTextWithNumView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any single character enables saving, and deleting the last one disables it
                // again.
                if (s.length() <= 0){
                    setRightEnabled(false);
                }else {
                    setRightEnabled(true);
                }
            }
        });
    }

    /**
     * Disabling greys the text and removes the click listener, so a tap does nothing at all.
     * Enabling restores the darker colour and re-attaches this fragment as the listener.
     */
    private void setRightEnabled(boolean flag) {
        if (flag){
            rightItem.setTextColor(getResources().getColor(R.color.text_444444));
            rightItem.setOnClickListener(this);
        }else {
            rightItem.setTextColor(getResources().getColor(R.color.text_999999));
            rightItem.setOnClickListener(null);
        }
    }

    @Override
    protected void initViews() {
        initPresenter();

    }

    protected void initPresenter() {
        presenter = new ResourceRepository();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // No result is set on this path, so the caller receives the activity's default
            // RESULT_CANCELED.
            case R.id.leftItem:
                hideKeyboard();
                getActivity().finish();
                break;
            case R.id.rightItem:
                final String intro = editTextWithNumView.getText().toString();
                // There is no trimming, so whitespace-only text such as "  " (length 2) passes
                // this check and is submitted.
                if (TextUtils.isEmpty(intro)){
                    showToast("小店留言不能为空!");
                }else {
                    submitIntro(intro);
                }
                break;
        }
    }

    /**
     * Shows the progress dialog before the request and dismisses it in onSuccess. Errors are
     * passed to reportError with the ApiException's code and message.
     */
    private void submitIntro(final String intro) {
        showDefaultProgress();
        UpdateUserReq req = new UpdateUserReq();
        req.setCounterIntroduction(intro);
        new UserRepository().updateUser(req, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                dismissProgress();
                // Updates the locally cached user with the submitted text instead of fetching it
                // again, so screens that read LocalCache see the new introduction.
                UserResp u = LocalCache.getInstance().getUserInfo();
                u.setCounterIntroduction(intro);
                LocalCache.getInstance().saveUserInfo(u);
                hideKeyboard();
                // RESULT_OK signals the launching screen that the introduction changed.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    @Override
    protected void loadData() {
    }
}
