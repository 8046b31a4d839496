/*
 * Subclasses the JPush common service without adding or overriding any behavior.
 */
package xyz.norrenix.intbee.push;

import cn.jpush.android.service.JCommonService;

public class CustomJCommonService extends JCommonService {
}
