// Stand-in for the OpenIM SDK (not served): a revoked message; the app only passes it on.
package io.openim.android.sdk.models;

public class RevokedInfo {
}
