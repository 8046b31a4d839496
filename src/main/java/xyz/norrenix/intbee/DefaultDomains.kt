/*
 * Supplies the host set DomainRegistry falls back to when the cached environment matches no known
 * name; its values equal DistDomains'.
 */
package xyz.norrenix.intbee

/**
 * 环境的前缀
 *
 */
class DefaultDomains : DomainConfig {
    /**
     * These properties call the matching method on each access, for property-style reads.
     */
    val baseDomain get() = baseDomain()
    val staticDomain get() = staticDomain()
    val shortUrlDomain get() = shortUrlDomain()

    override fun shortUrlDomain(): String {
        return "https://s.app.example"
    }

    override fun staticDomain(): String {
        return "https://qiniu-static.app.example"
    }

    override fun baseDomain(): String {
        return "https://api.app.example"
    }

    override fun getItem(): String {
        return "https://item.app.example"
    }
}
