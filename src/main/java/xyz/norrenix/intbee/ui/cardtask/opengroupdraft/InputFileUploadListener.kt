/*
 * Writes a DownloadTask's upload progress and failure state into the item binding for one draft
 * input file. The binding is assigned from outside, and each update is skipped while it is null.
 */
package xyz.norrenix.intbee.ui.cardtask.opengroupdraft

import xyz.norrenix.intbee.common.DownloadListener
import xyz.norrenix.intbee.common.DownloadTask
import xyz.norrenix.intbee.databinding.ItemOpenGroupDraftInputFileBinding

class InputFileUploadListener : DownloadListener {
    var binding: ItemOpenGroupDraftInputFileBinding? = null

    override fun onFailed(task: DownloadTask, code: Int, message: String?) {
        // A completed task sets the uploading flag and the retry text. Any other task only clears
        // the flag.
        if (task.isCompleted()) {
            // failed
            binding?.setIsUploading(true)
            binding?.setProgressTxt("失败,点击重试")
        } else {
            binding?.setIsUploading(false)
        }
    }

    override fun onProgress(task: DownloadTask, progress: Double) {
        // Progress is a fraction scaled to a truncated percent, e.g. 0.456 shows 45%.
        binding?.setProgressTxt("上传中\n${(progress * 100).toInt()}%")
    }
}
