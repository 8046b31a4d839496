/*
 * Describes one query parameter to copy from a URI into an Intent bundle: its URI-side name, its
 * bundle key and its expected type. Instances come from the Factory methods. Callers pick the read
 * method that matches type, and UriRouter does this by switching on type. Each read method throws
 * IllegalArgumentException when called for another type, and it turns a missing or unparseable
 * value into a default instead of failing.
 */
package xyz.norrenix.intbee.ui.bridge

import android.net.Uri

class UriParam(
    private val uriParamName: String,
    val intentParamName: String,
    val type: ParamType
) {
    companion object Factory {
        fun ofBoolean(uriParamName: String, intentParamName: String): UriParam {
            return UriParam(uriParamName, intentParamName, ParamType.BooleanType)
        }

        fun ofDouble(uriParamName: String, intentParamName: String): UriParam {
            return UriParam(uriParamName, intentParamName, ParamType.DoubleType)
        }

        fun ofFloat(uriParamName: String, intentParamName: String): UriParam {
            return UriParam(uriParamName, intentParamName, ParamType.FloatType)
        }

        fun  ofInt(uriParamName: String, intentParamName: String): UriParam {
            return UriParam(uriParamName, intentParamName, ParamType.IntType)
        }

        fun ofLong(uriParamName: String, intentParamName: String): UriParam {
            return UriParam(uriParamName, intentParamName, ParamType.LongType)
        }

        fun ofString(uriParamName: String, intentParamName: String): UriParam {
            return UriParam(uriParamName, intentParamName, ParamType.StringType)
        }
    }

    fun readBoolean(uri: Uri): Boolean {
        if (type !is ParamType.BooleanType) {
            throw IllegalArgumentException("The BridgeParamType is no BridgeParamBooleanType")
        }
        // A missing parameter yields the false default passed here.
        return uri.getBooleanQueryParameter(uriParamName, false)
    }

    fun readDouble(uri: Uri): Double {
        if (type !is ParamType.DoubleType) {
            throw IllegalArgumentException("The BridgeParamType is no BridgeParamFloatType")
        }
        return uri.getQueryParameter(uriParamName)?.toDoubleOrNull() ?: 0.0
    }

    fun readFloat(uri: Uri): Float {
        if (type !is ParamType.FloatType) {
            throw IllegalArgumentException("The BridgeParamType is no BridgeParamFloatType")
        }
        return uri.getQueryParameter(uriParamName)?.toFloatOrNull() ?: 0f
    }

    fun readInt(uri: Uri): Int {
        if (type !is ParamType.IntType) {
            throw IllegalArgumentException("The BridgeParamType is no BridgeParamIntType")
        }
        // toIntOrNull returns null for text such as "abc" or for values beyond Int range, so both
        // "?n=abc" and "?n=9999999999" give 0.
        return uri.getQueryParameter(uriParamName)?.toIntOrNull() ?: 0
    }

    fun readLong(uri: Uri): Long {
        if (type !is ParamType.LongType) {
            throw IllegalArgumentException("The BridgeParamType is no BridgeParamLongType")
        }
        return uri.getQueryParameter(uriParamName)?.toLongOrNull() ?: 0L
    }

    fun readString(uri: Uri): String {
        if (type !is ParamType.StringType) {
            throw IllegalArgumentException("The BridgeParamType is no BridgeParamStringType")
        }
        // Missing, empty or whitespace-only values give an empty string, so the bundle never gets
        // a null String from here. Other values go through Uri.decode.
        val rawValue = uri.getQueryParameter(uriParamName)
        return if (rawValue.isNullOrBlank()) "" else Uri.decode(uri.getQueryParameter(uriParamName))
    }

}
