/*
 * Edits a long image-text article as a RecyclerView list: a cover row (title and cover image), an
 * add button above the content, image-with-text rows, and an add button below. A new article
 * starts from a blank list, while an existing id loads the article from ArticleService and maps
 * its content into rows. Tapping a row remembers it and launches a title or text editor or the
 * image picker, and the result or uploaded URL is written back into that row. Save, preview and
 * back send the rows as a create or update request, and saveMode decides what happens after
 * success.
 */
package xyz.norrenix.intbee.ui.tabfind.longpic;

import com.luck.picture.lib.config.PictureMimeType;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogUtils;
import xyz.norrenix.intbee.common.ListHelper;
import xyz.norrenix.intbee.data.BaseEntity;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.LongContent;
import xyz.norrenix.intbee.data.entity.LongImageTextEntity;
import xyz.norrenix.intbee.data.request.LongImageTextReq;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.ArticleService;
import xyz.norrenix.intbee.repository.UploadRepository;
import xyz.norrenix.intbee.ui.activity.BackHandler;
import xyz.norrenix.intbee.util.PictureSelectorHelper;
import xyz.norrenix.intbee.util.TitleBarHelper;

/**
 * 详情页通过detail预览观看，编辑页包含保存确定界面，点击保存之后应该可以不退出
 * 应该有脏标记，如果标记为true，返回的时候应该提示是否保存再退出
 */
