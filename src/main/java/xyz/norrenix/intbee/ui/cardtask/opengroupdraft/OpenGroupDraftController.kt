/*
 * Keeps a three-column grid of draft entries: network or local images in `items`, at most one
 * video in `videoItem`, and an empty "add" tile rebuilt by `refreshAdapter` while there is room
 * and the list is editable. The host must forward `onActivityResult`; picked media go through
 * `onPicked` to `addItem`, which starts loading and counts pending entries. When an item calls
 * back, `onItemDeleted` lowers the count, and when the count reaches zero,
 * `selectionCallback(false)` and `listCallback` report the current URLs. `setItems` replaces
 * everything with network entries.
 */
package xyz.norrenix.intbee.ui.cardtask.opengroupdraft

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.MediaUtils
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.PagedListController
import xyz.norrenix.intbee.common.GlideImageLoader
import xyz.norrenix.intbee.ui.common.activity.VideoActivity
import xyz.norrenix.intbee.util.selectAllMedia
import xyz.norrenix.intbee.util.selectMultiple
import xyz.norrenix.intbee.util.startActivityWithExtras

class OpenGroupDraftController(val recyclerView: RecyclerView) {

    companion object {
        /**
         * The cap counts images plus the video together, and it also decides whether the add tile
         * is shown.
         */
        private const val MAX_SELECT_COUNT = 9
    }

    private lateinit var helper: PagedListController<SelectItem>
    private val items: MutableList<SelectItem> = mutableListOf()
    private var videoItem: SelectItem? = null
    /**
     * Counts entries started by `addItem` that have not yet called back.
     */
    private var pendingCount = 0
    private val onItemDeleted = fun(item: SelectItem) {
        pendingCount--
        item.callback = null
        // Listeners are told only after the last pending entry finishes, so a batch of picks
        // yields one report.
        if (0 == pendingCount) {
            selectionCallback?.invoke(false)
            notifyListChanged()
        }
    }
    var selectionCallback: ((noSelection: Boolean) -> Unit)? = null
    var listCallback: ((List<SelectedResult>) -> Unit)? = null
    /**
     * Changing this rebuilds the grid, so tiles switch their delete button and the add tile
     * appears or disappears at once.
     */
    var readOnly: Boolean = false
        set(value) {
            field = value
            refreshAdapter()
        }

    init {
        setupAdapter()
    }

    private fun showImagePreview(position: Int) {
        if (items.isEmpty()) {
            return
        }
        val view = findViewAt(position) ?: return
        // The video is appended after all images, so any image position also indexes `items`.
        val selected = items[position]
        val list = ArrayList<String>()
        // This maps the adapter position to an index among images with URLs only: with items
        // A(url), B(none), C(url), tapping C gives index 1.
        var selectedIndex = -1
        items.forEach {
            val raw = it.netWorkImageUrl
            if (!raw.isNullOrBlank()) {
                list.add(raw)
                if (it === selected) {
                    selectedIndex = list.size - 1
                }
            }
        }
        if (selectedIndex >= 0) {
            MNImageBrowser.with(recyclerView.context)
                .setImageEngine(GlideImageLoader.getInstance()).setCurrentPosition(selectedIndex).setImageList(list)
                .setTransformType(ImageBrowserConfig.TransformType.Transform_DepthPage)
                .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                .show(view)
        }
    }

    private fun openVideo(item: SelectItem) {
        val url = item.netWorkVideoUrl
        if (url.isNullOrBlank()) {
            return
        }
        recyclerView.context.startActivityWithExtras(VideoActivity::class.java, "EXTRA_URL" to url)
    }

    private fun addItem(item: SelectItem) {
        item.callback = onItemDeleted
        pendingCount++
        selectionCallback?.invoke(true)
        item.load()
    }

    private fun refreshAdapter() {
        val list = mutableListOf<SelectItem>().apply {
            addAll(items)
            videoItem?.let {
                add(it)
            }
            forEach {
                it.unDeletable = readOnly
            }
            // At 9 entries, for example 8 images plus a video, no add tile is added; `return`
            // leaves `refreshAdapter` itself.
            if (size >= MAX_SELECT_COUNT) {
                helper.onDataLoaded(this)
                return
            }
            if (!readOnly) {
                add(SelectItem.EMPTY)
            }
        }
        helper.onDataLoaded(list)
    }

    private fun removeItemAt(position: Int) {
        val list = helper.getData()
        list ?: return
        // This reads the displayed list, because the video's position lies past `items`.
        val item = list[position]
        if (item.isEmpty()) {
            return
        }
        // The entry is cancelled before being dropped, so no further load activity for it is
        // expected.
        item.cancel()
        if (item == videoItem) {
            videoItem = null
        } else {
            items.remove(item)
        }
        refreshAdapter()
        notifyListChanged()
    }

