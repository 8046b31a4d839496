/*
 * Screen where the user either sets a new password or skips that step; both routes end in
 * refreshPwd, which clears the cached user's need-refresh-password flag and closes with RESULT_OK.
 * Typing in either field runs mTextWatcher, which enables the next button only when both trimmed
 * entries have at least six characters. Next checks that the entries match, sends the lower-cased
 * MD5 of the password, and on success chains into refreshPwd. Skip goes straight to refreshPwd.
 * The back key bypasses the default handling.
 */
package xyz.norrenix.intbee.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.base.util.MD5;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.SetPasswordReq;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.SetPasswordModel;
import xyz.norrenix.intbee.widget.CustomEditText;

public class SetPasswordActivity extends BaseActivity {


	@BindView(R.id.password)
	CustomEditText password;
	@BindView(R.id.password_comfirm)
	CustomEditText passwordComfirm;
	@BindView(R.id.next_btn)
	TextView nextBtn;
	@BindView(R.id.leftItem)
	ImageView leftItem;
	@BindView(R.id.centerItem)
	TextView centerItem;
	@BindView(R.id.rightItem)
	TextView rightItem;


	@Override
	protected int getLayoutId() {
		return R.layout.activity_set_password;
	}

	@Override
	protected void initViews() {
		initVariables();
		leftItem.setVisibility(View.GONE);
		centerItem.setText("设置密码");
		rightItem.setText("跳过");
		// The right header item becomes the skip action, and its clicks reach onClick together
		// with the next button's.
		rightItem.setOnClickListener(this);
		rightItem.setVisibility(View.VISIBLE);
		nextBtn.setOnClickListener(this);
		password.addTextChangedListener(mTextWatcher);
		passwordComfirm.addTextChangedListener(mTextWatcher);
		// Setting text after the watcher is attached makes it run once with both fields empty, so
		// the next button starts disabled.
		password.setText("");
	}


	private void onNext() {
		setPwd();
	}

	/**
	 * The progress shown here is dismissed by refreshPwd's success callback.
	 */
	private void ignore() {
		showDefaultProgress();
		refreshPwd();
	}

	protected void initVariables() {

	}

	@Override
	protected void initData() {

	}

	/**
	 * 设置新密码
	 */
	private void setPwd() {
		// Both sides are trimmed, so "abc123 " and "abc123" count as equal. On a mismatch only the
		// toast appears and no request is sent.
		if (!getPassword().equals(getConfirm())) {
			showToast("密码不一致！");
			return;
		}
		showDefaultProgress();
		SetPasswordReq req = new SetPasswordReq();
		// Only the lower-cased MD5 digest from encryptToMD5 is sent, never the typed text.
		req.setPassword(MD5.encryptToMD5(getPassword()).toLowerCase());
		new SetPasswordModel().setPwd(req, new ApiCallBack<Result<Object>>() {
			@Override
			public void onSuccess(Result<Object> result) {
				dismissProgress();
				// Setting the password alone does not close the screen; the flag refresh must also
				// succeed.
				refreshPwd();
			}

			@Override
			public void onFailure(ApiException e) {
				dismissProgress();
			}
		});

	}

	/**
	 * 刷新用户密码状态，通知后台不用再管了
	 */
	private void refreshPwd() {
		// On success, the cached user's needRefreshPwd becomes false and is saved before the
		// screen finishes. If no user is cached, the callback returns early and the screen stays
		// open.
		new SetPasswordModel().refreshPwd(new ApiCallBack<Result<Object>>() {
			@Override
			public void onSuccess(Result<Object> result) {
				dismissProgress();
				UserResp userInfo = LocalCache.getDefault().getUserInfo();
				if (userInfo == null) return;
				userInfo.setNeedRefreshPwd(false);
				LocalCache.getDefault().saveUserInfo(userInfo);
				setResult(RESULT_OK);
				finish();
			}

			@Override
			public void onFailure(ApiException e) {
				// On failure the error is reported and the screen stays open, so the user can
				// retry.
				reportError(e.getErrorCode(), e.getMessage());
			}
		});
	}

	private TextWatcher mTextWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			String password = getPassword();
			String confirm = getConfirm();
			// Lengths are counted after trimming. For example, "abc12" (5 chars) keeps the button
			// disabled, while "abc123" with "abc124" enables it; the mismatch is caught later, in
			// setPwd.
			if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirm) || password.length() < 6 || confirm.length() < 6) {
				nextBtn.setEnabled(false);
			} else {
				nextBtn.setEnabled(true);
			}
		}
	};

	private String getPassword() {
		return password.getText().toString().trim();
	}

	private String getConfirm() {
		return passwordComfirm.getText().toString().trim();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false without calling super.onKeyDown skips the activity's default back
		// handling for this key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.next_btn:
				onNext();
				break;
			case R.id.rightItem:
				ignore();
				break;
		}
	}

	@Override
	protected void initListeners() {
	}
}
