/*
 * Turns optional color strings into Android color ints, using a per-use default when the string is
 * null or blank.
 */
package xyz.norrenix.intbee.data.entity

import android.graphics.Color

fun parseTitleColor(color: String?) = getColorInt(color, "#222222")

fun parseTextColor(color: String?) = getColorInt(color, "#999999")

fun parseTextBgColor(color: String?) = getColorInt(color, "#ffffff")

private fun getColorInt(color: String?, default: String) =
    try {
        if (color.isNullOrBlank()) {
            Color.parseColor(default)
        } else {
            Color.parseColor(color)
        }
    } catch (e: Exception) {
        // An unparseable string falls back to #222222 for every caller, so a bad background color
        // turns dark instead of white.
        e.printStackTrace()
        Color.parseColor("#222222")
    }
