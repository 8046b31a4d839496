/*
 * DomainRegistry picks this host set for DEV_ENV; its short-URL and static hosts match TestDomains
 * and DemoDomains.
 */
package xyz.norrenix.intbee

class DevDomains : DomainConfig {
    override fun shortUrlDomain(): String {
        return "https://test-url.app.example"
    }

    override fun staticDomain(): String {
        return "https://test-qiniu.app.example"
    }

    override fun baseDomain(): String {
        return "https://dev-api.app.example"
    }

    override fun getItem(): String {
        return "https://dev-item.app.example"
    }

}
