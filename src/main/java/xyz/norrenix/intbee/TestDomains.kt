/*
 * DomainRegistry picks this host set for TEST_ENV; its short-URL and static hosts match DevDomains
 * and DemoDomains.
 */
package xyz.norrenix.intbee

class TestDomains : DomainConfig {
    override fun shortUrlDomain(): String {
        return "https://test-url.app.example"
    }

    override fun staticDomain(): String {
        return "https://test-qiniu.app.example"
    }

    override fun baseDomain(): String {
        return "https://test-api.app.example"
    }

    override fun getItem(): String {
        return "https://test-item.app.example"
    }


}
