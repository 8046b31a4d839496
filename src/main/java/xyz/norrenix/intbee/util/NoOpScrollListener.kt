/*
 * An IndexListener whose three callbacks all do nothing.
 */
package xyz.norrenix.intbee.util

/**
 * IndexListener 的空实现
 */
class NoOpScrollListener : IndexListener {
  override fun onIndexSelected(index: Int) {}
  override fun onReset() {}
  override fun onIndexRemoved(index: Int) {}
}
