package xyz.norrenix.intbee.data.request;

import xyz.norrenix.intbee.data.BaseRequest;

public class AddressReq extends BaseRequest {
    public static class Add extends BaseRequest {

    }

    public static class Update extends BaseRequest {

    }

    public static class Find extends BaseRequest {

    }

    public static class Default extends BaseRequest {

    }

    public static class Delete extends BaseRequest {

    }
}
