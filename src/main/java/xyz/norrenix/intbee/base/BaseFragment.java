/*
 * Deprecated empty fragment base that only inherits BaseFragmentV2.
 */
package xyz.norrenix.intbee.base;

import xyz.norrenix.intbee.base.v2.BaseFragmentV2;

@Deprecated
public abstract class BaseFragment extends BaseFragmentV2 {

}
