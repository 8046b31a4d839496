// Stand-in for the Umeng share SDK (not served): the Weibo handler; it holds no activity or Weibo API.
package com.umeng.socialize.handler;

public class SinaSsoHandler extends SsoHandler {
}
