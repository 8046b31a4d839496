/*
 * Holds a share-reward task info that may be null, exposed read-only as info.
 */
package xyz.norrenix.intbee.ui.cardtask.taksprogress.model

import xyz.norrenix.intbee.data.entity.MyShareRewardTaskInfo

class ShareRewardTaskHolder(val info: MyShareRewardTaskInfo?)
