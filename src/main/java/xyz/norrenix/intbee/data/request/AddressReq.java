/*
 * Groups address requests as nested classes: Add carries the contact and location fields, Update
 * reuses them and adds an id, Find builds a query map, and Default and Delete each carry only an
 * id. Nesting keeps every address operation under one name while each body serializes separately.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import xyz.norrenix.intbee.data.BaseRequest;

public class AddressReq extends BaseRequest {
    /**
     * Keys follow the field names as written, except isDefault, which goes out under the
     * is_default key.
     */
    public static class Add extends BaseRequest {
        private String name;
        private String mobile;
        private String country;
        private String country_code;
        private String state;
        private String city;
        private String district;
        private String address;
        /**
         * An int rather than a boolean, so unless set it goes out as 0.
         */
        @SerializedName("is_default")
        private int isDefault;

        public void setName(String name) {
            this.name = name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }

    /**
     * Inherits every Add field, so an update sends the full address plus the id of the record to
     * change.
     */
    public static class Update extends Add {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class Find extends BaseRequest {
        /**
         * Returns a fresh, empty, mutable map on each call; no filters are added.
         */
        public Map<String, String> options() {
            return new HashMap<>();
        }
    }

    public static class Default extends BaseRequest {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class Delete extends BaseRequest {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
