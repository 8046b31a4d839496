package xyz.norrenix.intbee.base

/** Another name for [Navigator], the host a component works through. */
typealias ComponentBehavior = Navigator
