package xyz.norrenix.intbee.data.request;

import java.io.Serializable;

import xyz.norrenix.intbee.data.BaseRequest;

public class WechatTagReq extends BaseRequest {
    public static class Add extends BaseRequest {

    }

    public static class Update extends BaseRequest {

    }

    public static class Delete extends BaseRequest {

    }

    public static class SetTag extends BaseRequest {

    }

    public static class Tag implements Serializable {

    }
}
