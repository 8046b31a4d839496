/*
 * Declares no fields or methods, so Gson maps any JSON object onto an empty instance.
 */
package xyz.norrenix.intbee.data.response;

public class SecondResponse {

}
