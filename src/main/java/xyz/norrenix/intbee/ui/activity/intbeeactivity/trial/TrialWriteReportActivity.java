/*
 * Hosts a rich-text editor fragment where the user writes a trial report, inserts one picked image
 * and publishes the report as a new one or as an edit of an existing one. The editor reference
 * captured in onAttachFragment is used by every later step, so editor callbacks must come after
 * attachment. A picked image goes from onAddMediaClicked to onActivityResult under request code
 * 188, becomes a MediaFile in buildMedia and is uploaded in simulateFileUpload. The uploading
 * flag, set and cleared around that upload, blocks saveData, which sends title and HTML through
 * TrialActivityModel and picks add or update from EDIT_PARAM.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.DragEvent;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.wordpress.android.editor.EditorFragment;
import org.wordpress.android.editor.EditorFragmentAbstract;
import org.wordpress.android.editor.EditorMediaUploadListener;
import org.wordpress.android.editor.ImageSettingsDialogFragment;
import org.wordpress.android.fluxc.utils.MediaUtils;
import org.wordpress.android.util.helpers.MediaFile;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.TrialReportReq;
import xyz.norrenix.intbee.data.response.MultipleImageResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CommonModel;
import xyz.norrenix.intbee.model.TrialActivityModel;
import xyz.norrenix.intbee.utils.ActionBarHelper;

public class TrialWriteReportActivity extends BaseActivity implements EditorFragmentAbstract.EditorFragmentListener,
        EditorFragmentAbstract.EditorDragAndDropListener {

    /**
     * Intent extra keys; EDIT_PARAM selects update over add, and REPORT_ID_PARAM is read only on
     * the update path.
     */
    public static final String EDIT_PARAM = "EDIT_PARAM";
    public static final String TRIAL_ID_PARAM = "TRIAL_ID_PARAM";
    public static final String REPORT_ID_PARAM = "REPORT_ID_PARAM";
    public static final String CONTENT_PARAM = "CONTENT_PARAM";
    public static final String TITLE_PARAM = "TITLE_PARAM";
    public static final String CARD_ID_PARAM = "CARD_ID_PARAM";
    /**
     * Keyed by media id; a successful upload removes its id from here.
     */
    private Map<String, String> failedUploads;
    /**
     * Set in onAttachFragment and null until the editor fragment attaches; every editor call below
     * depends on it.
     */
    private TrialEditorFragment editorFragment;
    /**
     * True from the start of simulateFileUpload until the upload callback runs, on success or
     * failure; saveData refuses to publish while it is set.
     */
    private boolean uploading = false;


    protected void initVariables() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before any upload succeeds, because the success callback reads it.
        failedUploads = new HashMap<>();


    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        // Only the editor fragment is kept; fragments of other types are ignored.
        if (fragment instanceof TrialEditorFragment) {
            editorFragment = (TrialEditorFragment) fragment;
        }
    }

    @Override
    public void onBackPressed() {
        // A visible image settings dialog takes the back press and is dismissed while the activity
        // stays open; otherwise the user must confirm leaving without saving.
        Fragment fragment = getFragmentManager().findFragmentByTag("image-settings");
        if (fragment != null && fragment.isVisible()) {
            ((ImageSettingsDialogFragment) fragment).dismissFragment();
        } else {
            DialogHelper.showConfirmDialog(TrialWriteReportActivity.this, "不保存文章信息?", new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    if (which == DialogAction.POSITIVE) {
                        hideKeyboard();
                        TrialWriteReportActivity.this.finish();
                    }
                }
            }).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the editor untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Matches the request code passed to forResult in onAddMediaClicked.
                case 188:
                    // Only the first picture is used, which fits maxSelectNum(1); an uncompressed
                    // result is ignored, so the compressed file is what gets inserted and
                    // uploaded.
                    List<LocalMedia> pictures = PictureSelector.obtainMultipleResult(data);
                    if (pictures.get(0).isCompressed()) {
                        String imagePath = pictures.get(0).getCompressPath();

                        final MediaFile mediaFile = buildMedia(imagePath, pictures.get(0).getPictureType());
                        // The local file is shown first; the upload later reports progress and
                        // success against the same media id.
                        editorFragment.appendMediaFile(mediaFile, imagePath, null);
                        // The upload starts only when the editor also accepts upload progress
                        // callbacks.
                        if (editorFragment instanceof EditorMediaUploadListener) {
                            simulateFileUpload(mediaFile);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void saveMediaFile(MediaFile mediaFile) {

    }

    @Override
    public void onTrackableEvent(EditorFragmentAbstract.TrackableEvent event) {

    }

    @Override
    public void onAddMediaClicked() {
        // Opens the picker for one still image (GIFs off) with camera capture and compression on;
        // the result returns to onActivityResult under request code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(2)
                .previewImage(true)
                .compressGrade(4)
                .compress(true)
                .compressMode(1)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .isGif(false)
                .isCamera(true)
                .forResult(188);
    }

    @Override
    public void onMediaDropped(ArrayList<Uri> mediaUris) {

    }

    @Override
    public void onMediaRetryClicked(String mediaId) {

    }

    @Override
    public void onMediaUploadCancelClicked(String mediaId, boolean retry) {

    }

    @Override
    public void onEditorFragmentInitialized() {
        // Called by the editor once it is ready, so the title and content extras are pushed into
        // it only here.
        editorFragment.setFeaturedImageSupported(true);
        editorFragment.setDebugModeEnabled(true);

        String title = getIntent().getStringExtra(TITLE_PARAM);
        String content = getIntent().getStringExtra(CONTENT_PARAM);

        editorFragment.setTitle(title);
        editorFragment.setContent(content);
        editorFragment.setTitlePlaceholder(getString(R.string.trial_label_title));
        editorFragment.setContentPlaceholder(getString(R.string.trial_label_content));
        editorFragment.setLocalDraft(false);

        editorFragment.setImageLoader(IntbeeApplication.imageLoader);
    }

    @Override
    public void onFeaturedImageChanged(long mediaId) {

    }

    @Override
    public void onSettingsClicked() {

    }

    @Override
    public String onAuthHeaderRequested(String url) {
        return "";
    }

    @Override
    public void onVideoPressInfoRequested(String videoId) {

    }

    @Override
    public void onRequestDragAndDropPermissions(DragEvent dragEvent) {

    }


    /**
     * Runs two things side by side: a thread that reports progress every half second, starting at
     * 0.1 and stepping by 0.1 while the value stays below 1.1, and the real upload through
     * CommonModel. The progress thread does not wait for the upload, so the bar can finish before
     * or after the server replies. On success the editor receives the server URL; on failure the
     * error is reported; the uploading flag is cleared in both cases.
     */
    private void simulateFileUpload(final MediaFile mediaFile) {
        uploading = true;
        // Captured once so progress and success reports all use the id made in buildMedia.
        final String mediaId = mediaFile.getMediaId();
        new Thread() {
            @Override
            public void run() {
                float progress = 0.1f;

                while (progress < 1.1) {
                    try {
                        // An interrupt ends the progress loop early without touching the upload.
                        sleep(500);
                        editorFragment.onMediaUploadProgress(mediaId, progress);
                        progress += 0.1;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }
        }.start();

        CommonModel commonModel = new CommonModel();
        // Sends the local file path; only the first URL in the reply is used.
        commonModel.uploadImage(mediaFile.getFileURL(), new ApiCallBack<Result<MultipleImageResp>>() {
            @Override
            public void onSuccess(Result<MultipleImageResp> result) {
                MultipleImageResp multipleImageResp = result.getData();
                // Swapping the local path for the server URL lets the editor point the image at
                // the uploaded copy when told of success.
                mediaFile.setFileURL(multipleImageResp.getUrls().get(0));

                new Thread() {
                    @Override
                    public void run() {
                        editorFragment.onMediaUploadSucceeded(mediaId, mediaFile);
                        if (failedUploads.containsKey(mediaId)) {
                            failedUploads.remove(mediaId);
                        }
                    }
                }.start();
                // Cleared right after the notification thread starts, so publishing may begin
                // before the editor has handled the success.
                uploading = false;
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
                uploading = false;
            }
        });


    }

    /**
     * If the path has no extension, one is appended from the MIME type; for example, a path ending
     * in photo with image/jpeg gives photo.jpg. The id is the current time in milliseconds cast to
     * int, which keeps only the low 32 bits and can be negative; the same value is stored as the
     * numeric id and as the string media id.
     */
    private MediaFile buildMedia(String tempPath, String mimeType) {
        MediaFile mediaFile = new MediaFile();
        String filename = MediaUtils.getFileName(tempPath);
        if (MediaUtils.getExtension(tempPath) == null) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            filename = filename + "." + extension;
        }
        int id = (int) System.currentTimeMillis();
        mediaFile.setMediaId(String.valueOf(id));
        mediaFile.setId(id);
        mediaFile.setFileName(filename);
        mediaFile.setFileURL(tempPath);
        mediaFile.setMimeType(mimeType);
        return mediaFile;
    }

    @Override
    protected void initViews() {
        initVariables();
        ActionBarHelper actionBarHelper = new ActionBarHelper(this);
        // Both action-bar items send clicks to onClick, where leftItem acts as back and rightItem
        // publishes.
        actionBarHelper.setLeft(this).setTitle("编写试用报告").setRightText("发表", this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trial_write_report;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                onBackPressed();
                break;
            case R.id.rightItem:
                saveData();
                break;
            default:
                break;
        }
    }

    /**
     * Refuses while an image upload is pending, then reads the trial id (0 if the extra is absent)
     * and requires a non-empty title and HTML body before choosing update or add.
     */
    private void saveData() {
        if (uploading) {
            showToast("正在上传图片中，请稍等！");
            return;
        }
        boolean edit = getIntent().getBooleanExtra(EDIT_PARAM, false);
        long trialId = getIntent().getLongExtra(TRIAL_ID_PARAM, 0);

        String title = "";
        String html;
        try {
            title = editorFragment.getTitle().toString();
            editorFragment.getContent().toString();
            html = editorFragment.getContentHtml();
            if (TextUtils.isEmpty(title)) {
                showToast("请输入标题");
                return;
            }
            if (TextUtils.isEmpty(html)) {
                showToast("请输入正文");
                return;
            }

        } catch (EditorFragment.IllegalEditorStateException e) {
            // editor not ready: submit without content validation
            html = "";
        }

        // Update sends the report id from REPORT_ID_PARAM (0 if absent); add sends only title and
        // HTML. Both close the screen with RESULT_OK on success and stay open on failure.
        if (edit) {
            TrialReportReq.Update update = new TrialReportReq.Update();
            update.setTitle(title);
            update.setReportId(getIntent().getLongExtra(REPORT_ID_PARAM, 0));
            update.setDescription(html);
            TrialActivityModel trialActivityModel = new TrialActivityModel();
            trialActivityModel.updateReport(trialId, update, new ApiCallBack<Result<Object>>() {
                @Override
                public void onSuccess(Result<Object> result) {
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFailure(ApiException e) {
                    reportError(e.getErrorCode(), e.getMessage());
                }
            });
        } else {
            TrialReportReq.Add add = new TrialReportReq.Add();
            add.setTitle(title);
            add.setDescription(html);
            TrialActivityModel trialActivityModel = new TrialActivityModel();
            trialActivityModel.addReport(trialId, add, new ApiCallBack<Result<Object>>() {
                @Override
                public void onSuccess(Result<Object> result) {
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFailure(ApiException e) {
                    reportError(e.getErrorCode(), e.getMessage());
                }
            });
        }
    }

    @Override
    protected void initListeners() {
    }
}
