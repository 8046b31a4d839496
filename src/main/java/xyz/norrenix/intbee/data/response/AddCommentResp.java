/*
 * Declares no fields, so Gson fills only what BaseResponse declares.
 */
package xyz.norrenix.intbee.data.response;

import xyz.norrenix.intbee.data.BaseResponse;

public class AddCommentResp extends BaseResponse {
}
