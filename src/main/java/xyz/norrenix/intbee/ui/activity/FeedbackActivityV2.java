/*
 * Collects a feedback report: the user picks one of four problem categories, writes a description
 * of at least 10 characters (capped at 240), and may attach photos, including a screenshot path
 * passed in the launching intent. On submit, any photos are first uploaded through
 * UploadRepository, and the returned list is handed to submitFeedback, which sends a FeedbackV2Req
 * through UserRepository and finishes the activity on success. Without photos the request goes
 * straight out with no images. The submitting flag blocks a second request while one is in flight,
 * and photoCount tracks the picker's contents in photoNumTv through its select and delete
 * listeners.
 */
package xyz.norrenix.intbee.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.Arrays;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.PhotoPicker;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.FeedbackV2Req;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.UploadRepository;
import xyz.norrenix.intbee.repository.UserRepository;

public class FeedbackActivityV2 extends BaseActivity {
    /**
     * Intent extra key holding a local image path; when the value is non-empty it becomes the
     * first attached photo.
     */
    public static final String SCREENSHOT_PATH_KEY = "SCREENSHOT_PATH";

    /**
     * Column count handed to PhotoPicker for the photo grid.
     */
    private static final int PHOTO_SPAN_COUNT = 4;
    /**
     * Applied as an InputFilter on contentEt, so neither the text nor the counter in inputNumTv
     * can go past 240.
     */
    private static final int MAX_CONTENT_LENGTH = 240;


    @BindView(R.id.leftItem)
    ImageView leftItem;

    @BindView(R.id.centerItem)
    TextView centerItem;

    @BindView(R.id.rightItem)
    TextView rightItem;

    @BindView(R.id.checkBox1)
    AppCompatCheckBox checkBox1;

    @BindView(R.id.problemLl1)
    LinearLayout problemLl1;

    @BindView(R.id.checkBox2)
    AppCompatCheckBox checkBox2;

    @BindView(R.id.problemLl2)
    LinearLayout problemLl2;

    @BindView(R.id.checkBox3)
    AppCompatCheckBox checkBox3;

    @BindView(R.id.problemLl3)
    LinearLayout problemLl3;

    @BindView(R.id.checkBox4)
    AppCompatCheckBox checkBox4;

    @BindView(R.id.problemLl4)
    LinearLayout problemLl4;


    @BindView(R.id.inputNumTv)
    TextView inputNumTv;

    @BindView(R.id.photoNumTv)
    TextView photoNumTv;

    @BindView(R.id.photoRecyclerView)
    RecyclerView photoRecyclerView;

    @BindView(R.id.contentEt)
    EditText contentEt;

    @BindView(R.id.submitBtn)
    TextView submitBtn;

    /**
     * Category strings indexed 0 to 3 in the same order as problemLl1 to problemLl4; onClick
     * copies the matching one into selectedType, which is sent as the request type.
     */
    private final String[] problemTypes = new String[] {
            "功能点异常：功能故障或不可用",
            "产品建议：用的不爽，我有建议",
            "安全问题：密码、隐私、欺诈等",
            "其他问题"
    };

    private String selectedType;
    /**
     * The check box that currently holds the selection; null until the first category row is
     * tapped. submit accepts the form only while this box is still checked.
     */
    private AppCompatCheckBox selectedCheckBox;

    private PhotoPicker photoPicker;
    private UserRepository feedbackService;
    private UploadRepository uploadService;

    /**
     * Set before any network call and cleared in the success and error callbacks, so taps on
     * submit between those points start no new request.
     */
    private boolean submitting;

    /**
     * Count shown in photoNumTv; raised by the intent screenshot and by each batch from the
     * picker, lowered by one per deletion.
     */
    private int photoCount = 0;

    /**
     * Reads the screenshot path and calls setPaths on photoPicker, so it must run after
     * initPhotoPicker.
     */
    private void addScreenshotFromIntent() {
        if (getIntent() == null){
            return;
        }
        String imagePath = getIntent().getStringExtra(SCREENSHOT_PATH_KEY);
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        photoPicker.setPaths(Arrays.asList(imagePath));
        photoCount++;
        updatePhotoCount();
    }

    private void updatePhotoCount() {
        photoNumTv.setText(String.format("%s", photoCount));
    }

    private void submit() {
        // Tapping the same row twice unchecks its box, so the submit is rejected even though
        // selectedType still holds that category.
        boolean checked = selectedCheckBox != null && selectedCheckBox.isChecked();
        if(!checked){
            showToast("反馈问题点必选");
            return ;
        }
        // Counts Java chars of the raw text: 9 characters are rejected and 10 pass, so with the
        // 240 cap the accepted length is 10 to 240.
        if (contentEt.getText().toString().length() < 10) {
            showToast("描述不能少于10个字!");
            return;
        }

        List<String> images = photoPicker.getPaths();
        // Validation runs before this guard, so a repeated tap during a request may still show a
        // validation toast but never starts a second request.
        if(submitting){
            return;
        }

        submitting = true;
        showDefaultProgress();
        // With photos, upload first and let the upload callback call submitFeedback; without
        // photos, send at once with null so the request carries no images.
        if (!images.isEmpty()) {
            uploadImages(images);
        } else {
            submitFeedback((List<String>)null);
        }
    }

