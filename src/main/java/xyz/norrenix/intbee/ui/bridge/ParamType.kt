/*
 * Closed set of value kinds that a URI query parameter can be read as.
 */
package xyz.norrenix.intbee.ui.bridge

sealed class ParamType {
    object BooleanType : ParamType()
    object DoubleType : ParamType()
    object FloatType : ParamType()
    object IntType : ParamType()
    object LongType: ParamType()
    object StringType : ParamType()
}
