package xyz.norrenix.intbee

/**
 * 环境区分 StaticDomain / BaseDomain
 *
 */
class DomainTags {
    companion object {
        /**
         * These are the keys DomainRegistry.resolveUrl accepts; any other string returns an empty
         * host.
         */
        const val baseDomainKey = "BASE_DOMAIN"
        const val staticDomainKey = "STATIC_DOMAIN"
        const val itemDomainKey = "ITEM_DOMAIN"
        const val shortUrlDomainKey = "SHORT_URL_DOMAIN"
    }
}
