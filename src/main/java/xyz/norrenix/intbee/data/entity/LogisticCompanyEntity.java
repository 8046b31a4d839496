/*
 * Names a logistics company, its number from company_no and a category string. Every field has a
 * setter, so instances may be assembled in code as well as parsed by Gson.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class LogisticCompanyEntity extends BaseEntity {
    private String company;
    @SerializedName("company_no")
    private String companyNo;
    /**
     * A free string; nothing here limits its values.
     */
    private String category;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(String companyNo) {
        this.companyNo = companyNo;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
