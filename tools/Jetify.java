// Rewrites an AAR's classes.jar from the old support library names to AndroidX ones, as the
// Android Gradle plugin's jetifier does for libraries that were built before AndroidX
// (ARouter 1.5.2, the SmartRefreshLayout 2.1.0 modules). Run by tools/android-prepare.sh:
//   java -cp 'target/jetifier/*' tools/Jetify.java in.jar out.jar
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

/**
 * Launched as a single-file source program, so it needs Java 11 or later.
 */
public class Jetify {
    public static void main(String[] args) {
        var config = ConfigParser.INSTANCE.loadDefaultConfig();
        var processor = Processor.Companion.createProcessor3(config, false, false, false, false, false, null);
        processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), false, false);
    }
}
