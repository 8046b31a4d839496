package xyz.norrenix.intbee.http.interceptor.log;

import java.util.List;

import okhttp3.Request;

/** 用于报文日志输出格式化内容。 */
public interface LogPrinter {

  /**
   * 收集请求信息进行输出（不含请求体）。
   *
   * @param request 包含请求信息的封装类
   */
  void logRequestWithoutBody(Request request);

  /**
   * 收集请求信息进行输出（含请求体）。
   *
   * @param request 包含请求信息的封装类
   * @param requestBodyString 请求体格式化后的值
   */
  void logRequestWithBody(Request request, String requestBodyString);

  /**
   * 收集响应信息进行输出（不含响应体）。
   *
   * @param chainMs 用于收集的从请求至响应接受到所用的时间
   * @param isSuccessful 请求是否成功
   * @param statusCode 响应即结果码
   * @param headers 响应头
   * @param segmentList 响应服务器路径
   * @param message 响应消息
   * @param url 响应请求地址
   */
  void logResponse(
      long chainMs,
      boolean isSuccessful,
      int statusCode,
      String headers,
      List<String> segmentList,
      String message,
      String url);

  /**
   * 收集响应信息进行输出（含响应体）。
   *
   * @param chainMs 用于收集的从请求至响应接受到所用的时间
   * @param isSuccessful 请求是否成功
   * @param statusCode 响应即结果码
   * @param headers 响应头
   * @param segmentList 响应服务器路径
   * @param message 响应消息
   * @param url 响应请求地址
   * @param responseBody 响应体格式化后的值
   */
  void logResponseWithBody(
      long chainMs,
      boolean isSuccessful,
      int statusCode,
      String headers,
      List<String> segmentList,
      String message,
      String url,
      String responseBody);
}
