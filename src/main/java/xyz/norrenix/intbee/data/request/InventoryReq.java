package xyz.norrenix.intbee.data.request;

import xyz.norrenix.intbee.data.BaseRequest;

public class InventoryReq extends BaseRequest {
    public static class Add extends BaseRequest {

    }

    public static class Update extends BaseRequest {

    }
}
