/*
 * Implements LogPrinter by writing one debug-level logcat entry per request or response, all under
 * the tag given at construction. Requests start with "-->" followed by the method, url and
 * headers. Responses start with "<--" followed by the status code, message, url and elapsed
 * milliseconds, then the headers.
 */
package xyz.norrenix.intbee.http.interceptor.log;

import android.util.Log;

import java.util.List;

import okhttp3.Request;

/**
 * LogPrinter that writes each request and response to logcat under one tag.
 */
public class LogcatPrinter implements LogPrinter {

  private final String tag;

  public LogcatPrinter(String tag) {
    this.tag = tag;
  }

  @Override
  public void logRequestWithoutBody(Request request) {
    Log.d(tag, "--> " + request.method() + " " + request.url() + "\n" + request.headers());
  }

  @Override
  public void logRequestWithBody(Request request, String requestBodyString) {
    // The body string is appended directly after the headers text, and no separator is added here.
    Log.d(tag, "--> " + request.method() + " " + request.url() + "\n" + request.headers() + requestBodyString);
  }

  @Override
  public void logResponse(long chainMs, boolean isSuccessful, int statusCode, String headers,
      List<String> segmentList, String message, String url) {
    // The response text uses chainMs as the elapsed time, shown in brackets with an ms suffix.
    Log.d(tag, "<-- " + statusCode + " " + message + " " + url + " (" + chainMs + "ms)\n" + headers);
  }

  @Override
  public void logResponseWithBody(long chainMs, boolean isSuccessful, int statusCode, String headers,
      List<String> segmentList, String message, String url, String responseBody) {
    Log.d(tag, "<-- " + statusCode + " " + message + " " + url + " (" + chainMs + "ms)\n" + headers + responseBody);
  }
}
