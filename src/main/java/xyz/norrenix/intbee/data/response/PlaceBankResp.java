/*
 * Defines a small tree of area types: every level shares a name, a code and a selected flag from
 * AreaEntity, provinces hold city lists and cities hold county lists. The outer class itself has
 * no fields and only groups these nested types.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseEntity;
import xyz.norrenix.intbee.data.BaseResponse;

public class PlaceBankResp extends BaseResponse {
    public static class AreaEntity extends BaseEntity {
        @SerializedName("area_name")
        private String areaName;
        private String code;
        /**
         * Not annotated, so it maps to a "selected" key if the reply has one; otherwise it starts
         * false and setSelected changes it.
         */
        private boolean selected;

        public String getAreaName() {
            return areaName;
        }

        public String getCode() {
            return code;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class ProvinceEntity extends AreaEntity {
        private List<CityEntity> citys;

        public List<CityEntity> getCitys() {
            return citys;
        }
    }

    public static class CityEntity extends AreaEntity {
        private List<CountyEntity> countys;

        public List<CountyEntity> getCountys() {
            return countys;
        }
    }

    public static class CountyEntity extends AreaEntity {

    }

    public static class BankEntity extends AreaEntity {

    }
}
