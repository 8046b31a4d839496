package xyz.norrenix.intbee.ui.main.find

// Events of the find tab. All but FindVisibility go over the app-wide event bus between
// FindContentFragment and its section fragments; FindVisibility is a component event.

/** Pull-to-refresh on the find tab: the resumed section reloads. */
class FindRefreshEvent

/** A section finished refreshing, so the spinner stops. */
class FindRefreshFinishedEvent

/** A refresh is running, so the spinner shows. */
class FindRefreshingEvent

/** The topic and section components reload. */
class FindReloadEvent

/** A content section's retry button was tapped. */
class FindRetryEvent

/** A content section started loading. */
class FindLoadingEvent

/** A content section became visible. */
class FindPageShowEvent

/** isShow is true while the selected section is a content feed (content type 0). */
class FindVisibility(val isShow: Boolean)
