package xyz.norrenix.intbee.event;

public class BooleanHolder {
    public Boolean value;
}
