/*
 * Has no members of its own; any data it carries comes from BaseResponse.
 */
package xyz.norrenix.intbee.data.response;

import xyz.norrenix.intbee.data.BaseResponse;

public class MessageUnReadResp extends BaseResponse {

}
