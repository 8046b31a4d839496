package xyz.norrenix.intbee.ui.topic.detail

/** Posted on the event bus after content was published on a topic; the newest-ordered list reloads. */
class NewestContentsEvent

/** Posted on the event bus to ask the visible content list of a topic to reload. */
class RefreshContentsEvent

/** Posted on the event bus when a content list of a topic has finished loading. */
class ContentsLoadedEvent
