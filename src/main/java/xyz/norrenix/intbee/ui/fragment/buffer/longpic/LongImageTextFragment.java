/*
 * Runs an editor screen for a long image-and-text article. A RecyclerView holds a flat list: the
 * cover (title plus cover image) first, then an add button, then the image-text blocks, and last a
 * second add button. loadData either builds a blank list or fills it from the article fetched by
 * id. Child clicks open a text editor or the image picker, and their results come back through
 * onActivityResult into the item held in selectEntity. Save, preview and the back prompt all go
 * through saveArticle, which turns the list into a request, creates or edits the article on the
 * server, and then acts on actionType.
 */
package xyz.norrenix.intbee.ui.fragment.buffer.longpic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.BaseEntity;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.LongContent;
import xyz.norrenix.intbee.data.entity.LongImageTextEntity;
import xyz.norrenix.intbee.data.request.LongImageTextReq;
import xyz.norrenix.intbee.data.response.MultipleImageResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CommonModel;
import xyz.norrenix.intbee.model.LongImageTextModel;
import xyz.norrenix.intbee.ui.activity.OnBackListener;
import xyz.norrenix.intbee.utils.ActionBarHelper;

public class LongImageTextFragment extends BaseFragment implements OnBackListener {

    /**
     * Request code for both text editors (block text and cover title); the returned text goes into
     * selectEntity's digest whichever editor sent it.
     */
    public static final int REQ_TEXT = 100;
    /**
     * Request code shared by the cover picker and the block picker; selectEntity decides which
     * item receives the uploaded URL.
     */
    public static final int REQ_IMAGE = 101;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.preview)
    TextView preview;
    @BindView(R.id.leftItem)
    ImageView leftItem;
    private ImageTextAdapter adapter;
    /**
     * Article returned by the last detail fetch; it is only read while getArticleDetail builds the
     * list.
     */
    private LongImageTextEntity longImageTextEntity;
    private RefreshLoadMoreManager<ImageTextContent> manager;
    private LongImageTextModel longImageTextModel;
    private CommonModel commonModel;
    /**
     * Item whose child view was clicked last; text and image results are applied to it, so it must
     * be set before an editor or picker starts.
     */
    private ImageTextContent selectEntity;
    /**
     * Set when blocks are added or removed. A new block's empty text and image equal its empty
     * snapshot, and a deleted block leaves nothing to compare, so the snapshot check in isUpdate()
     * alone would miss both; cleared after a successful save.
     */
    private boolean isUpdate;
    /**
     * Server id of the article; empty or null means a new article, and each successful save
     * replaces it with the returned id, so later saves edit instead of create.
     */
    String id;
    /**
     * One of the ActionType values, chosen just before saveArticle so the success callback knows
     * whether to toast, close the screen or open the preview.
     */
    int actionType;

    @Override
    protected void initViews() {
        adapter = new ImageTextAdapter(getContext());
        longImageTextModel = new LongImageTextModel();
        commonModel = new CommonModel();
        // Without arguments id stays null, which TextUtils.isEmpty treats like an empty id, so the
        // screen starts as a new article.
        if (getArguments() != null) {
            id = getArguments().getString("EXTRA_ID", "");
        }
    }

    @Override
    protected void initData(View view) {
        new ActionBarHelper(getActivity()).setTitle("编辑图文");
        // All three header views send their clicks to this fragment's onClick.
        leftItem.setOnClickListener(this);
        save.setOnClickListener(this);
        preview.setOnClickListener(this);

        initManager();
    }

    /**
     * Connects the adapter to the list manager and handles the child views that ImageTextAdapter
     * registered, keeping the order of cover, top button, blocks and bottom button.
     */
    private void initManager() {
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setRecyclerView(recyclerView)
                .setAdapter(adapter)
                .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                    @Override
                    public void onListItemChildClick(View view, BaseAdapter.Item item, final int position) {
                        // Kept so onActivityResult and uploadImage know which item to update.
                        selectEntity = (ImageTextContent) item;
                        switch (view.getId()) {
                            case R.id.text:
                                Bundle bundle = new Bundle();
                                // The current text is passed so the editor opens already filled
                                // in.
                                bundle.putString("EXTRA_TEXT", selectEntity.getDigest());
                                startActivityForResultWithExtras(LongEditTextActivity.class, REQ_TEXT, bundle);
                                break;
                            case R.id.cover_title:
                                // The cover's title is stored in its digest field, so the title
                                // editor uses the same extra key and request code as the block
                                // editor.
                                bundle = new Bundle();
                                bundle.putString("EXTRA_TEXT", selectEntity.getDigest());
                                startActivityForResultWithExtras(LongEditTitleActivity.class, REQ_TEXT, bundle);
                                break;
                            case R.id.image:
                                selectImage();
                                break;
                            case R.id.cover_image:
                            case R.id.edit_cover_image:
                                selectCoverImage();
                                break;
                            case R.id.down_button:
                                // Inserting at size - 1 puts the new block just before the bottom
                                // add button; with cover, top button, two blocks and bottom button
                                // (size 5), the block goes to index 4 and the button moves to 5.
                                int size = manager.getAdapter().getData().size();
                                manager.getAdapter().addData(size - 1, getImageTextEntity());
                                manager.notifyDataSetChanged();
                                isUpdate = true;
                                break;
                            case R.id.up_button:
                                // Size 2 means only the cover and the top button remain, because
                                // deleting the last block also removed the bottom button, so a
                                // block and then a bottom button are appended.
                                if (manager.getData().size() == 2) {

                                    manager.addData(getImageTextEntity());
                                    manager.addData(getDownAddEntity());
                                } else {
                                    // The top add button is at position 1, so the new block goes
                                    // to index 2, the head of the content.
                                    manager.getAdapter().addData(position + 1, getImageTextEntity());
                                    manager.notifyDataSetChanged();
                                }

                                isUpdate = true;
                                break;

                            case R.id.delete_item:
                                // with a single image-text item left, the trailing add button goes too
                                if (manager.getData().size() == 4) {
                                    // The higher index is removed first so that position still
                                    // points at the block; with size 4 and the block at 2,
                                    // removing index 2 first would shrink the list to 3 and put
                                    // index 3 out of range.
                                    manager.getData().remove(position + 1);
                                    manager.getData().remove(position);
                                    manager.notifyDataSetChanged();
                                } else {
                                    manager.getData().remove(position);
                                    manager.notifyDataSetChanged();
                                }
                                isUpdate = true;
                                break;
                        }
                    }
                })
                .build();
    }

    /**
     * A new article starts with a cover, the top add button, one blank block and the bottom add
     * button; for an existing article the list stays unset until the fetch succeeds.
     */
    @Override
    protected void loadData() {
        if (TextUtils.isEmpty(id)) {
            List<ImageTextContent> list = new ArrayList<>();
            list.add(getCoverEntity());
            list.add(getUpAddEntity());
            list.add(getImageTextEntity());
            list.add(getDownAddEntity());
            manager.setData(list);
        } else {
            getArticleDetail();
        }
    }

    /**
     * Rebuilds the list in the same order as the blank one, and each item's snapshot equals its
     * loaded values, so nothing counts as changed yet.
     */
    private void getArticleDetail() {
        longImageTextModel.getArticleDetail(id, new ApiCallBack<Result<LongImageTextEntity>>() {
            @Override
            public void onSuccess(Result<LongImageTextEntity> result) {
                longImageTextEntity = result.getData();
                List<ImageTextContent> list = new ArrayList<>();
                list.add(new ImageTextContent(longImageTextEntity.getTitle(), longImageTextEntity.getCover(), R.layout.item_long_cover));
                list.add(getUpAddEntity());
                // An article with no content still gets one blank block, so there is always a
                // block to fill in.
                if (longImageTextEntity.getContent().isEmpty()) {
                    list.add(getImageTextEntity());
                } else {
                    for (LongContent content : longImageTextEntity.getContent()) {
                        list.add(new ImageTextContent(content.getDigest(), content.getImg(), R.layout.item_long_image_text));
                    }
                }

                list.add(getDownAddEntity());
                manager.setData(list);
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * The four factories below make items that differ only in layout id; text and image start as
     * empty strings, which match their empty snapshots.
     */
    private ImageTextContent getUpAddEntity() {
        ImageTextContent entity = new ImageTextContent();
        entity.setLayoutId(R.layout.item_long_up_add_button);
        return entity;
    }

    private ImageTextContent getDownAddEntity() {
        ImageTextContent entity = new ImageTextContent();
        entity.setLayoutId(R.layout.item_long_down_add_button);
        return entity;
    }

    private ImageTextContent getCoverEntity() {
        ImageTextContent entity = new ImageTextContent();
        entity.setLayoutId(R.layout.item_long_cover);
        return entity;
    }

    private ImageTextContent getImageTextEntity() {
        ImageTextContent entity = new ImageTextContent();
        entity.setLayoutId(R.layout.item_long_image_text);
        return entity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_long_image_text;
    }

    @Override
    public void onClick(View v) {
        // Preview and save both go through saveArticle; the back arrow goes through onBack so
        // unsaved changes can be offered for saving.
        switch (v.getId()) {
            case R.id.leftItem:
                onBack();
                break;
            case R.id.preview:
                actionType = ActionType.PREVIEW;
                saveArticle();
                break;
            case R.id.save:
                actionType = ActionType.SAVE_ONLY;
                saveArticle();
                break;
        }
    }

    /**
     * Returns without a request when no item has any text or image; otherwise sends the whole
     * list, editing when an id is known and creating when it is not.
     */
    private void saveArticle() {
        if (isEmpty()) {
            return;
        }

        if (manager.getData().isEmpty()) {
            return;
        }
        LongImageTextReq req = getImageTextReq();
        if (!TextUtils.isEmpty(id)) {

            longImageTextModel.editArticle(id, req, new ApiCallBack<Result<LongImageTextEntity>>() {
                @Override
                public void onSuccess(Result<LongImageTextEntity> result) {
                    // Keeping the returned id makes later saves and previews refer to this
                    // article.
                    id = result.getData().getId();
                    if (actionType == ActionType.SAVE_ONLY) {
                        showToast("操作成功");
                        // Snapshots the saved values so onBack no longer sees them as changes.
                        refreshData();
                    } else if (actionType == ActionType.BACK_AND_SAVE) {
                        getActivity().finish();
                    } else if (actionType == ActionType.PREVIEW) {
                        // Runs only after the save succeeds, so the id handed to the preview
                        // belongs to a saved article.
                        refreshData();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("EXTRA_IS_PREVIEW",true);
                        bundle.putString("EXTRA_ID", id);
                        startFragmentWithExtras(LongImageTextDetailFragment.class, bundle);
                    }
                }

                @Override
                public void onFailure(ApiException e) {
                    reportError(e.getErrorCode(), e.getMessage());
                }
            });
        } else {
            // Mirrors the edit branch; after it succeeds id is set, so the next save takes the
            // edit path.
            longImageTextModel.createArticle(req, new ApiCallBack<Result<LongImageTextEntity>>() {
                @Override
                public void onSuccess(Result<LongImageTextEntity> result) {
                    id = result.getData().getId();
                    if (actionType == ActionType.SAVE_ONLY) {
                        showToast("操作成功");
                        refreshData();
                    } else if (actionType == ActionType.BACK_AND_SAVE) {
                        getActivity().finish();
                    } else if (actionType == ActionType.PREVIEW) {
                        refreshData();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("EXTRA_IS_PREVIEW",true);
                        bundle.putString("EXTRA_ID", id);
                        startFragmentWithExtras(LongImageTextDetailFragment.class, bundle);
                    }
                }

                @Override
                public void onFailure(ApiException e) {
                    reportError(e.getErrorCode(), e.getMessage());
                }
            });
        }
    }

    /**
     * Copies each item's current text and image into its snapshot and clears isUpdate, so the
     * current list becomes the baseline for isUpdate().
     */
    private void refreshData() {
        List<ImageTextContent> list = manager.getData();
        if (list == null) {
            return;
        }

        for (ImageTextContent content : list) {
            content.setImgOri(content.getImg());
            content.setDigestOri(content.getDigest());
        }

        isUpdate = false;
    }

    /**
     * Values for actionType that tell the save callbacks what to do on success.
     */
    private interface ActionType {
        int SAVE_ONLY = 1;
        int PREVIEW = 2;
        int BACK_AND_SAVE = 3;
    }

    /**
     * Index 0 is taken as the cover, whose digest and image become the title and cover. After it,
     * only image-text blocks go into content, in list order, and add buttons are skipped; for
     * example cover, button, A, B, button yields content [A, B].
     */
    private LongImageTextReq getImageTextReq() {
        List<ImageTextContent> data = manager.getData();
        LongImageTextReq req = new LongImageTextReq();
        List<LongContent> content = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ImageTextContent entity = data.get(i);
            if (i == 0) {
                req.setTitle(entity.getDigest());
                req.setCover(entity.getImg());
            } else {
                if (entity.getLayoutId() == R.layout.item_long_image_text) {
                    content.add(new LongContent(entity.getDigest(), entity.getImg()));
                }
                // The same list object is set on every pass, so the request ends up holding all
                // collected blocks; if the list holds only the cover, content is never set.
                req.setContent(content);
            }
        }

        return req;
    }

    /**
     * 选择封面图片
     */
    private void selectCoverImage() {

        // Same picker as selectImage but crops to a 16:9 ratio for the cover; the result arrives
        // in onActivityResult under REQ_IMAGE.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .compressGrade(4)// luban压缩档次
                .compress(true)// 是否压缩
                .compressMode(1)// 系统自带 or 鲁班压缩
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .isGif(false)// 是否显示gif图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(16, 9)// 裁剪比例
                .forResult(REQ_IMAGE);// 结果回调onActivityResult code
    }

    /**
     * 选择图片
     */
    private void selectImage() {

        // Block images are picked without cropping, and the result arrives under REQ_IMAGE like
        // the cover's.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .compressGrade(4)// luban压缩档次
                .compress(true)// 是否压缩
                .compressMode(1)// 系统自带 or 鲁班压缩
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .isGif(false)// 是否显示gif图片
                .isCamera(true)// 是否显示拍照按钮
                .forResult(REQ_IMAGE);// 结果回调onActivityResult code
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled editor or picker changes nothing.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case REQ_TEXT:
                    if (selectEntity != null) {
                        // The editor returns the edited text under the same key it received it
                        // with.
                        String s = data.getStringExtra("EXTRA_TEXT");
                        selectEntity.setDigest(s);
                        manager.notifyDataSetChanged();
                    }
                    break;
                case REQ_IMAGE:
                    // Only the first selected file is used, and only if it was compressed, because
                    // its compressed path is what gets uploaded; otherwise the pick is dropped.
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    if (localMediaList.get(0).isCompressed()) {
                        uploadImage(localMediaList.get(0).getCompressPath());
                    }
                    break;
            }
        }
    }

    @Override
    public void onBack() {
        // A new article prompts only when something has been entered; a saved one prompts only
        // when it differs from the last loaded or saved state.
        if (TextUtils.isEmpty(id)) {
            if (!isEmpty()) {
                ask();
            } else {
                getActivity().finish();
            }
        } else {
            if (isUpdate()) {
                ask();
            } else {
                getActivity().finish();
            }
        }
    }

    /**
     * Confirming saves with BACK_AND_SAVE, so the screen closes only after the save succeeds; any
     * other button closes the screen without saving.
     */
    private void ask() {
        DialogHelper.showConfirmDialog(getActivity(), "是否保存图文？", new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                if (which == DialogAction.POSITIVE) {
                    actionType = ActionType.BACK_AND_SAVE;
                    saveArticle();
                } else {
                    getActivity().finish();
                }
            }
        }).show();
    }

    /**
     * Uploads the compressed file and puts the first returned URL on selectEntity, so the item
     * stores the remote address rather than the local path.
     */
    private void uploadImage(String f) {
        commonModel.uploadImage(f, new ApiCallBack<Result<MultipleImageResp>>() {
            @Override
            public void onSuccess(Result<MultipleImageResp> result) {
                String url = result.getData().getUrls().get(0);
                if (selectEntity != null) {
                    selectEntity.setImg(url);
                    manager.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * True when the list is missing or every item has blank text and a blank image; text of only
     * whitespace counts as blank because of trim. Add-button items stay blank, so they never make
     * the list count as filled.
     */
    private boolean isEmpty() {
        if (manager.getData() == null) {
            return true;
        }
        for (ImageTextContent entity : manager.getData()) {
            if (!TextUtils.isEmpty(entity.getDigest().trim()) ||
                    !TextUtils.isEmpty(entity.getImg().trim())) {
                return false;
            }
        }

        return true;
    }

    /**
     * True when blocks were added or removed since the last baseline, or when any item's text or
     * image differs from its snapshot; a missing list counts as unchanged.
     */
    private boolean isUpdate() {
        if (manager.getData() == null) {
            return false;
        }

        if (isUpdate) {
            return true;
        }

        for (ImageTextContent entity : manager.getData()) {
            if (!entity.getDigest().equals(entity.getDigestOri()) ||
                    !entity.getImg().equals(entity.getImgOri())) {
                return true;
            }
        }

        return false;
    }


    /**
     * Binds each row by its layout id and registers the clickable child views that the manager's
     * child-click listener handles.
     */
    private class ImageTextAdapter extends BaseAdapter<ImageTextContent> {
        private static final int LAYOUT_UP_BUTTON = R.layout.item_long_up_add_button;
        private static final int LAYOUT_DOWN_BUTTON = R.layout.item_long_down_add_button;
        private static final int LAYOUT_COVER = R.layout.item_long_cover;
        private static final int LAYOUT_IMAGE_TEXT = R.layout.item_long_image_text;

        private ImageTextAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder helper, final ImageTextContent entity, int layoutId) {
            switch (layoutId) {
                case LAYOUT_COVER:
                    // The cover's title, edit icon and image all report clicks, and both the image
                    // and the edit icon lead to the cover picker.
                    helper.addOnClickListener(R.id.cover_title);
                    helper.addOnClickListener(R.id.edit_cover_image);
                    helper.addOnClickListener(R.id.cover_image);
                    ImageView coverImage = helper.getView(R.id.cover_image);
                    // Without an image the cover shows a default drawable, and without a title it
                    // shows placeholder text.
                    if (TextUtils.isEmpty(entity.getImg())) {
                        coverImage.setImageResource(R.drawable.buffer_default_cover);
                    } else {
                        GlideApp.with(mContext)
                                .load(entity.getImg())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(coverImage);
                    }

                    if (TextUtils.isEmpty(entity.getDigest())) {
                        helper.setText(R.id.cover_title, "点击设置标题");
                    } else {
                        helper.setText(R.id.cover_title, entity.getDigest());
                    }

                    break;
                case LAYOUT_IMAGE_TEXT:
                    // Block rows report clicks on image, text and delete; an empty image shows the
                    // add-image drawable.
                    helper.addOnClickListener(R.id.image);
                    helper.addOnClickListener(R.id.text);
                    helper.addOnClickListener(R.id.delete_item);

                    ImageView image = helper.getView(R.id.image);
                    if (TextUtils.isEmpty(entity.getImg())) {
                        image.setImageResource(R.drawable.buffer_add_images);
                    } else {
                        GlideApp.with(mContext)
                                .load(entity.getImg())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(image);
                    }

                    helper.setText(R.id.text, entity.getDigest());
                    break;
                case LAYOUT_UP_BUTTON:
                    // Add-button rows register only their button.
                    helper.addOnClickListener(R.id.up_button);
                    break;
                case LAYOUT_DOWN_BUTTON:
                    helper.addOnClickListener(R.id.down_button);
                    break;
            }
        }
    }

    /**
     * One list row: digest holds the title for the cover and the text for a block, img holds the
     * image URL, and the Ori fields hold the values from the last load or save for change checks.
     * Every field starts as an empty string, so the fragment's trim and equals calls work on new
     * items.
     */
    private class ImageTextContent extends BaseEntity {
        String digest = "";
        String img = "";
        String digestOri = "";
        String imgOri = "";

        private ImageTextContent() {
        }

        /**
         * Used for loaded items; each snapshot equals its current value, so a freshly loaded
         * article counts as unchanged.
         */
        private ImageTextContent(String digest, String img, int layoutId) {
            setDigest(digest);
            setImg(img);
            setDigestOri(digest);
            setImgOri(img);
            setLayoutId(layoutId);
        }

        public String getDigestOri() {
            return digestOri;
        }

        public void setDigestOri(String digestOri) {
            this.digestOri = digestOri;
        }

        public String getImgOri() {
            return imgOri;
        }

        public void setImgOri(String imgOri) {
            this.imgOri = imgOri;
        }

        public String getDigest() {
            return digest;
        }

        public void setDigest(String digest) {
            this.digest = digest;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
