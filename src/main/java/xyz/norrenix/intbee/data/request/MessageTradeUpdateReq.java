/*
 * Declares no fields or methods; it only names a request type.
 */
package xyz.norrenix.intbee.data.request;

import xyz.norrenix.intbee.data.BaseRequest;

public class MessageTradeUpdateReq extends BaseRequest {

}
