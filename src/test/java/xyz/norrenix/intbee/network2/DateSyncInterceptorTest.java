/*
 * Checks that DateSyncInterceptor stores the server time from a response's Date header as GMT,
 * even when the default time zone is not GMT. The zone is changed to Asia/Shanghai only around the
 * call and restored in finally, because TimeZone.setDefault affects the whole JVM.
 */
package xyz.norrenix.intbee.network2;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.TimeZone;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.common.session.AppCache;

/**
 * The server time taken from a response's Date header, on a device whose time zone is not GMT.
 */
@RunWith(RobolectricTestRunner.class)
public class DateSyncInterceptorTest {

    @Test
    public void theDateHeaderIsReadAsGmtOutsideGmt() throws IOException {
        TimeZone deviceZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            // The second interceptor answers every request and adds a fixed Date header.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new DateSyncInterceptor())
                    .addInterceptor(chain -> AppClientStub.json(chain.request(), "{\"code\":0}").newBuilder()
                            .header("Date", "Wed, 16 Dec 2026 08:00:00 GMT").build())
                    .build();
            client.newCall(new Request.Builder().url("https://api.app.example/x").build()).execute().close();
        } finally {
            TimeZone.setDefault(deviceZone);
        }
        // The expected value is the header's instant in epoch milliseconds; read as Shanghai local
        // time it would be eight hours, or 28,800,000 ms, earlier.
        assertEquals(1797408000000L, AppCache.getInstance().getServiceTime().getServiceGTMTime());
    }
}
