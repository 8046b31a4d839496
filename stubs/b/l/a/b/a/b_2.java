// Stand-in for the privacy-compliance monitor SDK (not served; obfuscated names kept as the app uses them).
package b.l.a.b.a;

/**
 * Told the path of each report the monitor writes.
 */
public interface b_2 {

    void a(String filePath);
}