public class LongImageTextFragment extends BaseFragment implements BackHandler {
    /**
     * Request code shared by the title editor and the text editor; both return their text under
     * EXTRA_TEXT, which onActivityResult writes into editingItem's title.
     */
    public static final int REQUEST_EDIT = 100;
    /**
     * Request code shared by the cover picker and the content image picker, so the uploaded image
     * always lands in editingItem's cover field.
     */
    public static final int REQUEST_PICK_IMAGE = 101;
  @BindView(R.id.leftItem)
  ImageView leftItem;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.save)
  TextView save;
  @BindView(R.id.preview)
  TextView preview;
  private ContentAdapter adapter;
  /**
   * Row last tapped in the list; set before any editor or picker is launched so the result can be
   * written back into it.
   */
  private ContentItem editingItem;
  private ArticleService api;
  /**
   * Empty or null means an article not yet saved; after a create it is set from the server
   * response, so later saves go through update.
   */
  String longId;
  private ListHelper<ContentItem> listManager;
  private LongImageTextEntity longImage;
  /**
   * Set by adding or deleting rows, which the per-row original values cannot detect; cleared by
   * markSaved.
   */
  private boolean modified;
  /**
   * One of the SaveMode values, set before each saveContent call and read in the success callback
   * to choose between staying, exiting and previewing.
   */
  int saveMode;

  private UploadRepository uploadRepository;

  /**
   * Renders each row by its layout; the itemType passed in is matched against the layout constants
   * that setLayoutId stores on each ContentItem.
   */
  private class ContentAdapter extends BaseAdapter<ContentItem> {
    private static final int LAYOUT_COVER = R.layout.item_long_cover;
    private static final int LAYOUT_IMAGE_TEXT = R.layout.item_long_image_text;
    private static final int LAYOUT_UP_BUTTON = R.layout.item_long_up_add_button;
    private static final int LAYOUT_DOWN_BUTTON = R.layout.item_long_down_add_button;

    private ContentAdapter(@NonNull Context context) {
      super(context);
    }

    @Override protected void convertItem(BaseViewHolder helper, ContentItem item, int itemType) {
      switch (itemType) {
        case LAYOUT_COVER:
          helper.addOnClickListener(R.id.cover_title);
          helper.addOnClickListener(R.id.edit_cover_image);
          helper.addOnClickListener(R.id.cover_image);

          ImageView coverImage = helper.getView(R.id.cover_image);

          // With no cover yet, the default cover drawable is shown instead of loading an empty
          // path.
          if (TextUtils.isEmpty(item.getCover())) {
            coverImage.setImageResource(R.drawable.buffer_default_cover);
          } else {
            ImageLoader.with(mContext)
                .load(item.getCover() )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(coverImage);
          }
          // An empty title is replaced by a tap-to-set-title prompt, so the cover row never shows
          // a blank title.
          if (TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.cover_title, "点击设置标题");
          } else {
            helper.setText(R.id.cover_title, item.getTitle());
          }
          break;
        case LAYOUT_IMAGE_TEXT:
          helper.addOnClickListener(R.id.image);
          helper.addOnClickListener(R.id.text);
          helper.addOnClickListener(R.id.delete_item);

          ImageView image = helper.getView(R.id.image);
          // Rows without an image show an add-image drawable, which is also the click target that
          // opens the picker.
          if (TextUtils.isEmpty(item.getCover())) {
            image.setImageResource(R.drawable.buffer_add_images);
          } else {
            ImageLoader.with(mContext)
                .load(item.getCover())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(image);
          }
          // For image-text rows the title field holds the body text, sent to the server as the
          // digest.
          helper.setText(R.id.text, item.getTitle());
          break;
        case LAYOUT_UP_BUTTON:
          helper.addOnClickListener(R.id.up_button);
          break;
        case LAYOUT_DOWN_BUTTON:
          helper.addOnClickListener(R.id.down_button);
          break;
        default:
          break;
      }
    }
  }

  /**
   * Action after a successful save: stay and show a toast, finish the activity, or open the
   * preview.
   */
  private interface SaveMode {
    int MODE_SAVE = 0x01;
    int MODE_PREVIEW = 0x02;
    int MODE_SAVE_AND_EXIT = 0x03;
  }

  /**
   * One list row: for the cover row title and cover are the article title and cover, for
   * image-text rows they are the body text and image URL, and button rows leave both empty. The
   * original fields hold the last saved values so hasChanges can detect edits.
   */
  private class ContentItem extends BaseEntity {
    String title = "";
    String cover = "";
    String originalTitle = "";
    String originalCover = "";

    public String getTitle() {
      return title;
    }

    public String getOriginalTitle() {
      return originalTitle;
    }

    public String getCover() {
      return cover;
    }

    public String getOriginalCover() {
      return originalCover;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public void setOriginalTitle(String originalTitle) {
      this.originalTitle = originalTitle;
    }

    public void setCover(String cover) {
      this.cover = cover;
    }

    public void setOriginalCover(String originalCover) {
      this.originalCover = originalCover;
    }

    /**
     * Used for rows loaded from the server: originals equal the current values, so loaded rows
     * count as unchanged until edited.
     */
    private ContentItem(String title, String cover, int layoutId) {
      setTitle(title);
      setCover(cover);
      setOriginalTitle(title);
      setOriginalCover(cover);
      setLayoutId(layoutId);
    }

    private ContentItem() {
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_long_image_text;
  }

  /**
   * setupAdapter hands over the adapter created in initViews, so initViews must already have run.
   */
  @Override protected void initData(View rootView) {
    new TitleBarHelper(getActivity()).setTitle("编辑图文");

    leftItem.setOnClickListener(this);
    save.setOnClickListener(this);
    preview.setOnClickListener(this);
    setupAdapter();
  }


  @Override
  protected void loadData() {
    // New article: cover, up button, one blank image-text row and down button, all with empty
    // fields, so isContentEmpty stays true until something is entered.
    if (TextUtils.isEmpty(longId)) {
      List<ContentItem> list = new ArrayList<>();
      list.add(createCoverItem());
      list.add(createUpButtonItem());
      list.add(createImageTextItem());
      list.add(createDownButtonItem());
      listManager.setItems(list);
    } else {
      loadArticle();
    }
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.leftItem:
        onBackPressed();
        break;
      case R.id.save:
        saveMode = SaveMode.MODE_SAVE;
        saveContent();
        break;
      case R.id.preview:
        saveMode = SaveMode.MODE_PREVIEW;
        saveContent();
        break;
      default:
        break;
    }
  }

  /**
   * A new article prompts only when something has been entered; an existing one prompts only when
   * hasChanges reports edits. Otherwise the activity finishes directly.
   */
  @Override
  public void onBackPressed() {
    boolean isNew = TextUtils.isEmpty(longId);
    if (isNew) {
      if (!isContentEmpty()) {
        showSaveDialog();
      } else {
        getActivity().finish();
      }
    } else {
      if (hasChanges()) {
        showSaveDialog();
      } else {
        getActivity().finish();
      }
    }
  }

  /**
   * Positive saves in MODE_SAVE_AND_EXIT, so the activity finishes only after the server call
   * succeeds; on failure the error is reported and the editor stays open. Any other button
   * finishes without saving.
   */
  private void showSaveDialog() {
    DialogUtils.createConfirmDialog(getActivity(), "是否保存图文？", new MaterialDialog.SingleButtonCallback() {
      @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        if (which == DialogAction.POSITIVE) {
          saveMode = SaveMode.MODE_SAVE_AND_EXIT;
          saveContent();
        } else {
          getActivity().finish();
        }
      }
    }).show();
  }

  /**
   * Builds the same row layout as a new article, with one image-text row per content entry; an
   * article with no content gets one blank row, so there is always an editable row between the two
   * buttons.
   */
  private void loadArticle() {
    api.getLongImageText(longId, new ResultCallback<Result<LongImageTextEntity>>() {
      @Override public void onSuccess(Result<LongImageTextEntity> result) {
        longImage = result.getData();

        List<ContentItem> items = new ArrayList<>();
        items.add(new ContentItem(longImage.getTitle(), longImage.getCover(), ContentAdapter.LAYOUT_COVER));
        items.add(createUpButtonItem());
        if (longImage.getContent().isEmpty()) {
          items.add(createImageTextItem());
        } else {
          for (LongContent content : longImage.getContent()) {
            items.add(new ContentItem(content.getDigest(), content.getImg(), ContentAdapter.LAYOUT_IMAGE_TEXT));
          }
        }
        items.add(createDownButtonItem());
        listManager.setItems(items);
      }

      @Override public void onFailure(ApiException exception) {
        reportError(exception.getCode(), exception.getMessage());
      }
    });
  }

  private void setupAdapter() {
    listManager = new ListHelper.Builder(getContext())
        .setRecyclerView(recyclerView)
        .setAdapter(adapter)
        .setOnItemChildClickListener(new ListHelper.OnItemChildClickListener() {
          @Override public void onItemChildClick(View view, BaseAdapter.Item data, int position) {
            // The tapped row is remembered for every child click; activity results and uploads
            // write into it later.
            editingItem = (ContentItem) data;
            switch (view.getId()) {
              case R.id.edit_cover_image:
              case R.id.cover_image:
                selectCoverImage();
                break;
              case R.id.cover_title:
                Bundle coverTitleBundle = new Bundle();
                coverTitleBundle.putString("EXTRA_TEXT", editingItem.getTitle());
                startActivityForResultWithExtras(LongEditTitleActivity.class, REQUEST_EDIT, coverTitleBundle);
                break;
              case R.id.text:
                Bundle textBundle = new Bundle();
                textBundle.putString("EXTRA_TEXT", editingItem.getTitle());
                startActivityForResultWithExtras(LongEditTextActivity.class, REQUEST_EDIT, textBundle);
                break;
              case R.id.image:
                selectImage();
                break;
              case R.id.delete_item:
                // Four rows means cover, up, the last image-text row and down; e.g. deleting the
                // row at index 2 also removes the down button at 3, leaving [cover, up].
                if (listManager.getItems().size() == 4) {
                  // 删掉后面，再删掉自己，索引不变
                  listManager.getItems().remove(position + 1);
                  listManager.getItems().remove(position);
                  listManager.notifyDataChanged();
                } else {
                  listManager.getItems().remove(position);
                  listManager.notifyDataChanged();
                }
                modified = true;
                break;
              case R.id.up_button:
                // Two rows means all content was deleted ([cover, up]), so a new image-text row is
                // appended and the down button is put back after it.
                if (listManager.getItems().size() == 2) {
                  listManager.addItem(createImageTextItem());
                  listManager.addItem(createDownButtonItem());
                } else {
                  // Inserting at position + 1 places the new row right after the up button, at the
                  // top of the content.
                  listManager.getAdapter().addData(position + 1, createImageTextItem());
                  listManager.notifyDataChanged();
                }
                modified = true;
                break;
              case R.id.down_button:
                int size = listManager.getAdapter().getData().size();
                // size - 1 is the down button's own index, so the new row goes just above it, at
                // the end of the content.
                listManager.getAdapter().addData(size - 1, createImageTextItem());
                listManager.notifyDataChanged();
                modified = true;
                break;
              default:
                break;
            }
          }
        })
        .build();
  }

  @Override protected void initViews() {
    adapter = new ContentAdapter(getContext());
    api = new ArticleService();
    uploadRepository = new UploadRepository();
    // Without arguments longId stays null, which TextUtils.isEmpty treats as a new article.
    if (getArguments() != null) {
      longId = getArguments().getString("EXTRA_ID", "");
    }
  }

  /**
   * True when no row has a non-blank title or cover; button rows always have empty fields, so only
   * cover and image-text input counts. Text made only of whitespace counts as empty.
   */
  private boolean isContentEmpty() {
    if (listManager.getItems() == null) return true;
    for (ContentItem contentItem : listManager.getItems()) {
      if (!TextUtils.isEmpty(contentItem.getTitle().trim())) {
        return false;
      }
      if (!TextUtils.isEmpty(contentItem.getCover().trim())) {
        return false;
      }
    }
    return true;
  }

  /**
   * Added or deleted rows are caught by modified, and text and image edits by comparing each row
   * with its saved originals.
   */
  private boolean hasChanges() {
    if (listManager.getItems() == null) return false;
    if (modified) return true;
    for (ContentItem contentItem : listManager.getItems()) {
      if (!contentItem.getTitle().equals(contentItem.getOriginalTitle())) {
        return true;
      }
      if (!contentItem.getCover().equals(contentItem.getOriginalCover())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Makes the current values the new baseline, so hasChanges and the back prompt see no pending
   * edits.
   */
  private void markSaved() {
    List<ContentItem> items = listManager.getItems();
    if (items == null) return;
    for (ContentItem item : items) {
      item.setOriginalCover(item.getCover());
      item.setOriginalTitle(item.getTitle());
    }
    modified = false;
  }

  /**
   * Nothing is sent when no row has entered text or an image, and the caller gets no feedback.
   */
  private void saveContent() {
    if (isContentEmpty()) {
      return;
    }
    if (listManager.getItems().isEmpty()) {
      return;
    }
    LongImageTextReq req = buildRequest();
    //更新
    if (!TextUtils.isEmpty(longId)) {
      api.updateLongImageText(longId, req, new ResultCallback<Result<LongImageTextEntity>>() {
        @Override public void onSuccess(Result<LongImageTextEntity> result) {
          // The id from the response is stored so the preview opens the saved article.
          longId = result.getData().getId();
          if (saveMode == SaveMode.MODE_SAVE) {
            showToast("操作成功");
            markSaved();
          } else if (saveMode == SaveMode.MODE_SAVE_AND_EXIT) {
            getActivity().finish();
          } else if (saveMode == SaveMode.MODE_PREVIEW) {
            // Marked as saved before the detail view opens, so coming back here does not prompt
            // again for content that is already saved.
            markSaved();
            Bundle bundle = new Bundle();
            bundle.putBoolean("EXTRA_IS_PREVIEW", true);
            bundle.putString("EXTRA_ID", longId);
            startFragmentWithExtras(LongImageTextDetailFragment.class, bundle);
          }
        }

        @Override public void onFailure(ApiException exception) {
          reportError(exception.getCode(), exception.getMessage());
        }
      });
    } else {//保存
      api.createLongImageText(req, new ResultCallback<Result<LongImageTextEntity>>() {
        @Override public void onSuccess(Result<LongImageTextEntity> result) {
          // Storing the new id makes every later save on this screen an update instead of a second
          // create.
          longId = result.getData().getId();
          if (saveMode == SaveMode.MODE_SAVE) {
            showToast("操作成功");
            markSaved();
          } else if (saveMode == SaveMode.MODE_SAVE_AND_EXIT) {
            getActivity().finish();
          } else if (saveMode == SaveMode.MODE_PREVIEW) {
            markSaved();
            Bundle bundle = new Bundle();
            bundle.putBoolean("EXTRA_IS_PREVIEW", true);
            bundle.putString("EXTRA_ID", longId);
            startFragmentWithExtras(LongImageTextDetailFragment.class, bundle);
          }
        }

        @Override public void onFailure(ApiException exception) {
          reportError(exception.getCode(), exception.getMessage());
        }
      });
    }
  }

  /**
   * The cover picker crops to 16:9, and the content image picker below does not crop. Both
   * compress, which onActivityResult relies on because it only uploads the compressed path.
   */
  private void selectCoverImage() {
    PictureSelector
        .create(this).openGallery(PictureMimeType.ofImage())
        .isEnableCrop(true)
        .compress(true)
        .withAspectRatio(16, 9)
        .forResult(REQUEST_PICK_IMAGE);
  }

  private void selectImage() {
    PictureSelector
        .create(this).openGallery(PictureMimeType.ofImage())
        .compress(true)
        .forResult(REQUEST_PICK_IMAGE);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == REQUEST_PICK_IMAGE) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        // Only the first selected file is used, and only if it was compressed; otherwise nothing
        // is uploaded.
        if (selectList.get(0).isCompressed()) {
          uploadCover(selectList.get(0).getCompressPath());
        }
      } else if (requestCode == REQUEST_EDIT) {
        // If no row has been tapped, editingItem is null and the returned text is dropped.
        if (editingItem != null) {
          String text = data.getStringExtra("EXTRA_TEXT");
          editingItem.setTitle(text);
          listManager.notifyDataChanged();
        }
      }
    }
  }

  /**
   * Uploads the picked file and stores the returned string as editingItem's cover; the list shows
   * the new image only after the upload succeeds.
   */
  private void uploadCover(String path) {
    uploadRepository.uploadImage(path, new ResultCallback<String>() {
      @Override public void onSuccess(String result) {
        if (editingItem != null) {
          editingItem.setCover(result);
          listManager.notifyDataChanged();
        }
      }

      @Override public void onFailure(ApiException exception) {
        reportError(exception.getCode(), exception.getMessage());
      }
    });
  }


  /**
   * Factory rows start with empty title and cover that match their empty originals, so they count
   * as unchanged.
   */
  private ContentItem createCoverItem() {
    ContentItem item = new ContentItem();
    item.setLayoutId(ContentAdapter.LAYOUT_COVER);
    return item;
  }

  private ContentItem createImageTextItem() {
    ContentItem item = new ContentItem();
    item.setLayoutId(ContentAdapter.LAYOUT_IMAGE_TEXT);
    return item;
  }

  private ContentItem createUpButtonItem() {
    ContentItem item = new ContentItem();
    item.setLayoutId(ContentAdapter.LAYOUT_UP_BUTTON);
    return item;
  }

  private ContentItem createDownButtonItem() {
    ContentItem item = new ContentItem();
    item.setLayoutId(ContentAdapter.LAYOUT_DOWN_BUTTON);
    return item;
  }

  /**
   * Index 0 must be the cover row, since its title and cover become the article's. Of the
   * remaining rows only image-text rows become LongContent(text, image), in list order, and button
   * rows are skipped; e.g. [cover, up, A, B, down] sends content [A, B].
   */
  private LongImageTextReq buildRequest() {
    List<ContentItem> itemList = listManager.getItems();
    LongImageTextReq req = new LongImageTextReq();
    List<LongContent> contentItems = new ArrayList<>();
    for (int i = 0; i < itemList.size(); i++) {
      ContentItem item = itemList.get(i);
      if (i == 0) {
        req.setTitle(item.getTitle());
        req.setCover(item.getCover());
      } else {
        if (item.getLayoutId() == ContentAdapter.LAYOUT_IMAGE_TEXT) {
          contentItems.add(new LongContent(item.getTitle(), item.getCover()));
        }
        req.setContent(contentItems);
      }
    }
    return req;
  }
}
