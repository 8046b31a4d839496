/*
 * Logs OkHttp traffic through a LogPrinter, choosing what to log from the level and a URL skip
 * list. intercept derives two switches from level, one for the request and one for the response,
 * and turns both off when the URL contains any skip entry. It prints the request before
 * proceeding, and it times chain.proceed when response logging is on. Bodies are read only when
 * their media type looks textual: JSON and XML are pretty-printed with BodyFormatter, form bodies
 * are URL-decoded, and gzip or zlib responses are decompressed. Read errors do not propagate; the
 * body text is replaced by a small JSON error string.
 */
package xyz.norrenix.intbee.http.interceptor.log;

import android.text.TextUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import xyz.norrenix.intbee.utils.BodyFormatter;
import xyz.norrenix.intbee.utils.CompressUtils;

/**
 * 使用 OkHttp3 打印网络请求日志的拦截器，可通过实现 [LogPrinter] 接口格式化输出。
 *
 * <p>网络请求日志的打印等级分别有：
 *
 * <ul>
 *   <li>[LEVEL_NONE] :没有任何输出；
 *   <li>[LEVEL_BASIC] :只输出请求信息；
 *   <li>[LEVEL_HEADERS] :只输出响应信息；
 *   <li>[LEVEL_BODY] :输出请求与响应信息；
 * </ul>
 */
public class RequestAnalyzeInterceptor implements Interceptor {
  /** 无 */
  public static final int LEVEL_NONE = 0;
  /** 只输出请求 */
  public static final int LEVEL_BASIC = 1;
  /** 只输出响应 */
  public static final int LEVEL_HEADERS = 2;
  /** 输出请求与响应 */
  public static final int LEVEL_BODY = 3;
  /**
   * Read on every intercept call, so setLevel can change it between requests.
   */
  private int level = LEVEL_NONE;
  private LogPrinter printer;

  /**
   * 创建一个请求报文拦截器。除 {@link #LEVEL_NONE}
   * 在请求与响应执行时均不输出任何日志信息外，其他情况情况均可打印关键请求与响应信息。具体信息多寡由 {@paramref level} 控制。
   *
   * @param level 日志等级，只允许是 {@link #LEVEL_NONE} / {@link #LEVEL_BASIC}
   *     / {@link #LEVEL_HEADERS} / {@link #LEVEL_BODY}
   * @param tag 日志标签
   */
  public RequestAnalyzeInterceptor(@PrintLevel int level, String tag) {
    this(level, new LogcatPrinter(tag));
  }

  /**
   * 创建一个请求报文拦截器。除 {@link #LEVEL_NONE}
   * 在请求与响应执行时均不输出任何日志信息外，其他情况情况均可打印关键请求与响应信息。具体信息多寡由 {@paramref level} 控制。
   *
   * <p>允许传入一个实现了 [LogPrinter] 接口的类，以提供给拦截器调用以格式化内容后进行输出。
   *
   * @param level 日志等级，只允许是 {@link #LEVEL_NONE} / {@link #LEVEL_BASIC}
   *     / {@link #LEVEL_HEADERS} / {@link #LEVEL_BODY}
   * @param formatPrinter 用于接受日志信息
   */
  public RequestAnalyzeInterceptor(@PrintLevel int level, LogPrinter formatPrinter) {
    // Fails at once with a NullPointerException, so the printing methods can call printer without
    // checking it.
    Objects.requireNonNull(formatPrinter, "The FormatPrinter is null!");
    this.level = level;
    this.printer = formatPrinter;
  }

  /**
   * If the charset's string form contains '[', returns the text between the first '[' and the last
   * character, e.g. "X[UTF-8]" gives "UTF-8"; otherwise returns it unchanged. The result is used
   * as a charset name by URLDecoder and CompressUtils.
   */
  private String charsetName(Charset charset) {
    String charsetName = charset.toString();
    int place = charsetName.indexOf("[");
    if (place == -1) {
      return charsetName;
    }
    return charsetName.substring(place + 1, charsetName.length() - 1);
  }

  private static boolean isFormUrlEncoded(MediaType mediaType) {
    return mediaType != null
        && mediaType.subtype() != null
        && mediaType.subtype().toLowerCase().contains("x-www-form-urlencoded");
  }

