// Rewrites AARs built against the old support library to androidx with the served
// jetifier-processor. Usage: java -cp <jetifier jars> Jetify.java OUT_DIR AAR...
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> mappings = new LinkedHashSet<>();
        for (int i = 1; i < args.length; i++) {
            File in = new File(args[i]);
            File out = new File(args[0], in.getName());
            if (!out.exists() || out.lastModified() < in.lastModified()) mappings.add(new FileMapping(in, out));
        }
        if (mappings.isEmpty()) return;
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null).transform2(mappings, true, false);
        System.out.println("[jetify] " + mappings.size() + " AARs rewritten to androidx");
    }
}
