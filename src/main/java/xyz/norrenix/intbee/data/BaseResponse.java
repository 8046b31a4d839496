package xyz.norrenix.intbee.data;

import java.io.Serializable;

/**
 * Base response
 */
public class BaseResponse implements Serializable {

}
