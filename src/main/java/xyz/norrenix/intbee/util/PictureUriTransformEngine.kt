/*
 * Supplies the picture selector's URI-to-file step. For video MIME types the callback gets the
 * source path with a null value. Other types are copied into the app sandbox, and the copy's path
 * is returned under the source path. A null callback makes it do nothing; the companion holds one
 * lazily created shared engine.
 */
package xyz.norrenix.intbee.util

import android.content.Context
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

class PictureUriTransformEngine : UriToFileTransformEngine {

  override fun onUriToFileAsyncTransform(
    context: Context?,
    srcPath: String?,
    mineType: String?,
    call: OnKeyValueResultCallbackListener?
  ) {
    if (call != null) {
      if (PictureMimeType.isHasVideo(mineType)) {
        call.onCallback(srcPath, null)
      } else {
        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType) )
      }
    }
  }

  companion object {
    val engine: UriToFileTransformEngine by lazy { PictureUriTransformEngine() }
  }
}
