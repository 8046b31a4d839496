/*
 * A stateless marker sent by sendStartEvent, and receivers match it by type.
 */
package xyz.norrenix.intbee.base.component

class StartEvent