  private static boolean isHtml(MediaType mediaType) {
    return mediaType != null
        && mediaType.subtype() != null
        && mediaType.subtype().toLowerCase().contains("html");
  }

  private static boolean isJson(MediaType mediaType) {
    return mediaType != null
        && mediaType.subtype() != null
        && mediaType.subtype().toLowerCase().contains("json");
  }

  /**
   * Uses an exact "text" type check plus case-insensitive substring tests on the subtype. For
   * example, application/vnd.api+json passes through isJson, while image/png matches none of the
   * tests and its body is never read. A null media type is never printable.
   */
  private boolean isPrintable(MediaType mediaType) {
    return isTextType(mediaType)
        || isPlainText(mediaType)
        || isJson(mediaType)
        || isFormUrlEncoded(mediaType)
        || isHtml(mediaType)
        || isXml(mediaType);
  }

  private boolean isPlainText(MediaType mediaType) {
    return mediaType != null
        && mediaType.subtype() != null
        && mediaType.subtype().toLowerCase().contains("plain");
  }

  private boolean isTextType(MediaType mediaType) {
    return mediaType != null && mediaType.type() != null && mediaType.type().equals("text");
  }

  private static boolean isXml(MediaType mediaType) {
    return mediaType != null
        && mediaType.subtype() != null
        && mediaType.subtype().toLowerCase().contains("xml");
  }

  private String readRequestBody(RequestBody requestBody) {
    try {
      if (requestBody == null) {
        return "";
      }

      Buffer mBuffer = new Buffer();
      requestBody.writeTo(mBuffer);

      // UTF-8 is the fallback when the content type is missing or names no charset.
      Charset mCharset = Charset.forName("UTF-8");
      MediaType mMediaType = requestBody.contentType();
      if (mMediaType != null) {
        mCharset = mMediaType.charset(mCharset);
      }

      return mBuffer.readString(mCharset);
    } catch (IOException e) {
      e.printStackTrace();
      // Failures become a JSON-looking string instead of an exception, so a body that cannot be
      // read does not stop the logging.
      return "{\"error\": \"" + e.getMessage() + "\"}";
    }
  }

  private String readResponseBody(String contentEncoding, ResponseBody mResponseBody) {

    try {
      BufferedSource mSource = mResponseBody.source();
      // Requests up to Long.MAX_VALUE bytes so the whole body is buffered, then reads from a clone
      // of that buffer, leaving the source's own buffer unread for whoever consumes the response.
      mSource.request(Long.MAX_VALUE);
      Buffer mBuffer = mSource.buffer().clone();

      Charset mCharset = Charset.forName("UTF-8");
      MediaType mMediaType = mResponseBody.contentType();

      if (mMediaType != null) {
        mCharset = mMediaType.charset(mCharset);
      }

      // Content-Encoding is compared case-insensitively. For gzip or zlib the raw bytes are
      // decompressed first; any other value is decoded as-is.
      if (contentEncoding != null && contentEncoding.equalsIgnoreCase("gzip")) {
        return CompressUtils.gunzipToString(mBuffer.readByteArray(), charsetName(mCharset));
      } else if (contentEncoding != null && contentEncoding.equalsIgnoreCase("zlib")) {
        return CompressUtils.inflateToString(mBuffer.readByteArray(), charsetName(mCharset));
      }

      return mBuffer.readString(mCharset);

    } catch (Exception e) {
      e.printStackTrace();
      // Catches any Exception, decompression errors included, and returns the same error text
      // shape as readRequestBody.
      return "{\"error\": \"" + e.getMessage() + "\"}";
    }

  }

