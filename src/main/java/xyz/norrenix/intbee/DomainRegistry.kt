/*
 * Maps the environment name cached in AppCache to one of five host sets and answers host lookups
 * from it. The environment is read on every call and never stored here, so a change to AppCache's
 * env takes effect on the next lookup. resolveUrl picks a host by DomainTags key, getItemDomain
 * serves WebLinks, and getEnvSubdomain gives a label for the same environment.
 */
package xyz.norrenix.intbee

import xyz.norrenix.intbee.common.session.AppCache

/**
 * 真正的环境空间
 *
 */
class DomainRegistry {
    companion object {
        /**
         * The five host sets are created once with the companion and shared; none of them has
         * fields.
         */
        private val defaultDomains = DefaultDomains()
        private val demoDomains = DemoDomains()
        private val devDomains = DevDomains()
        private val distDomains = DistDomains()
        private val testDomains = TestDomains()
        private fun currentDomains(): DomainConfig {
            // Any env value other than the four EnvNames constants selects defaultDomains.
            return when (AppCache.getInstance().env) {
                EnvNames.devEnvName -> {
                    devDomains
                }
                EnvNames.testEnvName -> {
                    testDomains
                }
                EnvNames.distEnvName -> {
                    distDomains
                }
                EnvNames.demoEnvName -> {
                    demoDomains
                }
                else -> {
                    defaultDomains
                }
            }
        }
        /**
         * 获取域名
         *
         */
        fun getDefaultDomains() = defaultDomains

        fun resolveUrl(tag: String): String {
            val domainConfig = currentDomains()
            // A tag other than the four DomainTags keys returns an empty string, and no exception
            // is thrown.
            return when (tag) {
                DomainTags.shortUrlDomainKey -> domainConfig.shortUrlDomain()
                DomainTags.staticDomainKey -> domainConfig.staticDomain()
                DomainTags.baseDomainKey -> domainConfig.baseDomain()
                DomainTags.itemDomainKey -> domainConfig.getItem()
                else -> ""
            }
        }

        /**
         * 获取当前环境的子域名
         *
         */
        @JvmStatic
        fun getEnvSubdomain(): String {
            // Unknown environments get "distribution", the same label as DIST_ENV, matching the
            // fallback hosts, which equal DistDomains.
            return when (AppCache.getInstance().env) {
                EnvNames.distEnvName -> "distribution"
                EnvNames.devEnvName -> "dev"
                EnvNames.testEnvName -> "test"
                EnvNames.demoEnvName -> "demo"
                else -> "distribution"
            }
        }
        /**
         * Returns the item host of the current environment, resolved again on each call.
         */
        @JvmStatic
        fun getItemDomain() = currentDomains()
            .getItem()
    }
}
