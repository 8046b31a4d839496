/*
 * Collects a report made of the text typed into content plus images, then sends both as a
 * ReportProductReq. Tapping add_image opens a multi-select picker with request code 188.
 * onActivityResult turns the picked media into file paths, and uploadImages sends them. Each URL
 * the server returns goes through addImageView, which adds a thumbnail and appends the URL to
 * imageUrls; DeleteConfirmListener removes from that same list and layout. next_btn is enabled
 * only at 20 or more characters and calls submitReport, which joins imageUrls with semicolons and
 * finishes with RESULT_OK on success.
 */
package xyz.norrenix.intbee.ui.activity.report;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.api.AgreementApi;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.ReportProductReq;
import xyz.norrenix.intbee.util.PictureSelectorHelper;
import xyz.norrenix.intbee.network.ApiCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.ActionBarHelper;

public class ReportInputActivity extends BaseActivity {

    @BindView(R.id.content)
    EditText content;

    @BindView(R.id.image_content)
    LinearLayout imageContent;
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;
    @BindView(R.id.add_image)
    ImageView addImage;
    @BindView(R.id.scrollView)
    HorizontalScrollView scrollView;
    @BindView(R.id.next_btn)
    TextView nextBtn;

    /**
     * Shared with DeleteConfirmListener, which removes entries. It is kept in upload order, while
     * thumbnails go to the front of imageContent, so the screen shows them newest first.
     */
    List<String> imageUrls = new ArrayList<>();

    private AgreementApi reportRepository;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_input;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        initRepository();
        new ActionBarHelper(this).setTitle("填写举报信息");
        addImage.setOnClickListener(this);
        nextBtn.setOnClickListener(this);

        content.addTextChangedListener(inputWatcher);
        // Runs after the watcher is attached, so afterTextChanged fires once with an empty string
        // and nextBtn starts out disabled.
        content.setText("");
    }

    protected void initRepository() {
        reportRepository = new AgreementApi();
    }

    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String inputText = s.toString();
            // Example: 19 characters disables nextBtn and 20 enables it; the check runs on every
            // edit.
            if (!TextUtils.isEmpty(inputText) && inputText.length() >= 20) {
                nextBtn.setEnabled(true);
            } else {
                nextBtn.setEnabled(false);
            }
        }
    };

    /**
     * Builds a 55dp square thumbnail with a 10dp left margin, whose tap opens the delete dialog.
     * It loads the URL into the thumbnail and inserts it at index 0.
     */
    private void addImageView(String url) {
        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CommonUtils.dp2px(this, 55), CommonUtils.dp2px(this, 55));
        layoutParams.setMargins(CommonUtils.dp2px(this, 10), 0, 0, 0);
        imageView.setLayoutParams(layoutParams);

        imageView.setOnClickListener(new ImageClickListener(this, url));
        ImageLoader.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(imageView);
        imageContent.addView(imageView, 0);

        imageUrls.add(url);
        // After the insert, the last child of imageContent is hidden once there are more than 9
        // children and shown otherwise; for example, with 10 children, child 9 becomes GONE.
        int imageCount = imageContent.getChildCount();
        if (imageCount > 9) {
            imageContent.getChildAt(imageCount - 1).setVisibility(View.GONE);
        } else {
            imageContent.getChildAt(imageCount - 1).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts ';' between entries and none after the last: [a, b] gives "a;b", a single URL comes
     * back unchanged, and an empty list gives an empty string.
     */
    private String joinImageUrls() {
        StringBuilder sbr = new StringBuilder("");
        for (int i = 0; i < imageUrls.size(); i++) {
            String url = imageUrls.get(i);
            if (i == imageUrls.size() - 1) {
                sbr.append(url);
            } else {
                sbr.append(url).append(";");
            }
        }
        return sbr.toString();
    }

    private void submitReport(){
        ReportProductReq req = new ReportProductReq();
        // Missing product_id or report_type extras fall back to 0, and the report source is always
        // 1.
        req.setProductId(getIntent().getLongExtra("product_id", 0));
        req.setReportDetail(content.getText().toString());
        req.setReportType(getIntent().getIntExtra("report_type", 0));
        req.setReportSource(1);
        req.setReportImages(joinImageUrls());
        // On failure the error goes to reportError and the screen stays open. On success it shows
        // a toast, sets RESULT_OK for the caller and finishes.
        reportRepository.reportProduct(req, new ApiCallback<Result<Object>>() {
            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(Result<Object> data) {
                showToast("提交成功，我们将尽快处理！感谢您的监督");
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_image:
                openPicker();
                break;
            case R.id.next_btn:
                submitReport();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 188 is read. getAvailablePath gives one path per
        // picked item, and an empty selection uploads nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> selectedList = PictureSelector.obtainSelectorList(data);
                List<String> imageList = new ArrayList<>();
                for (LocalMedia media : selectedList) {
                    imageList.add(media.getAvailablePath());
                }
                if (!imageList.isEmpty()) {
                    uploadImages(imageList);
                }
            }
        }
    }

    private void openPicker() {
        PictureSelector pictureSelector = PictureSelector.create(this);
        // Asks for at most 9 images; 188 must match the request code checked in onActivityResult.
        PictureSelectorHelper.selectMultiple(pictureSelector, 9).forResult(188);
    }

    private void uploadImages(List<String> filePath) {
        showDefaultProgress();
        AgreementApi uploadRepository = new AgreementApi();
        uploadRepository.uploadImages(filePath, new ApiCallback<Result<List<String>>>() {
            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(Result<List<String>> data) {
                // Dismisses the progress shown at the start before the response is checked; a null
                // data list adds no thumbnails.
                dismissProgress();
                List<String> resp = data.getData();
                if (resp != null) {
                    // The upload can finish after the activity is gone, and this flag stops views
                    // from being added to a destroyed screen.
                    if (destroyed) {
                        return;
                    }
                    for (String url : resp) {
                        addImageView(url);
                    }
                }
            }
        });
    }

    /**
     * Set in onDestroy before the super call and read only by the upload callback.
     */
    boolean destroyed;
    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    @Override
    protected void initListeners() {
    }
}
