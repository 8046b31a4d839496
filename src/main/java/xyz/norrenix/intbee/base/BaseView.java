/*
 * Empty generic marker interface for views, declaring no methods.
 */
package xyz.norrenix.intbee.base;

public interface BaseView<T> {


}
