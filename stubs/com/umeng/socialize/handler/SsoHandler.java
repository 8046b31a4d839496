// Stand-in for the Umeng share SDK (not served): the per-platform handler that UMShareAPI.getHandler returns.
package com.umeng.socialize.handler;

public class SsoHandler {
}
