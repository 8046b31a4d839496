/*
 * Drives a horizontal photo strip in a RecyclerView. photos holds the chosen paths, and each
 * refresh copies up to maxNum of them into the adapter, adding a trailing add tile while there is
 * room. Tapping the add tile opens PictureSelector for the remaining count. The host must forward
 * its onActivityResult here, where new paths are appended up to the cap and the select listener
 * may take over the refresh. Tapping a photo opens a full-screen browser at that index, and
 * tapping its delete icon notifies the delete listener and removes the photo.
 */
package xyz.norrenix.intbee.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.GlideHelper;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.util.PictureSelectorHelper;

public class PhotoPicker {
    /**
     * The add tile is an ordinary PhotoItem whose path equals this string; click handling and
     * binding recognise it only by that value.
     */
    public static final String ADD_PHOTO_MARKER = "ADD_PHOTO_STR";

    private int maxNum;
    private PictureSelector pictureSelector;
    private RecyclerView recyclerView;
    private List<PhotoItem> photos = new ArrayList<>();
    private BaseQuickAdapter<PhotoItem, BaseViewHolder> adapter;
    private PhotoSelectListener selectListener;
    private PhotoDeleteListener deleteListener;
    private boolean addingDisabled = false;
    private Context context;
    /**
     * Default request code for the picker result. onActivityResult ignores results carrying any
     * other code, so if the host uses 188 elsewhere, setRequestCode must be called before the
     * picker opens.
     */
    private int requestCode = 188;

    public interface PhotoSelectListener {
        /**
         * 已选择多张图片
         * @param paths 本地图片路径
         * @return 是否已自行处理(true:不刷新列表,false:刷新列表)
         */
        boolean onPhotosChanged(List<String> paths);
    }

    public interface PhotoDeleteListener {
        /**
         * 图片即将被删除
         * @param path 本地图片路径
         * @param index 被删除图片的下标
         */
        void onPhotoDeleted(String path, int index);
    }

    /**
     * maxNum must be at least 1; zero or a negative value throws before anything is set up.
     */
    public PhotoPicker(@NonNull Activity activity,@NonNull RecyclerView recyclerView, int maxNum) {
        if (maxNum <= 0) {
            throw new IllegalArgumentException("The maxNum must > 0");
        }
        pictureSelector = PictureSelector.create(activity);
        this.recyclerView = recyclerView;
        this.maxNum = maxNum;
        context = activity;

        // Builds the adapter and shows the initial single add tile. Because this runs inside the
        // constructor, overridden createLayoutManager or createAdapter methods run before a
        // subclass's own fields are initialised.
        setupRecyclerView();
    }

    public PhotoPicker(Fragment fragment, RecyclerView recyclerView, int maxNum) {
        if (maxNum <= 0) {
            throw new IllegalArgumentException("The maxNum must > 0");
        }
        pictureSelector = PictureSelector.create(fragment);
        this.recyclerView = recyclerView;
        this.maxNum = maxNum;
        context = fragment.getContext();

        setupRecyclerView();
    }

    /**
     * Adds at most the remaining room: with maxNum 9, 7 photos held and 5 selected, only the first
     * 2 are added and the rest are dropped.
     */
    private void appendPhotos(List<PhotoItem> dataList) {
        if (dataList == null || photos.size() >= maxNum) {
            return;
        }

        int size = Math.min(maxNum - photos.size(), dataList.size());
        for (int i = 0; i < size; ++i) {
            photos.add(dataList.get(i));
        }
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(createLayoutManager(context));

        // The adapter must exist before setAdapter and refreshAdapter, since refreshAdapter
        // returns early while it is null.
        setupAdapterListeners();
        recyclerView.setAdapter(adapter);
        refreshAdapter(photos);
    }

