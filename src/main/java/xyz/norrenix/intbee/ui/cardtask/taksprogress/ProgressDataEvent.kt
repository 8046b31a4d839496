/*
 * Pairs a loaded task entity with the optional uuid used to fetch it.
 */
package xyz.norrenix.intbee.ui.cardtask.taksprogress

import xyz.norrenix.intbee.data.entity.CpmTaskEntity

data class ProgressDataEvent(val data: CpmTaskEntity, val uuid: String? = null)
