package xyz.norrenix.intbee.basic

/** The list set-up, as some screens name [ListConfigBuilder]. */
typealias ListConfig<T> = ListConfigBuilder<T>
