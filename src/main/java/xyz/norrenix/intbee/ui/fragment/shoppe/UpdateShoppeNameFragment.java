/*
 * Edits the shop's name. initData pre-fills an EditText from the String argument under
 * extraNameKey and puts the cursor at its end. A watcher greys out the save item while the field
 * is empty. Tapping save requires at least two characters, then sends an UpdateUserReq through
 * UserRepository. On success it writes the name into the cached UserResp in LocalCache and
 * finishes the host activity with RESULT_OK. The back item finishes without a result.
 */
package xyz.norrenix.intbee.ui.fragment.shoppe;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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

/**
 * 修改小店名称
 */
public class UpdateShoppeNameFragment extends BaseFragment {

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;
    @BindView(R.id.name_et)
    EditText nameEt;

    /**
     * Arguments key the caller fills with the current shop name before initData reads it.
     */
    public static final String extraNameKey = "EXTRA_NAME";

    private ResourceRepository presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_update_shoppe_name;
    }

    @Override
    protected void initData(View rootView) {
        centerItem.setText("修改小店名称");
        rightItem.setText("保存");
        leftItem.setOnClickListener(this);
        rightItem.setOnClickListener(this);
        nameEt.setText(getArguments().getString(extraNameKey));
        // Moves the cursor after the pre-filled name, so typing appends to it rather than
        // inserting at the start.
        nameEt.setSelection(nameEt.getText().length());
        // Added after setText, so the pre-fill does not trigger it and the save item starts
        // enabled whatever the initial text is.
        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // One character already re-enables the save item, although onClick still rejects
                // names shorter than two.
                if (s.length() <= 0){
                    setRightEnabled(false);
                }else {
                    setRightEnabled(true);
                }
            }
        });
    }

    /**
     * Disabling greys the text and drops the click listener, so taps are ignored. Enabling
     * restores the colour and listener.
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
            case R.id.leftItem:
                // The keyboard is hidden before finishing, and no result is set, so the caller
                // gets RESULT_CANCELED.
                hideKeyboard();
                getActivity().finish();
                break;
            case R.id.rightItem:
                final String name = nameEt.getText().toString();
                // length() counts UTF-16 chars: "小" (1) or "a" (1) is rejected with a toast, while
                // "小店" or "ab" (2) is submitted. Empty text is rejected here too.
                if (name.length() < 2){
                    showToast("小店名称至少2个字");
                }else {
                    submitName(name);
                }
                break;
        }
    }

    /**
     * Shows progress, then sends only counterName. On success it dismisses the progress dialog and
     * updates the cached user. Errors go to reportError with the exception's code and message.
     */
    private void submitName(final String name) {
        showDefaultProgress();
        UpdateUserReq req = new UpdateUserReq();
        req.setCounterName(name);
        new UserRepository().updateUser(req, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                dismissProgress();
                // Writes the new name into the cached UserResp and saves it, so later reads of
                // LocalCache reflect it without another request.
                UserResp u = LocalCache.getInstance().getUserInfo();
                u.setCounterName(name);
                LocalCache.getInstance().saveUserInfo(u);
                hideKeyboard();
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
