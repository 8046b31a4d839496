/*
 * Maps a level number to three drawable resources, a lightning badge, a normal icon and a large
 * icon, with distinct images for levels 2 through 5.
 */
package xyz.norrenix.intbee.ui.grade.components

import xyz.norrenix.intbee.R

data class LevelIconRes(val level: Int) {
    /**
     * All three getters share the same rule: any level outside 2..5, including 0, negatives and
     * values above 5, falls back to the level-1 drawable.
     */
    val badgeRes: Int get() = when (level) {
        2 -> R.drawable.ic_lightning_2
        3 -> R.drawable.ic_lightning_3
        4 -> R.drawable.ic_lightning_4
        5 -> R.drawable.ic_lightning_5
        else -> R.drawable.ic_lightning_1
    }
    val iconRes: Int get() = when (level) {
        2 -> R.drawable.ic_level_2
        3 -> R.drawable.ic_level_3
        4 -> R.drawable.ic_level_4
        5 -> R.drawable.ic_level_5
        else -> R.drawable.ic_level_1
    }
    val largeIconRes: Int get() = when (level) {
        2 -> R.drawable.ic_level_large_2
        3 -> R.drawable.ic_level_large_3
        4 -> R.drawable.ic_level_large_4
        5 -> R.drawable.ic_level_large_5
        else -> R.drawable.ic_level_large_1
    }
}
