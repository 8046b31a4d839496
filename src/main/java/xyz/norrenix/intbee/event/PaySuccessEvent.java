/*
 * RefreshEvent subtype adding nothing; built through the no-arg constructor, so its type stays 0.
 */
package xyz.norrenix.intbee.event;

public class PaySuccessEvent extends RefreshEvent {

}
