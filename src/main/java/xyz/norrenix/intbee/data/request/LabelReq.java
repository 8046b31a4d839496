package xyz.norrenix.intbee.data.request;

import java.io.Serializable;

import xyz.norrenix.intbee.data.BaseRequest;

public class LabelReq extends BaseRequest {
    public static class Add extends BaseRequest {

    }

    public static class Update extends BaseRequest {

    }

    public static class Label implements Serializable {

    }
}
