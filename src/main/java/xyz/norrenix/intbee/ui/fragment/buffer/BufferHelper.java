/*
 * Groups integer error codes for token-retry and invalid-token cases; ERROR_WEIBO_TOKEN_INVALID
 * and ERROR_TOKEN share the value 10006, so a comparison against either constant matches both.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

public class BufferHelper {

    /**
     * 获取token重试
     */
    public static final int ERROR_GET_TOKEN_AGAIN = 5004;

    /**
     * 微博获取token重试
     */
    public static final int ERROR_WEIBO_GET_TOKEN_AGAIN = 5003;

    /**
     * 微博token无效
     */
    public static final int ERROR_WEIBO_TOKEN_INVALID = 10006;

    /**
     * 微信token无效
     */
    public static final int ERROR_WECHAT_TOKEN_INVALID = 47005;

    /**
     * token无效
     */
    public static final int ERROR_TOKEN = 10006;


}
