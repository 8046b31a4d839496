/*
 * Turns a Retrofit ResponseBody into T in two passes over one buffered copy of the text. The body
 * is read fully with string(), logged, and parsed as a Result envelope, and an invalid code stops
 * the conversion with ApiException. The same text is then re-read through a JsonReader by the
 * typed adapter. A JsonSyntaxException from the envelope pass is only printed, so bodies that are
 * not an envelope still reach the adapter.
 */
package xyz.norrenix.intbee.http.coverter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.http.exception.ApiException;

/**
 * Retrofit converter that reads the body twice. It first reads the body as a Result envelope and
 * throws ApiException when isCodeInvalid() is true. Otherwise it parses the same text into T with
 * the adapter.
 */
public class GsonResponseBodyConverterHook<T> implements Converter<ResponseBody, T> {
    private Gson gson;
    private TypeAdapter<T> adapter;

    public GsonResponseBodyConverterHook(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() drains the stream, so the text is kept here and reused by both parses because
        // the body cannot be read a second time.
        String response = value.string();
        IntLog.infoLong("ResponseBody====>" + response);
        try {
            Result result = gson.fromJson(response, Result.class);
            if (result.isCodeInvalid()) {
                // The body is closed here because the try/finally below is never reached when the
                // error is thrown.
                value.close();
                throw new ApiException(result.getCode(), result.getMessage());
            }
        } catch (JsonSyntaxException jsonEx) {
            jsonEx.printStackTrace();
        }
        final MediaType mediaType = value.contentType();
        final Charset charset = mediaType != null ? mediaType.charset(Charset.forName("UTF-8")) : Charset.forName("UTF-8");
        final ByteArrayInputStream in = new ByteArrayInputStream(response.getBytes());
        final InputStreamReader reader = new InputStreamReader(in, charset);
        final JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }
    }
}
