/*
 * DomainRegistry picks this host set for DEMO_ENV; only its base and item hosts differ from
 * TestDomains.
 */
package xyz.norrenix.intbee

class DemoDomains : DomainConfig {
    override fun shortUrlDomain(): String {
        return "https://test-url.app.example"
    }

    override fun staticDomain(): String {
        return "https://test-qiniu.app.example"
    }

    override fun baseDomain(): String {
        return "https://demo-api.app.example"
    }

    override fun getItem(): String {
        return "https://demo-item.app.example"
    }

}
