package xyz.norrenix.intbee.data;

import java.io.Serializable;

/**
 * Base Request
 */
public class BaseRequest implements Serializable {

}
