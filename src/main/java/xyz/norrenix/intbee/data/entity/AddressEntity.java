/*
 * Holds one saved address as the API returns it, including the contact's name and numbers, the
 * region parts, the street and a default flag. The constructor picks the row layout the address
 * list uses, isDefault reads the flag, and getfullAddress joins the region parts for display.
 */
package xyz.norrenix.intbee.data.entity;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.BaseEntity;

public class AddressEntity extends BaseEntity {
    private String id;
    private String name;
    private String mobile;
    private String phone;
    private String country;
    /**
     * Has a setter but no getter.
     */
    private String country_code;
    private String state;
    private String city;
    private String district;
    private String address;
    /**
     * Stored as an int; isDefault treats only the value 1 as the default address.
     */
    private int is_default;

    /** A saved address shows in the expanded row, with its edit, delete and default controls. */
    public AddressEntity() {
        // layoutId is inherited from BaseEntity and set on every new instance, including ones Gson
        // builds through this no-argument constructor.
        layoutId = R.layout.adapter_address_item_expand;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    /**
     * Any value other than 1, including 0 or an absent field, means the address is not the
     * default.
     */
    public boolean isDefault() {
        return is_default == 1;
    }

    /**
     * State, city, district and street joined, skipping empty parts.
     */
    public String getfullAddress() {
        // Parts are joined with no separator, and null parts are left out. For example, state "A",
        // city null, district "B" and address "C" give "ABC"; if all four are null, the result is
        // an empty string.
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{state, city, district, address}) {
            if (part != null) sb.append(part);
        }
        return sb.toString();
    }
}
