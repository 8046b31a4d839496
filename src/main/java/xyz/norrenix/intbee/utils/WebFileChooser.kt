/*
 * Serves a WebView's file-chooser request with a single image from the camera or the gallery.
 * onShowFileChooser stores the page's callback and picks camera or gallery, each behind a
 * PermissionX request. The host must forward its onActivityResult here, where the photo or picked
 * image is compressed with Luban and then delivered. Denial, cancellation or compression errors
 * deliver null instead, and every delivery clears the stored callback so it is answered once.
 */
package xyz.norrenix.intbee.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.permissionx.guolindev.PermissionX
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * WebView 文件选择器处理工具类
 * 1. 选择相册
 * 2. 拍照
 */

class WebFileChooser {
    /**
     * Only one of fragment and activity is set, by whichever constructor was used.
     */
    private var fragment: Fragment? = null
    private var activity: AppCompatActivity? = null
    private var uploadCallback: ValueCallback<Array<Uri>>? = null

    companion object {
        /**
         * A fixed name, so each capture reuses one file; launchCamera deletes any old copy first.
         */
        private const val CAMERA_PHOTO_FILE_NAME = "web_view_camera_photo.png"
        private const val CAMERA_REQUEST_CODE = 1
        /**
         * onActivityResult checks only the camera code, so any other successful result is treated
         * as a gallery pick.
         */
        private const val FILE_CHOOSER_REQUEST_CODE = 3
    }

    constructor(activity: AppCompatActivity) {
        this.activity = activity
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    /**
     * Compression runs through Luban's listener; success sends only a non-null compressed file as
     * a single file URI, and an error sends null.
     */
    private fun compressImage(sourceUri: Uri) {
        Luban.with(getHostActivity())
            .load(sourceUri)
            .setCompressListener(object : OnCompressListener {
                override fun onSuccess(source: String?, compressFile: File?) {
                    if (compressFile != null) {
                        sendFilesToWeb(arrayOf(Uri.fromFile(compressFile)))
                    }
                }

                override fun onError(source: String?, e: Throwable?) {
                    sendFilesToWeb(null)
                }

                override fun onStart() {}
            }).launch()
    }

    /**
     * launchCamera hands this path to the camera, and onActivityResult reads the photo back from
     * the same path.
     */
    private fun getCameraPhotoPath(): String {
        val photoFile = CacheDirUtils.getFilesDirPath(getHostActivity()) + "/$CAMERA_PHOTO_FILE_NAME"
        return photoFile
    }

    private fun getHostActivity(): Activity {
        // Throws when only a fragment was given and it is no longer attached to an activity.
        return activity ?: fragment!!.requireActivity()
    }

    private fun toContentUri(file: File): Uri {
        val hostActivity = getHostActivity()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On N and later a file URI given to another app throws, so a FileProvider URI is
            // used; the authority must match a provider declared in the manifest.
            FileProvider.getUriForFile(hostActivity, "${hostActivity.packageName}.provider", file)
        } else {
            Uri.fromFile(file)
        }
    }

    private fun sendFilesToWeb(files: Array<Uri>?) {
        // Clearing the callback after delivery keeps a later result from reaching a callback that
        // has already been answered.
        uploadCallback?.onReceiveValue(files)
        uploadCallback = null
    }

    private fun launchGalleryPicker() {
        val pickIntent = Intent()
        pickIntent.type = "image/*"
        pickIntent.action = Intent.ACTION_GET_CONTENT
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE)
        // The result comes back through the host's onActivityResult, with the picked content URI
        // in the intent data.
        getHostActivity().startActivityForResult(pickIntent, FILE_CHOOSER_REQUEST_CODE)
    }

    private fun launchCamera() {
        val hostActivity = getHostActivity()
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoPath = getCameraPhotoPath()
        val photoFile = File(photoPath)
        // Makes sure the camera app can write the photo: the directory is created if missing and a
        // stale photo is removed.
        if (photoFile.parentFile?.exists() == false) {
            photoFile.parentFile?.mkdirs()
        }
        if (photoFile.exists()) {
            photoFile.delete()
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, toContentUri(photoFile))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // These flags let the camera app read and write through the content URI.
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        hostActivity.startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE)
    }

    private fun requestGalleryPermission() {
        // The system picker needs no storage permission on Android 13 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launchGalleryPicker()
            return
        }
        // PermissionX is started from the fragment when there is one, otherwise from the activity.
        val hostFragment = fragment
        (if (hostFragment != null) PermissionX.init(hostFragment) else PermissionX.init(activity!!))
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .onExplainRequestReason { scope, deniedList -> // 选择相册
                scope.showRequestReasonDialog(
                    deniedList,
                    "需要存储权限才能进行操作，是否允许该权限？",
                    "允许", "取消"
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "需要存储权限才能进行操作，是否去设置开启权限？",
                    "去设置", "取消"
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Only when every requested permission is granted; any denial answers the page
                    // with null.
                    launchGalleryPicker()
                } else {
                    sendFilesToWeb(null)
                }
            }
    }

    private fun requestCameraPermission() {
        val hostFragment = fragment
        (if (hostFragment != null) PermissionX.init(hostFragment) else PermissionX.init(activity!!))
            .permissions(Manifest.permission.CAMERA)
            .onExplainRequestReason { scope, deniedList -> // 拍照
                scope.showRequestReasonDialog(
                    deniedList,
                    "需要对应权限才能进行操作，是否允许该权限？",
                    "允许", "取消"
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "需要对应权限才能进行操作，是否去设置开启权限？",
                    "去设置", "取消"
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Any denial answers the page with null so the WebView is not left waiting.
                    launchCamera()
                } else {
                    sendFilesToWeb(null)
                }
            }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // A cancelled camera or picker answers the page with null before the request code is
        // checked.
        if (resultCode != Activity.RESULT_OK) {
            sendFilesToWeb(null)
            return
        }
        if (requestCode == CAMERA_REQUEST_CODE) {
            // The camera leaves the photo in the file named by EXTRA_OUTPUT rather than in the
            // returned intent.
            val photoFile = Uri.fromFile(File(getCameraPhotoPath()))
            compressImage(photoFile)
        } else {
            val pickUri = intent?.data
            if (pickUri == null) {
                sendFilesToWeb(null)
            } else {
                compressImage(pickUri)
            }
        }
    }

    @SuppressLint("NewApi")
    fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // Replaces any earlier pending callback; returning true tells the WebView that this
        // callback will be invoked.
        uploadCallback = filePathCallback
        // 相机权限校验
        when {
            // Null chooser params or capture turned off lead to the gallery picker.
            fileChooserParams?.isCaptureEnabled == true -> requestCameraPermission()
            else -> requestGalleryPermission()
        }
        return true
    }
}
