/*
 * Converts a generic network error into a site error and keeps its message. Only a generic error
 * of type INVALID_RESPONSE maps to the matching site type; every other case becomes GENERIC_ERROR.
 */
package org.wordpress.android.fluxc.utils;

import org.wordpress.android.fluxc.network.BaseRequest;
import org.wordpress.android.fluxc.store.SiteStore;

public class SiteErrorUtils {
    public static SiteStore.SiteError genericToSiteError(BaseRequest.BaseNetworkError error) {
        SiteStore.SiteErrorType type = SiteStore.SiteErrorType.GENERIC_ERROR;

        if (error.isGeneric()) {
            switch (error.type) {
                case INVALID_RESPONSE:
                    type = SiteStore.SiteErrorType.INVALID_RESPONSE;
                    break;
            }
        }

        return new SiteStore.SiteError(type, error.message);
    }
}
