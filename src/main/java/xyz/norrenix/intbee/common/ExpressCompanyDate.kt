/*
 * Serializable value holding a company name, a company number and the first character used to
 * group it.
 */
package xyz.norrenix.intbee.common

import java.io.Serializable

data class ExpressCompanyDate(
        val companyName: String,
        val companyNo: String,
        val firstChar: String
) : Serializable
