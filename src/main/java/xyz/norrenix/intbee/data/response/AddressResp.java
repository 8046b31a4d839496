package xyz.norrenix.intbee.data.response;

import xyz.norrenix.intbee.data.BaseResponse;

public class AddressResp extends BaseResponse {
    public static class StateWapper extends BaseResponse {

    }

    public static class StateEntity extends BaseResponse {

    }

    public static class AreaEntity extends BaseResponse {

    }

    public static class CityEntity extends BaseResponse {

    }

    public static class DistrictEntity extends BaseResponse {

    }
}
