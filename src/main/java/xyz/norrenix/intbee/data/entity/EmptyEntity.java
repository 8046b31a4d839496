/*
 * Declares a class with no fields and no methods, so any instance of it carries no data at all.
 */
package xyz.norrenix.intbee.data.entity;

public class EmptyEntity {
}