    private void updateInputCount(int count) {
        inputNumTv.setText(String.format("%s", count));
    }

    /**
     * Creates the picker over photoRecyclerView and keeps photoCount in step with it: each
     * selection batch adds its size, each deletion subtracts one.
     */
    private void initPhotoPicker() {
        photoPicker = new PhotoPicker(this, photoRecyclerView, PHOTO_SPAN_COUNT);
        photoPicker.setSelectListener(new PhotoPicker.PhotoSelectListener() {
            @Override
            public boolean onPhotosChanged(List<String> paths) {
                photoCount += paths.size();
                updatePhotoCount();
                return false;
            }
        });
        photoPicker.setDeleteListener(new PhotoPicker.PhotoDeleteListener() {
            @Override
            public void onPhotoDeleted(String path, int position) {
                photoCount--;
                updatePhotoCount();
            }
        });
    }

    private void initContentInput() {
        // LengthFilter truncates anything beyond MAX_CONTENT_LENGTH, pasted text included.
        contentEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_CONTENT_LENGTH)});
        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Taken after each edit, so the counter shows the length after the filter has
                // applied.
                int length = s.length();

                updateInputCount(length);
            }
        });
    }

    /**
     * Passes results on to photoPicker for its own picking requests; the null check covers a
     * result arriving before initPhotoPicker has run.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (photoPicker != null) {
            photoPicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_v2;
    }

    /**
     * Called from initViews, so both repositories exist before any click can reach submit.
     */
    protected void initVariables() {
        uploadService = new UploadRepository();
        feedbackService = new UserRepository();
    }

    @Override
    protected void initData() {
    }

    /**
     * Single dispatcher for the clicks registered in initViews; each category row toggles its
     * check box and records its category string.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                finish();
                break;

            case R.id.problemLl1:
                selectProblemCheckBox(checkBox1);
                selectedType = problemTypes[0];
                break;

            case R.id.problemLl2:
                selectProblemCheckBox(checkBox2);
                selectedType = problemTypes[1];
                break;

            case R.id.problemLl3:
                selectProblemCheckBox(checkBox3);
                selectedType = problemTypes[2];
                break;

            case R.id.problemLl4:
                selectProblemCheckBox(checkBox4);
                selectedType = problemTypes[3];
                break;

            case R.id.submitBtn:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        // Repositories come first, and initPhotoPicker must precede addScreenshotFromIntent, which
        // uses the picker.
        initVariables();
        centerItem.setText("意见反馈");

        leftItem.setOnClickListener(this);
        rightItem.setOnClickListener(this);
        problemLl1.setOnClickListener(this);
        problemLl2.setOnClickListener(this);
        problemLl3.setOnClickListener(this);
        problemLl4.setOnClickListener(this);
        submitBtn.setOnClickListener(this);

        initPhotoPicker();
        addScreenshotFromIntent();
        initContentInput();
    }

    /**
     * Uploads all local paths in one call and passes result.getData() to submitFeedback, so the
     * progress dialog stays up across both requests. On error submitting is cleared, allowing a
     * retry.
     */
    private void uploadImages(final List<String> paths) {
        uploadService.uploadImages(paths, new ResultCallback<Result<List<String>>>() {
            @Override
            public void onSuccess(Result<List<String>> result) {
                submitFeedback(result.getData());
            }

            @Override
            public void onError(ApiException exception) {
                reportError(exception.getCode(), exception.getMessage());
                submitting = false;
            }
        });
    }

    /**
     * Keeps at most one box checked. With no prior selection the tapped box is checked; the same
     * box is flipped; a different box unchecks the old one and checks the new one. Example: row 1
     * then row 3 leaves box 1 unchecked, box 3 checked, and selectedCheckBox pointing at box 3.
     */
    private void selectProblemCheckBox(AppCompatCheckBox curCheckBox) {
        if (selectedCheckBox == null) {
            selectedCheckBox = curCheckBox;
            selectedCheckBox.setChecked(true);
        } else if (selectedCheckBox == curCheckBox) {
            selectedCheckBox.setChecked(!curCheckBox.isChecked());
        } else {
            selectedCheckBox.setChecked(false);
            selectedCheckBox = curCheckBox;
            selectedCheckBox.setChecked(true);
        }
    }

    /**
     * Builds the request from selectedType and the current text; images are set only when the
     * upload returned a list.
     */
    private void submitFeedback(List<String> uploadedUrls) {
        String type = selectedType;
        String content = contentEt.getText().toString();

        FeedbackV2Req req = new FeedbackV2Req();
        req.setType(type);
        req.setContent(content);
        if (uploadedUrls != null) {
            req.setImages(uploadedUrls);
        }

        feedbackService.sendFeedbackV2(req, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                submitting = false;
                showToast( "反馈成功！");
                finish();
            }

            @Override
            public void onError(ApiException exception) {
                reportError(exception.getCode(), exception.getMessage());
                submitting = false;
            }
        });
    }

    @Override
    protected void initListeners() {
    }
}
