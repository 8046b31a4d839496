/*
 * Compile-time constants: a disabled debug flag plus fixed base and channel strings.
 */
package app.res;

public final class AppConfig {
    public static final boolean debug = false;
    public static final String base = "xyz.norrenix.base";
    public static final String channel = "distribution";
}
