/*
 * A stateless marker that BaseComponent matches by type to call onReload.
 */
package xyz.norrenix.intbee.base.component

class ReloadEvent
