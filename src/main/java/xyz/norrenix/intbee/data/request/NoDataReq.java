/*
 * Adds no fields or behaviour to BaseRequest; it is an empty subclass.
 */
package xyz.norrenix.intbee.data.request;

import xyz.norrenix.intbee.data.BaseRequest;

public class NoDataReq extends BaseRequest {
}
