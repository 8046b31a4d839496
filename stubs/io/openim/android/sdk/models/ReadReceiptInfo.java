// Stand-in for the OpenIM SDK (not served): a read receipt; the app only passes it on.
package io.openim.android.sdk.models;

public class ReadReceiptInfo {
}
