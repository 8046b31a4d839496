/*
 * String values compared with AppCache's env to choose host sets and subdomain labels.
 */
package xyz.norrenix.intbee

/**
 * 环境
 *
 */
class EnvNames {
    companion object {
        const val devEnvName = "DEV_ENV"
        const val testEnvName = "TEST_ENV"
        const val demoEnvName = "DEMO_ENV"
        const val distEnvName = "DIST_ENV"
    }
}
