/*
 * Converts the AAR named by the first argument in place: it moves the file aside as path plus
 * ".support", has the default-config Jetifier processor write the result back at the original
 * path, then deletes the moved copy.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.Set;

/** Rewrites an AAR's android.support references to AndroidX, in place (run by the build). */
public class Jetify {
    public static void main(String[] args) throws Exception {
        File aar = new File(args[0]);
        File original = new File(aar.getPath() + ".support");
        // If the move fails, nothing is rewritten and the AAR stays as it was.
        if (!aar.renameTo(original)) throw new IllegalStateException("cannot move " + aar);
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        processor.transform2(Set.of(new FileMapping(original, aar)), true, false);
        original.delete();
    }
}
