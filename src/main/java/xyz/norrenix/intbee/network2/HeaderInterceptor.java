/*
 * Stamps every outgoing request with a JSON content type and with app and device headers read from
 * one DeviceInfo, adds tkuuid and Authorization headers only when they have values, then passes
 * the rebuilt request down the OkHttp chain.
 */
package xyz.norrenix.intbee.network2;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import xyz.norrenix.intbee.network.DeviceInfo;

public class HeaderInterceptor implements Interceptor {

  private DeviceInfo deviceInfo = new DeviceInfo();

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    Request.Builder builder = request.newBuilder();
    // header() replaces any value of the same name already on the request; OkHttp throws on a null
    // value, so each getter used here without a check must return non-null.
    builder.header("Content-Type", "application/json; charset=utf-8")
        .header("app_id", deviceInfo.getAppId())
        .header("language", deviceInfo.getLanguage())
        .header("version", deviceInfo.getVersion())
        .header("platform", deviceInfo.getPlatform())
        .header("channel", deviceInfo.getChannel())
        .header("device", deviceInfo.getDevice())
        .header("system", deviceInfo.getSystem())
        .header("android_id", deviceInfo.getAndroidId())
        .header("imei", deviceInfo.getImei())
        .header("oaid", deviceInfo.getOaid())
        .header("device_id", deviceInfo.getDeviceId())
        .header("scenes", deviceInfo.getScenes());

    String tkuuid = deviceInfo.getTkuuid();
    if (!TextUtils.isEmpty(tkuuid)) {
      builder.header("tkuuid", tkuuid);
    }

    // With a token the header reads "bearer <token>"; a null or empty token means no Authorization
    // header is sent.
    if (!TextUtils.isEmpty(deviceInfo.getToken())) {
      builder.header("Authorization", "bearer " + deviceInfo.getToken());
    }
    request = builder.build();
    return chain.proceed(request);
  }
}
