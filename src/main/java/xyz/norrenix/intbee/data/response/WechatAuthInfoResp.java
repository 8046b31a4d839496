/*
 * Adds no members; any data it holds comes from BaseResponse.
 */
package xyz.norrenix.intbee.data.response;

import xyz.norrenix.intbee.data.BaseResponse;

public class WechatAuthInfoResp extends BaseResponse {

}
