package xyz.norrenix.intbee.data;

import xyz.norrenix.intbee.base.BaseAdapter;

/**
 * Base Entity
 */
public class BaseEntity extends BaseAdapter.Item {
}
