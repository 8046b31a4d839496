/*
 * Deprecated empty subclass of BaseFragmentKt that adds no behavior.
 */
package xyz.norrenix.intbee.base.v2;

@Deprecated
public abstract class BaseFragmentV2 extends BaseFragmentKt {
}
