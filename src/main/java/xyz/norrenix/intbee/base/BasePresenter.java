/*
 * Presenter contract with a single no-argument start() hook.
 */
package xyz.norrenix.intbee.base;

public interface BasePresenter {

    void start();
}
