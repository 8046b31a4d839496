/*
 * An empty public class; its only member is an explicit no-argument constructor.
 */
package xyz.norrenix.umeng;

public class Test {
    public Test() {
    }
}
