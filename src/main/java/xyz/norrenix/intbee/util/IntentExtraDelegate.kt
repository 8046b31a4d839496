package xyz.norrenix.intbee.util

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * Activity 和 Fragment 统一的 Intent 扩展属性委托
 *
 * 支持 AppCompatActivity 和 Fragment 的参数获取
 * 自动缓存，避免重复获取
 */
class IntentExtraDelegate<T>(
  private val extraName: String,
  private val defaultValue: T
) {

  private var cachedIntent: Intent? = null
  private var cachedArguments: Bundle? = null
  private var cachedValue: T? = null

  /**
   * Activity 获取方式
   * 使用方式: private val id by extraDelegateWithDefault("id", 0)
   */
  operator fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): T {

    // Intent 变化时重新获取
    val currentIntent = thisRef.intent
    // Compared by identity, so a new Intent set on the activity makes the value be read again.
    if (cachedIntent !== currentIntent) {
      cachedIntent = currentIntent
      cachedValue = null
    }


    // A missing or null extra is never cached, so it is looked up again on each read and the
    // default is returned.
    if (cachedValue == null) {
      // The cast is unchecked; a stored value of another type fails only where the result is used.
      cachedValue = cachedIntent?.extras?.get(extraName) as T?
    }

    return cachedValue ?: defaultValue
  }

  /**
   * Fragment 获取方式
   * 使用方式: private val id by extraDelegateWithDefault("id", 0)
   */
  operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {

    val currentArguments = thisRef.arguments

    if (cachedArguments !== currentArguments) {
      cachedArguments = currentArguments
      cachedValue = null
    }

    if (cachedValue == null) {
      if (cachedArguments != null) {
        // Without arguments the default is returned.
        cachedValue = cachedArguments?.get(extraName) as? T
      }
    }

    return cachedValue ?: defaultValue
  }
}