  private void printRequest(final Request request) {
    RequestBody rb = request.body();
    if (rb != null) {
      MediaType contentType = rb.contentType();
      if (isPrintable(contentType)) {
        MediaType mediaType = rb.contentType();
        String body = readRequestBody(rb);
        // Pretty-printing and URL-decoding are separate checks, so a form body is only decoded. If
        // the decode fails, the body stays undecoded.
        if (isJson(mediaType)) {
          body = BodyFormatter.formatJson(body);
        } else if (isXml(mediaType)) {
          body = BodyFormatter.formatXml(body);
        }
        if (isFormUrlEncoded(mediaType)) {
          // mediaType is non-null here because isFormUrlEncoded returned true.
          Charset charset = mediaType.charset(Charset.forName("UTF-8"));
          try {
            body = URLDecoder.decode(body, charsetName(charset));
          } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
          }
        }
        printer.logRequestWithBody(request, body);
        return;
      }
    }
    // Reached when there is no body or its media type is not printable.
    printer.logRequestWithoutBody(request);
  }

  private void printResponse(long chainMs, Response response) {

    // Stays null when the body is absent or not printable, which sends the call to logResponse
    // below.
    String bodyString = null;

    ResponseBody responseBody;
    if ((responseBody = response.body()) != null
        && isPrintable(responseBody.contentType())) {
      bodyString = readResponseBody(response.headers().get("Content-Encoding"), responseBody);

      if (isJson(responseBody.contentType())) {
        bodyString = BodyFormatter.formatJson(bodyString);
      } else if (isXml(responseBody.contentType())) {
        bodyString = BodyFormatter.formatXml(bodyString);
      }
    }

    String headers = response.headers().toString();
    int statusCode = response.code();
    boolean isSuccessful = response.isSuccessful();
    List<String> segmentList = response.request().url().encodedPathSegments();
    // The full request URL, which the printer receives as its url argument.
    String segmentString = response.request().url().toString();
    String responseMessage = response.message();

    // An empty body string also takes the branch without a body, e.g. a printable body of zero
    // bytes reads as "".
    if (!TextUtils.isEmpty(bodyString)) {
      printer.logResponseWithBody(
          chainMs,
          isSuccessful,
          statusCode,
          headers,
          segmentList,
          responseMessage,
          segmentString,
          bodyString);
    } else {
      printer.logResponse(
          chainMs, isSuccessful, statusCode, headers, segmentList, responseMessage, segmentString);
    }
  }

  /**
   * 拦截请求与响应报文，并输出报文及关键信息。
   *
   * @param chain {@inheritDoc}
   * @return {@inheritDoc}
   * @throws IOException {@inheritDoc}
   */
  @Override
  public Response intercept(Chain chain) throws IOException {
    // BASIC or BODY turns on request logging, and HEADERS or BODY turns on response logging. For
    // example, level 2 logs only the response, and a value outside 0 to 3 logs nothing.
    boolean logRequest =
        level != LEVEL_NONE && (level == LEVEL_BASIC || level == LEVEL_BODY);
    boolean logHeaders =
        level != LEVEL_NONE && (level == LEVEL_HEADERS || level == LEVEL_BODY);

    Request request = chain.request();

    String url = request.url().toString();
    // 命中过滤列表的地址不输出日志
    for (String jt : LogUrlFilter.getSkipPaths()) {
      // An entry that appears anywhere in the URL string disables both switches; later matches
      // only set them false again.
      if (url.contains(jt)) {
        logHeaders = logRequest = false;
      }
    }

    if (logRequest) {
      // 请求日志拦截
      printRequest(request.newBuilder().build());
    }

    // The timer wraps only chain.proceed, so request printing is not counted; when response
    // logging is off, both timestamps stay 0.
    long startNs = logHeaders ? System.nanoTime() : 0;

    Response originalResponse = chain.proceed(request);

    long endNs = logHeaders ? System.nanoTime() : 0;

    if (logHeaders) {
      // 响应日志拦截
      printResponse(
          TimeUnit.NANOSECONDS.toMillis(endNs - startNs), originalResponse.newBuilder().build());
    }

    // The response from the chain is returned whether or not it was printed.
    return originalResponse;
  }

  /**
   * 动态更改日志等级
   *
   * @param level 日志等级，该值可用的取值有 [LEVEL_NONE], [LEVEL_BASIC], [LEVEL_HEADERS], [LEVEL_BODY]
   */
  public void setLevel(@PrintLevel int level) {
    // Takes effect on the next intercept call; a call that is already past the level check keeps
    // the switches it derived.
    this.level = level;
  }

  /**
   * Retention is source-only and the annotation lists no allowed values, so nothing checks that
   * the int is one of the four levels.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface PrintLevel {}
}
