/*
 * Lists task-school articles by passing the options to a new SchoolArticleRepository on each call,
 * with the callback retyped through typed().
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.data.request.options.SchoolBusinessOptions
import xyz.norrenix.intbee.network.ResultCallback

/**
 * Task-school articles, over SchoolArticleRepository.
 */
class SchoolBusinessRepository {
    fun getSchoolArticles(options: SchoolBusinessOptions, callback: ResultCallback<*>?) =
        SchoolArticleRepository().listSchoolArticles(options, callback.typed())
}
