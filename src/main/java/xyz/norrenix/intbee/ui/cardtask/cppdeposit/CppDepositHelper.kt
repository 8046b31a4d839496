/*
 * Declares an empty class with no members, state or behavior.
 */
package xyz.norrenix.intbee.ui.cardtask.cppdeposit

class CppDepositHelper
