/*
 * Serializable contract for list rows: section name, id and content.
 */
package xyz.norrenix.intbee.ui.activity

import java.io.Serializable

interface SectionItem : Serializable {
    fun getSectionName(): String
    fun getSectionId(): Int
    fun getContent(): String
}
