/*
 * Reuses the share-poster screen after publishing, only replacing the title text each time it
 * resumes.
 */
package xyz.norrenix.intbee.ui.topic.publish

import xyz.norrenix.intbee.ui.topic.content.share.ShareTopicContentPosterActivity

class TopicContentPublishSuccessActivity : ShareTopicContentPosterActivity() {

    override fun onResume() {
        super.onResume()
        binding.titleContainer.centerItem.text = "发布成功"
    }
}
