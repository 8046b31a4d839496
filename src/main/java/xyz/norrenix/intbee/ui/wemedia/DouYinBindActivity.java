/*
 * Collects the home page link for a short-video account bind request and submits it. The request
 * object arrives as a serializable intent extra that already holds the account name, which is
 * shown read-only, so the user fills in only the page field. Two text watchers keep the next
 * button enabled only while both fields are non-empty, and the page watcher also reduces pasted
 * text to the link it contains. Submitting copies the page into the request and posts it through
 * the repository. On success the screen returns RESULT_OK and closes.
 */
package xyz.norrenix.intbee.ui.wemedia;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.MediaPlatforms;
import xyz.norrenix.intbee.common.SdkManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.MediaPlatformInfo;
import xyz.norrenix.intbee.data.request.MBReq;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.MediaPlatformRepository;
import xyz.norrenix.intbee.util.TextSpanUtils;
import xyz.norrenix.intbee.utils.CommonUtils;

public class DouYinBindActivity extends BaseActivity {
    /**
     * Intent extra key under which callers must put the MBReq, since initData calls getBlogName on
     * whatever is read from it.
     */
    public static final String EXTRA_REQ_DATA_KEY = "EXTRA_REQ_DATA";
    /**
     * Fallback passed to openAgreement when platform 10 has no binding tutorial.
     */
    private static final String DEFAULT_TUTORIAL_URL = "intbee-tiktok";
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.logoIv)
    ImageView logoIv;
    @BindView(R.id.typeNameTV)
    TextView typeNameTV;
    @BindView(R.id.nameEt)
    EditText nameEt;
    @BindView(R.id.labelTv)
    TextView labelTv;
    @BindView(R.id.pageEt)
    EditText pageEt;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    private MBReq mbReq;
    private MediaPlatformRepository bindPresenter;


    @Override
    protected void initViews() {
        // The same request object is kept and mutated by submitBind before it is sent.
        mbReq = (MBReq) getIntent().getSerializableExtra(EXTRA_REQ_DATA_KEY);
        bindPresenter = new MediaPlatformRepository();
    }

    @Override
    protected void initData() {
        centerItem.setText("添加抖音信息");
        labelTv.setText("抖音个人主页链接");
        logoIv.setImageResource(R.drawable.ic_feed_tiktok);
        typeNameTV.setText("抖音");
        // The name is filled before the watchers are attached, so this setText does not run
        // updateNextButtonState, and the button stays disabled until the page field changes.
        nameEt.setText(mbReq.getBlogName());
        // The name field is display-only, but its watcher below still feeds the shared button
        // check.
        nameEt.setClickable(false);
        nameEt.setEnabled(false);
        addTextWatchers();
        setNextEnabled(false);
    }

    @Override
    protected void initListeners() {

    }

    @OnClick({R.id.leftItem, R.id.helpTv, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftItem:
                finish();
                break;
            case R.id.helpTv:
                showTutorial();
                break;
            case R.id.next_btn:
                submitBind();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_douyin_bind;
    }

    /**
     * The page text is sent as-is; the button is enabled only when it is non-empty, and
     * formatPageInput has already reduced it to a link when one was found.
     */
    private void submitBind() {
        String page = pageEt.getText().toString();
        mbReq.setHomePage(page);
        showDefaultProgress();
        bindPresenter.publishForm(mbReq, new ResultCallback<Result<Object>>() {
            @Override
            public void onError(ApiException e) {
                // Failure goes to the base class error handler with the server code; mbReq keeps
                // the page just set, so pressing next again resends it.
                reportError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                showToast("绑定成功");
                refreshAfterBind();
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    private void setNextEnabled(boolean enabled) {
        nextBtn.setEnabled(enabled);
    }

    // Replaces the typed text with the link found in it, if any
    private void formatPageInput() {
        String page = pageEt.getText().toString();
        if (TextUtils.isEmpty(page)) {
            return;
        }
        String url = TextSpanUtils.findUrl(page);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // This check ends recursion: the setText below fires the page watcher again, which
        // re-enters here with text equal to the link and returns.
        if (url.equals(page)) {
            return;
        }
        pageEt.setText(url);
        // Puts the cursor after the link so further typing appends to it.
        pageEt.setSelection(url.length());
    }

    private void addTextWatchers() {
        TextWatcher disableWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The name watcher only re-runs the shared button check.
                updateNextButtonState();
            }
        };
        nameEt.addTextChangedListener(disableWatcher);
        pageEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Formatting runs first so the button check sees the reduced text; when
                // formatPageInput calls setText, this callback runs again nested inside itself.
                formatPageInput();
                updateNextButtonState();
            }
        });
    }

    private void updateNextButtonState() {
        String username = nameEt.getText().toString();
        String home = pageEt.getText().toString();
        // Only zero length counts as empty, so a page of just spaces enables the button.
        boolean enabled = !TextUtils.isEmpty(username) && !TextUtils.isEmpty(home);
        setNextEnabled(enabled);
    }

    private void showTutorial() {
        String url = "";
        // Platform id 10 is looked up for its tutorial link; a null info or an empty tutorial
        // falls back to DEFAULT_TUTORIAL_URL.
        final MediaPlatformInfo info = MediaPlatforms.Companion.getPlatformById(10);
        if (info != null && !TextUtils.isEmpty(info.getBindingTutorial())) {
            url = info.getBindingTutorial();
        } else {
            url = DEFAULT_TUTORIAL_URL;
        }
        CommonUtils.openAgreement(this, url, "抖音示例");
    }

    private void refreshAfterBind() {
        SdkManager.resumeSdk();
    }

}
