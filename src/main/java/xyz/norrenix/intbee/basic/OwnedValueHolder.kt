/*
 * Pairs a fixed owner reference with a mutable, untyped value that starts null.
 */
package xyz.norrenix.intbee.basic

class OwnedValueHolder(
    val owner: Any
) {

    var value: Any? = null

}
