/*
 * Reads all labels and adds labels through one shared LabelService instance, handing each caller's
 * callback over through typed().
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.data.request.AddLabelReq
import xyz.norrenix.intbee.network.ResultCallback

/**
 * The user's interest tags, over LabelService.
 */
class TagRepository {
    private val labels = LabelService()

    fun getTags(callback: ResultCallback<*>?) = labels.queryAllLabels(callback.typed())

    fun addTags(req: AddLabelReq?, callback: ResultCallback<*>?) = labels.addLabelRequest(req, callback.typed())
}
