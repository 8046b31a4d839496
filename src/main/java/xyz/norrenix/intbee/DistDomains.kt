/*
 * DomainRegistry picks this host set for DIST_ENV; each value matches DefaultDomains, so unknown
 * environments resolve identically.
 */
package xyz.norrenix.intbee

class DistDomains : DomainConfig {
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
