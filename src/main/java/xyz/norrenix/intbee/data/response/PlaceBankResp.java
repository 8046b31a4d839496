package xyz.norrenix.intbee.data.response;

import xyz.norrenix.intbee.data.BaseResponse;

public class PlaceBankResp extends BaseResponse {
    public static class AreaEntity extends BaseResponse {

    }

    public static class ProvinceEntity extends AreaEntity {

    }

    public static class CityEntity extends AreaEntity {

    }

    public static class CountyEntity extends AreaEntity {

    }

    public static class BankEntity extends AreaEntity {

    }
}
