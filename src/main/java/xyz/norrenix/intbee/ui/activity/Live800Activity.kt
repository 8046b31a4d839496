package xyz.norrenix.intbee.ui.activity

import android.os.Bundle
import xyz.norrenix.intbee.WebLinks

/**
 * The online customer service: the service desk's web chat, the page the newer screens open
 * through ChatLauncher with the same desk location.
 */
class Live800Activity : WebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read by WebViewActivity when its views are set up; a caller's own URL is kept.
        if (!intent.hasExtra(EXTRA_WEB_URL)) {
            intent.putExtra(EXTRA_WEB_URL, WebLinks.getImChatUrl(location = SERVICE_DESK_LOCATION))
        }
        super.onCreate(savedInstanceState)
    }

    private companion object {
        const val SERVICE_DESK_LOCATION = "111"
    }
}
