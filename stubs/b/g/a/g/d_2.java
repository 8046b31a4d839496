// Stand-in for Kuaishou's ad SDK (not served; obfuscated names kept as the app uses them).
package b.g.a.g;

import android.content.Context;

/**
 * The settings c_2.a is started with, made by the builder a_2.
 */
public class d_2 {

    private final Context context;
    private final String appKey;
    private final String codeId;
    private final String channel;
    private final boolean enabled;

    private d_2(a_2 builder) {
        context = builder.context;
        appKey = builder.appKey;
        codeId = builder.codeId;
        channel = builder.channel;
        enabled = builder.enabled;
    }

    public static class a_2 {

        private final Context context;
        private String appKey;
        private String codeId;
        private String channel;
        private boolean enabled;

        private a_2(Context context) {
            this.context = context;
        }

        public static a_2 b(Context context) {
            return new a_2(context);
        }

        public a_2 d(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public a_2 e(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public a_2 c(String channel) {
            this.channel = channel;
            return this;
        }

        public a_2 f(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public d_2 a() {
            return new d_2(this);
        }
    }
}
