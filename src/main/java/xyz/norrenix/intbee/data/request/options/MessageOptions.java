/*
 * Uses the base query options unchanged.
 */
package xyz.norrenix.intbee.data.request.options;

import xyz.norrenix.intbee.data.Options;

public class MessageOptions extends Options {
}
