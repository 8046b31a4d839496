package xyz.norrenix.intbee.data.request;

import xyz.norrenix.intbee.data.BaseRequest;

public class PayPasswordReq extends BaseRequest {
    public static class Add extends BaseRequest {

    }

    public static class Update extends BaseRequest {

    }

    public static class GetSign extends BaseRequest {

    }

    public static class ForgotToken extends BaseRequest {

    }
}
