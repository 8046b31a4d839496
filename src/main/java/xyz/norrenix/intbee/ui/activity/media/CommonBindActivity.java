/*
 * Collects a self-media account name and homepage link and submits them as a bind request. The
 * MBReq arrives serialized under EXTRA_REQ_DATA. Its platform id selects the labels, the logo, the
 * tutorial page and whether the name can be edited. Text watchers enable next only while both
 * fields are non-empty, and they shrink pasted text down to the URL found in it. A successful bind
 * resumes the SDK, returns RESULT_OK and finishes.
 */
package xyz.norrenix.intbee.ui.activity.media;

import android.os.Bundle;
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
import xyz.norrenix.intbee.common.SdkManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.MBReq;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.util.TextSpanUtils;
import xyz.norrenix.intbee.api.BindPresenter;
import xyz.norrenix.intbee.ui.activity.WebViewActivity;

public class CommonBindActivity extends BaseActivity {


    /**
     * Callers must put a serializable MBReq under this key. initVariables casts it with no null
     * check, and initViews reads its platform id straight away.
     */
    public static final String EXTRA_REQ_DATA = "EXTRA_REQ_DATA";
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

    /**
     * The two tutorial pages opened from labelTv. openTutorial picks between them by platform id.
     */
    private static final String REDBOOK_URL = "https://web.example/newActive/redbook.html";
    private static final String TIPSTIK_URL = "https://web.example/newActive/tipstik.html";

    private MBReq bindReq;
    private BindPresenter bindRepository;

    /**
     * 监听名称与主页链接输入框
     */
    private void addTextWatchers() {
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // 名称变化时更新按钮状态
                updateNextButtonState();
            }
        };
        nameEt.addTextChangedListener(nameWatcher);

        pageEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Formatting runs before the state check so the button reflects the cleaned text.
                // The setText inside formatPageInput re-enters this watcher. That re-entry stops
                // at the equals check once findUrl returns the text unchanged.
                formatPageInput();
                updateNextButtonState();
            }
        });
    }

    /**
     * Only emptiness is checked. A single space in each field therefore enables next.
     */
    private void updateNextButtonState() {
        String nameStr= nameEt.getText().toString();
        String pageStr = pageEt.getText().toString();
        if(!TextUtils.isEmpty(nameStr) && !TextUtils.isEmpty(pageStr)){
            setNextEnabled(true );
        }else{
            setNextEnabled(false);
        }
    }

    private void openTutorial() {
        // Id 10 gets the first title and page, and every other id gets the second pair.
        String name = bindReq.getPlatformId() == 10 ?"抖音示例" :"小红书示例";
        String url = bindReq.getPlatformId() == 10 ? TIPSTIK_URL:REDBOOK_URL;
        Bundle bundle = new Bundle();
        bundle.putString("WEB_URL",url);
        bundle.putString("TITLE",name);
        startActivityWithExtras(WebViewActivity.class,bundle);
    }

    private void dismissDialog() {
        // Runs only after a successful bind, just before the activity finishes.
        SdkManager.resumeSdk();
    }

    private void submitBind() {
        showDefaultProgress();
        // Progress is dismissed in onSuccess. onFailure here only reports the error.
        bindRepository.bind(bindReq, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                showToast("绑定成功");
                dismissDialog();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(ApiException error) {
                reportError(error.getCode(),error.getMessage());
            }
        });
    }

    /**
     * 将主页链接输入框内容替换为格式化后的文本
     */
    private void formatPageInput() {
        // Leaves the field alone in three cases: the input is empty, no URL is found, or the field
        // already holds exactly the found URL.
        String content = pageEt.getText().toString();
        if(TextUtils.isEmpty(content)){
            return;
        }

        String text = TextSpanUtils.findUrl(content);
        if(TextUtils.isEmpty(text)){
            return;
        }
        if(text.equals(content)){
            return;
        }
        pageEt.setText(text);
        // Puts the cursor after the last character of the replacement text. For a 20-character URL
        // that is index 20.
        pageEt.setSelection(text.length());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_bind;
    }

    @Override
    protected void initData() {

    }

    protected void initVariables() {
        bindReq = (MBReq) getIntent().getSerializableExtra(EXTRA_REQ_DATA);
        bindRepository = new BindPresenter();
    }

    @Override
    protected void initViews() {
        initVariables();
        // For id 10 the name comes from the request and its field is disabled, so only the link is
        // typed. Every other id leaves the name editable, with a hint.
        if(bindReq.getPlatformId() == 10){
            centerItem.setText("添加抖音信息");
            labelTv.setText("抖音个人主页链接");
            logoIv.setImageResource(R.drawable.icon_douyin);
            typeNameTV.setText("抖音");
            // This setText triggers no watcher, because addTextWatchers is called later in this
            // method.
            nameEt.setText(bindReq.getBlogName());
            nameEt.setClickable(false);
            nameEt.setEnabled(false);
        }else {
            centerItem.setText("添加小红书信息");
            labelTv.setText("小红书个人主页链接");
            logoIv.setImageResource(R.drawable.icon_xiaohongshu);
            typeNameTV.setText("小红书");
            nameEt.setHint("请输入自媒体名称");
        }
        addTextWatchers();
        // Next starts disabled even when a name was prefilled, since the link field is still
        // empty.
        setNextEnabled(false);
    }

    /**
     * Background, clickable and enabled are changed together, so the button's look always matches
     * whether it accepts taps.
     */
    private void setNextEnabled(boolean enabled){
        if(enabled){
            nextBtn.setBackgroundResource(R.drawable.btn_common_corner_bg);
            nextBtn.setClickable(true);
            nextBtn.setEnabled(true);
        }else {
            nextBtn.setBackgroundResource(R.drawable.common_unselect_corner_bg);
            nextBtn.setClickable(false);
            nextBtn.setEnabled(false);
        }
    }

    @OnClick({R.id.leftItem,  R.id.labelTv, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftItem:
                finish();
                break;
            case R.id.labelTv:
                openTutorial();
                break;
            case R.id.next_btn:
                // For id 10 only the link goes into the request, and the blog name it arrived with
                // is kept. For other ids the typed name overwrites it.
                String pageStr = pageEt.getText().toString();
                if (bindReq.getPlatformId() == 10) {
                    bindReq.setHomePage(pageStr);
                } else {
                    bindReq.setBlogName(nameEt.getText().toString());
                    bindReq.setHomePage(pageStr);
                }
                submitBind();
                break;
        }
    }

    @Override
    protected void initListeners() {
    }
}
