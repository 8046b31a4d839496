package xyz.norrenix.intbee.data.request;

import xyz.norrenix.intbee.data.BaseRequest;

public class InvoiceReq extends BaseRequest {
    public static class AddSpecial extends BaseRequest {

    }

    public static class AddElectric extends BaseRequest {

    }
}
