package xyz.norrenix.intbee.common.userbehavior

/** Older screens name the events of [UserBehavior] BehaviorEventInfo. */
typealias BehaviorEventInfo = EventInfo
