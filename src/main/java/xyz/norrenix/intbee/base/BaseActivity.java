/*
 * Deprecated empty activity base that only inherits BaseActivityKt.
 */
package xyz.norrenix.intbee.base;

@Deprecated
public abstract class BaseActivity extends BaseActivityKt  {

}
