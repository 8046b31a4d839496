// Stand-in for the Qiniu SDK's Configuration (com.qiniu.android.storage).
package com.qiniu.android.storage;

/**
 * Settings of an {@link UploadManager}. Each file goes to {@link #upHost} in one form POST, so the
 * chunked-upload settings (concurrency, chunk protocol version) have nothing to act on.
 */
public final class Configuration {
    public static final int RESUME_UPLOAD_VERSION_V1 = 1;
    public static final int RESUME_UPLOAD_VERSION_V2 = 2;

    /** The upload host used when no other is set. */
    public static final String DEFAULT_UP_HOST = "upload.qiniup.com";

    public final String upHost;
    public final boolean useHttps;
    /** Seconds. */
    public final int connectTimeout;
    /** Seconds. */
    public final int responseTimeout;

    private Configuration(Builder builder) {
        upHost = DEFAULT_UP_HOST;
        useHttps = builder.useHttps;
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
    }

    public static final class Builder {
        private boolean useHttps = true;
        private int connectTimeout = 10;
        private int responseTimeout = 60;

        /** @param seconds how long a connection may take */
        public Builder connectTimeout(int seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        /** @param seconds how long the server may take to answer */
        public Builder responseTimeout(int seconds) {
            this.responseTimeout = seconds;
            return this;
        }

        public Builder useHttps(boolean useHttps) {
            this.useHttps = useHttps;
            return this;
        }

        public Builder useConcurrentResumeUpload(boolean useConcurrentResumeUpload) {
            return this;
        }

        /** {@link #RESUME_UPLOAD_VERSION_V1} or {@link #RESUME_UPLOAD_VERSION_V2}. */
        public Builder resumeUploadVersion(int resumeUploadVersion) {
            return this;
        }

        public Builder concurrentTaskCount(int concurrentTaskCount) {
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
