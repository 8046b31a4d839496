/*
 * Gson-mapped card holding offers, territories, contact info and a free-replacement flag. Offers
 * sit in a nullable mutable list keyed by an integer type. The picture and video price getters
 * read the first offer of their type, giving 0.0 when there is none. The setters update that offer
 * in place or append a new one, creating the list on first use.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VisitingCardEntity(
    @SerializedName("offer")
    var offers: MutableList<Offer>? = null,
    @SerializedName("territory")
    var territories: MutableList<String>? = null,
    @SerializedName("contact_info")
    var contactInfo: ContactInfo? = null,
    @SerializedName("is_free_replacement")
    var isFreeReplacement: Boolean? = null
) : Serializable {

    /**
     * True when contact info is missing or its WeChat number is null or blank; offers and
     * territories are not checked.
     */
    fun isEmpty() = contactInfo?.weChatNum.isNullOrBlank()

    companion object {
        const val PIC_OFFER_TYPE = 1
        const val VIDEO_OFFER_TYPE = 2
    }

    private fun addOffer(offer: Offer) {
        if (offers == null) {
            offers = ArrayList()
        }
        offers?.add(offer)
    }

    /**
     * Returns the first match, or null when the list is null, empty or has no offer of that type.
     */
    private fun getOfferBy(type: Int): Offer? {
        offers?.forEach {
            if (it.type == type) {
                return it
            }
        }
        return null
    }

    private fun getOfferPrice(type: Int): Double {
        return getOfferBy(type)?.price ?: 0.0
    }

    /**
     * A null price is a no-op. For example, setting 5.0 for type 2 with no video offer appends
     * Offer(2, 5.0).
     */
    private fun setOfferPrice(type: Int, price: Double?) {
        if (price == null) {
            return
        }
        val offer = getOfferBy(type)
        if (offer != null) {
            offer.price = price
        } else {
            addOffer(Offer(type, price))
        }
    }

    val picOfferPrice get() = getOfferPrice(PIC_OFFER_TYPE)
    val videoOfferPrice get() = getOfferPrice(VIDEO_OFFER_TYPE)

    fun setPicOfferPrice(price: Double?) {
        setOfferPrice(PIC_OFFER_TYPE, price)
    }

    fun setVideoOfferPrice(price: Double?) {
        setOfferPrice(VIDEO_OFFER_TYPE, price)
    }
}