    private fun handleItemClick(item: SelectItem, position: Int) {
        if (item.isFailed()) {
            return
        }
        // A cancelled entry is restarted through `addItem`, which registers it again and raises
        // the pending count.
        if (item.isCancelled()) {
            addItem(item)
            return
        }
        if (item.hasMedia()) {
            openVideo(item)
            return
        }
        val raw = item.netWorkImageUrl
        if (!raw.isNullOrBlank()) {
            showImagePreview(position)
            return
        }
    }

    private fun findViewAt(position: Int): View? {
        val manager = recyclerView.layoutManager
        return manager?.findViewByPosition(position)
    }

    private fun onPicked(list: List<LocalMedia>) {
        var localVideo: LocalMedia? = null
        list.forEach {
            if (PictureMimeType.isHasVideo(it.mimeType)) {
                localVideo = it
                // Videos are never added as images; if several are picked, only the last one is
                // kept.
                return@forEach
            }
            addLocalImage(it)
        }
        // With a video, the grid refreshes only once its thumbnail is ready; otherwise it
        // refreshes now.
        localVideo?.let {
            addLocalVideo(it)
        } ?: refreshAdapter()
    }

    private fun notifyListChanged() {
        val result = mutableListOf<SelectedResult>()
        // Images are listed first, then the video with its cover and a `true` flag.
        items.forEach {
            result.add(SelectedResult(it.netWorkImageUrl))
        }
        videoItem?.also {
            val url = it.netWorkVideoUrl
            val cover = it.netWorkVideoCoverUrl
            result.add(SelectedResult(url, cover, true))
        }
        listCallback?.invoke(result)
    }

    private fun addLocalImage(local: LocalMedia) {
        SelectItem().apply {
            localImagePath = local.availablePath
            items.add(this)
            addItem(this)
        }
    }

    private fun addLocalVideo(local: LocalMedia) {
        SelectItem().apply {
            localVideoPath = local.availablePath
            MediaUtils.getAsyncVideoThumbnail(
                recyclerView.context,
                localVideoPath
            ) {
                // The video appears only after its thumbnail has been produced asynchronously.
                localVideoCoverPath = it.videoThumbnail
                videoItem = this
                addItem(this)
                refreshAdapter()
            }
        }
    }

    private fun openPickerDialog() {
        val empty = (null == videoItem)
        // Example: 5 images and a video leave 9 - 5 - 1 = 3 slots; if there is no video, up to one
        // video may be chosen among the 4.
        var max = MAX_SELECT_COUNT - items.size
        if (!empty) {
            max -= 1
        }
        // Nothing opens when no slots remain.
        if (0 < max) {
            if (empty) {
                PictureSelector.create(recyclerView.context)
                    .selectAllMedia(max)
                    .setMaxVideoSelectNum(1)
                    .forResult(188)
            } else {
                PictureSelector.create(recyclerView.context)
                    .selectMultiple(max)
                    .forResult(188)
            }
        }
    }

    private fun clearAll() {
        items.forEach {
            it.cancel()
        }
        items.clear()
        videoItem?.also {
            it.cancel()
            videoItem = null
        }
        // All pending work is cancelled here, so listeners are told there is no selection without
        // waiting for callbacks.
        selectionCallback?.invoke(false)
    }

    private fun setupAdapter() {
        val builder = PagedListController
            .create(recyclerView, OpenGroupDraftAdapter(recyclerView.context))
        builder.setLoadMoreEnabled(false)
            .setLayoutManager(GridLayoutManager(recyclerView.context, 3))
            .setDataBinder { item, position ->
                if (item.isEmpty()) {
                    // Tapping the add tile opens the picker, and its result comes back through
                    // `onActivityResult` with code 188.
                    openPickerDialog()
                    return@setDataBinder
                }
                handleItemClick(item, position)
            }.setItemBinder { view, _, position ->
                when (view.id) {
                    R.id.deleteV -> {
                        removeItemAt(position)
                    }
                }
            }
        /*- no-op load callback -*/
        helper = builder.createLoader(recyclerView.context) { _, _ -> }
        // The first refresh shows the add tile when the list is empty and not read-only.
        refreshAdapter()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 188) {
            PictureSelector.obtainSelectorList(data).apply {
                onPicked(this)
                // This `return` leaves `onActivityResult` after the picked list has been handled.
                return
            }
        }
    }

    fun setItems(list: List<String>?, video: String?, cover: String?) {
        // Replaces the whole draft; network entries are not passed through `addItem`, so no
        // pending count is kept for them.
        clearAll()
        list?.takeIf {
            it.isNotEmpty()
        }?.forEach {
            items.add(SelectItem(netWorkImageUrl = it))
        }
        video?.takeIf {
            it.isNotBlank()
        }?.also {
            // A missing cover is stored as an empty string.
            videoItem = SelectItem(netWorkVideoUrl = video, netWorkVideoCoverUrl = cover ?: "")
        }
        refreshAdapter()
        notifyListChanged()
    }
}
