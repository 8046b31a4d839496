/*
 * Holds one syndication row, either a task or poster content; both fields default to null.
 */
package xyz.norrenix.intbee.ui.main.task.component

import xyz.norrenix.intbee.data.entity.maintasktab.SyndicationContent
import xyz.norrenix.intbee.data.entity.maintasktab.SyndicationTask

data class SyndicationWrapper(val syndicationTask: SyndicationTask? = null, val syndicationContent: SyndicationContent? = null)
