/*
 * Describes one media platform a user can bind, as Gson parses it, and turns its raw integer flags
 * into booleans. The flags stay private, so callers only see the derived properties. The field
 * limit arrives as a JSON string, which is parsed into a FieldLimit on first read and cached for
 * every later read.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import xyz.norrenix.intbee.common.GsonProvider

data class MediaPlatformInfo(
    @SerializedName("platform_icon")
    val platformIcon: String = "",
    @SerializedName("platform_id")
    val platformId: Int = -1,
    @SerializedName("platform_name")
    val platformName: String = "",
    @SerializedName("binding_tutorial")
    val bindingTutorial: String = "",
    @SerializedName("fields_limit")
    private val fieldsLimitJson: String = "",
    @SerializedName("description")
    val bindDesc: String = "",
    @SerializedName("is_authenticated")
    private val bindType: Int = 1,
    @SerializedName("name")
    val platformServiceName: String = "",
    @SerializedName("is_banned")
    private val isBanned: Int = 0,
    @SerializedName("is_get_content")
    private val isGetContent: Int = 0,
    /** Set only on the built-in platforms that take shares and publishing without binding. */
    val canShare: Boolean = false,
    val canPublish: Boolean = false,
) : Serializable {
    /**
     * A bindType of 0 means auth binding and 2 means binding without auth; the default of 1 makes
     * both properties false.
     */
    val isAuthBind: Boolean
        get() = bindType == 0

    val isWithoutAuth: Boolean
        get() = bindType == 2

    val isBanBind: Boolean
        get() = isBanned == 1

    fun canObtainContent(): Boolean = isGetContent == 1

    // Parsed lazily from fieldsLimitJson on first access
    private lateinit var parsedFieldLimit: FieldLimit

    /**
     * An empty or missing fieldsLimitJson makes Gson return null, so parsing an empty object
     * supplies the fallback.
     */
    val fieldLimit: FieldLimit get() {
        if (!::parsedFieldLimit.isInitialized) {
            parsedFieldLimit = GsonProvider.gson.fromJson(fieldsLimitJson, FieldLimit::class.java)
                ?: GsonProvider.gson.fromJson("{}", FieldLimit::class.java)
        }
        return parsedFieldLimit
    }
}
