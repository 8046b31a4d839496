/*
 * Mutable model holding a name, a list of element strings, a list of boolean flags and one
 * selected string. Each field has a plain getter and setter, so callers can build the object by
 * hand or change any part of it after it is filled.
 */
package xyz.norrenix.intbee.data.entity;

import java.util.List;

import xyz.norrenix.intbee.data.BaseEntity;

public class StandardEntity extends BaseEntity {
    private String name;
    private List<String> element;
    /**
     * Stored independently of element; the class neither sizes nor aligns the two lists.
     */
    private List<Boolean> booleanElement;
    private String selecedElement;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getElement() {
        return element;
    }

    public void setElement(List<String> element) {
        this.element = element;
    }

    public List<Boolean> getBooleanElement() {
        return booleanElement;
    }

    public void setBooleanElement(List<Boolean> booleanElement) {
        this.booleanElement = booleanElement;
    }

    public String getSelecedElement() {
        return selecedElement;
    }

    public void setSelecedElement(String selecedElement) {
        this.selecedElement = selecedElement;
    }
}
