/*
 * Field-less class carrying no data beyond its type.
 */
package xyz.norrenix.intbee.event;

public class InvoiceSubmittedEvent {

}
