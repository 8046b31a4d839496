/*
 * Event holding an optional result code and Intent, consumed by BasicActivity.onEvent.
 */
package xyz.norrenix.intbee.basic

import android.content.Intent

class ActivityResult2(
	val resultCode: Int? = null,
	val data: Intent? = null,
)
