/*
 * Supplies custom-service entries grouped under string keys, each key mapping to a list of
 * entries.
 */
package xyz.norrenix.intbee.ui.activity.interfac;

import java.util.List;
import java.util.Map;

import xyz.norrenix.intbee.data.entity.CustomServiceEntity;

public interface GetCustomServiceMap {
    Map<String, List<CustomServiceEntity>> getCustomServiceMap();
}
