// Stand-in for the ByteDance AppLog SDK (not served): where the SDK would write its log lines.
package com.bytedance.applog;

public interface ILogger {

    void log(String tag, String msg);
}
