// Stand-in for the OpenIM SDK (not served): a request to join a group; the app only passes it on.
package io.openim.android.sdk.models;

public class GroupApplicationInfo {
}
