/*
 * Holds one name/value pair shown as a row in the product parameter list; both fields can be
 * changed and stay null after the no-argument constructor.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.fragment.product;

public class ParamItem {

    String name;
    String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ParamItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public ParamItem() {
    }
}