    private void setupAdapterListeners() {
        adapter = createAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions index the adapter's list, which holds photos first in the same order and
            // the add tile last, so a photo's position is also its index in photos.
            PhotoPicker.PhotoItem obtainImage = (PhotoPicker.PhotoItem) adapter.getData().get(position);
            if (ADD_PHOTO_MARKER.equals(obtainImage.getPath())) {
                openPicker();
            } else {
                previewImages(position, view);
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delIv) {
                // The listener runs before removal, so it still sees the path at that index.
                if (deleteListener != null) {
                    deleteListener.onPhotoDeleted(photos.get(position).path, position);
                }
                removePhoto(position);
            }
        });
    }

    private void removePhoto(int index) {
        photos.remove(index);
        refreshAdapter(photos);
    }

    /**
     * With maxNum 3: no photos gives just the add tile, even when adding is disabled; 2 photos
     * give 2 tiles plus the add tile unless adding is disabled; 3 or more give the first 3 with no
     * add tile.
     */
    private void refreshAdapter(List<PhotoItem> dataList) {
        if (adapter == null) {
            return;
        }
        List<PhotoItem> list = new ArrayList<>();
        if (dataList == null || dataList.isEmpty()) {
            PhotoItem photoItem = new PhotoItem();
            photoItem.setPath(ADD_PHOTO_MARKER);
            list.add(photoItem);
            adapter.setNewData(list);
            return;
        }

        if (dataList.size() < maxNum) {
            list.addAll(dataList);
            if(!addingDisabled) {
                PhotoItem photoItem = new PhotoItem();
                photoItem.setPath(ADD_PHOTO_MARKER);
                list.add(photoItem);
            }
            adapter.setNewData(list);
        } else if (dataList.size() >= maxNum) {
            for (int i = 0; i < maxNum; ++i) {
                list.add(dataList.get(i));
            }

            adapter.setNewData(list);
        }
    }

    private void previewImages(int selectPosition, View view) {
        // Passes every held path and the tapped index to the image browser, which opens on that
        // image.
        if (photos== null || photos.isEmpty()) return;
        ArrayList<String> imageList = new ArrayList<>();
        for (PhotoPicker.PhotoItem img : photos) {
            imageList.add(img.path);
        }

        com.maning.imagebrowserlibrary.MNImageBrowser.with(context)
                .setImageEngine(GlideImageLoader.getInstance())
                .setCurrentPosition(selectPosition)
                .setImageList(imageList)
                .setTransformType(com.maning.imagebrowserlibrary.model.ImageBrowserConfig.TransformType.Transform_DepthPage)
                .setScreenOrientationType(com.maning.imagebrowserlibrary.model.ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                .show(view);
    }

    private void openPicker() {
        if (addingDisabled) {
            return;
        }

        // Asks the picker for at most the remaining room, so with maxNum 9 and 7 held it asks for
        // 2.
        if (photos.size() < maxNum) {
            PictureSelectorHelper.selectMultiple(pictureSelector, maxNum - photos.size()).forResult(requestCode);
        }
    }

    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return manager;
    }

    protected BaseQuickAdapter<PhotoItem, BaseViewHolder> createAdapter() {
        return new PhotoItemAdapter();
    }

    /**
     * Hides the add tile and the delete icons at the next refresh or rebind; it does not refresh
     * the list itself.
     */
    public void disableAdding() {
        addingDisabled = true;
    }

    private class PhotoItemAdapter extends BaseQuickAdapter<PhotoItem, BaseViewHolder> {
        public PhotoItemAdapter() {
            super(R.layout.item_photo_picker);
        }

        @Override
        protected void convert(BaseViewHolder helper, PhotoItem item) {
            if (ADD_PHOTO_MARKER.equals(item.getPath())) {
                helper.setVisible(R.id.delIv, false)
                        .setImageResource(R.id.photoIv, R.drawable.photo_picker_camera);
            } else {
                helper.setVisible(R.id.delIv, !addingDisabled);
                GlideHelper.with(context)
                        .load(item.getPath().trim())
                        .into((ImageView) helper.getView(R.id.photoIv));
            }
            // The delete click is registered on every tile, including the add tile, where the icon
            // is hidden.
            helper.addOnClickListener(R.id.delIv);
        }
    }

    /**
     * Returns the held paths in order. After setPaths this can include more than maxNum entries,
     * because only the displayed list is capped.
     */
    public List<String> getPaths() {
        List<String> result = new ArrayList<>();
        if (photos.size() > 0) {
            for (int i = 0; i < photos.size(); ++i) {
                result.add(photos.get(i).getPath());
            }
        }

        return result;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results and results for other request codes are left for other handlers.
        if (resultCode != Activity.RESULT_OK || this.requestCode != requestCode) {
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
        if (selectList == null || selectList.isEmpty()) {
            return;
        }
        List<PhotoItem> dataList = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : selectList) {
            // An exception while reading one item skips only that item.
            try {
                String path = media.getAvailablePath();
                paths.add(path);
                PhotoItem photo = new PhotoItem();
                photo.setPath(path);
                dataList.add(photo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        appendPhotos(dataList);

        boolean isCallbackHandled = false;
        // paths lists every readable selected path, including any dropped by the cap in
        // appendPhotos. Returning true from the listener skips the refresh, but photos has already
        // been updated.
        if (selectListener != null) {
            isCallbackHandled = selectListener.onPhotosChanged(paths);
        }
        if (!isCallbackHandled) {
            refreshAdapter(photos);
        }
    }

    public void setSelectListener(PhotoSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setDeleteListener(PhotoDeleteListener listener) {
        deleteListener = listener;
    }

    /**
     * Replaces the held photos with the given paths and keeps all of them; a null or empty list
     * clears the strip back to the add tile.
     */
    public void setPaths(List<String> dataList) {
        photos.clear();

        if (dataList != null && !dataList.isEmpty()) {
            for (String path : dataList) {
                PhotoItem photoItem = new PhotoItem();
                photoItem.setPath(path);
                photos.add(photoItem);
            }
        }

        refreshAdapter(photos);
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public static class PhotoItem {
        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
