/*
 * Converts between strings and compressed byte arrays in two formats: gzip through the stream
 * classes, and zlib data through Deflater and Inflater. Strings are encoded as UTF-8 unless a
 * charset is given. Failures are printed and reported as a null result rather than thrown, and
 * closeQuietly releases the gzip streams in finally blocks.
 */
package xyz.norrenix.intbee.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.Inflater;

public class CompressUtils {

    /**
     * Null is ignored. Checked exceptions from close are swallowed, but RuntimeExceptions are
     * rethrown so programming errors still surface.
     */
    public static void closeQuietly(Closeable closeable) {
        if (null != closeable) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The initial buffer capacity is the character count, only a sizing hint since the buffer
     * grows as needed. Returns null on IOException.
     */
    public static byte[] gzipCompress(String content) {
        ByteArrayOutputStream out = null;
        GZIPOutputStream zip = null;
        try {
            out = new ByteArrayOutputStream(content.length());
            zip = new GZIPOutputStream(out);
            zip.write(content.getBytes("UTF-8"));
            // write the remaining compressed data and trailer before reading the buffer
            zip.finish();
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(zip);
            closeQuietly(out);
        }
        return null;
    }

    /**
     * Encodes as UTF-8 and hands the bytes to deflate. Null comes back only if the encoding catch
     * runs.
     */
    public static byte[] deflateString(String stringToCompress) {
        byte[] output = null;
        try {
            byte[] data = stringToCompress.getBytes("UTF-8");
            output = deflate(data);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * finish() is called before deflate so the one deflate call can write the stream's end. The
     * result is what that single call wrote into a 32767-byte buffer, copied into an exact-length
     * array.
     */
    public static byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();

        byte[] buffer = new byte[1024 * 32 - 1];
        int len = deflater.deflate(buffer);

        byte[] output = new byte[len];
        System.arraycopy(buffer, 0, output, 0, len);
        return output;
    }

    /**
     * Defaults the charset to UTF-8.
     */
    public static String gunzipToString(byte[] gzipData) {
        return gunzipToString(gzipData, "UTF-8");
    }

    /**
     * The GZIPInputStream's internal buffer and the read buffer are both sized to the compressed
     * length. Each chunk is decoded and appended until read returns -1. Returns null on
     * IOException, e.g. for data that is not gzip.
     */
    public static String gunzipToString(byte[] gzipData, String encoding) {
        String encodedString;
        ByteArrayInputStream in = null;
        GZIPInputStream zip = null;
        try {
            int length = gzipData.length;
            in = new ByteArrayInputStream(gzipData);
            zip = new GZIPInputStream(in, length);
            StringBuilder out = new StringBuilder();
            byte[] tmp = new byte[length];
            int len;
            while ((len = zip.read(tmp)) != -1) {
                out.append(new String(tmp, 0, len, encoding));
            }
            encodedString = out.toString();
            return encodedString;

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(zip);
            closeQuietly(in);
        }
        return null;
    }

    /**
     * Feeds all input at once and keeps inflating while unconsumed input remains, each pass into a
     * new buffer the size of the input. The bytes collect in a list and are then copied into an
     * exact-size array. Empty input returns an empty array. On DataFormatException the result is
     * null, and end() frees the native inflater in both cases.
     */
    public static byte[] inflate(byte[] zippedData) {
        Inflater inflater = new Inflater();
        int length = zippedData.length;
        inflater.setInput(zippedData, 0, length);
        List<Byte> decompressedBytes = new ArrayList<>();
        byte[] unzipped = null;
        try {
            while (!inflater.needsInput()) {
                byte[] buffer = new byte[length];
                int read = inflater.inflate(buffer);
                for (int i = 0; i < read; i++) {
                    decompressedBytes.add(buffer[i]);
                }
            }
            unzipped = new byte[decompressedBytes.size()];
            for (int i = 0, l = decompressedBytes.size(); i < l; i++) {
                unzipped[i] = decompressedBytes.get(i).byteValue();
            }
        } catch (DataFormatException e) {
            e.printStackTrace();
        }
        inflater.end();

        return unzipped;
    }

    /**
     * Defaults the charset to UTF-8.
     */
    public static String inflateToString(byte[] zippedData) {
        return inflateToString(zippedData, "UTF-8");
    }

    /**
     * Decodes the bytes from inflate with the given charset; returns null if the charset name is
     * not supported.
     */
    public static String inflateToString(byte[] zippedData, String encoding) {
        String unzippedString = null;
        byte[] unzipped = inflate(zippedData);
        try {
            unzippedString = new String(unzipped, 0, unzipped.length, encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return unzippedString;
    }
}
