/*
 * Rewrites compiled classes in place so that references to old support-library types name their
 * androidx or material equivalents. main walks each folder argument, passes every .class file
 * through an ASM ClassRemapper whose Remapper hands each internal name to map, and writes the
 * result back over the file.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

/**
 * Points the support-library references of the class files under the given folders at their
 * androidx classes, as Android's build does for old libraries (jetifier). Used by resources.sh.
 */
public class Jetify {
    /**
     * Matches by prefix and keeps the rest after the old package; e.g.
     * android/support/v4/view/ViewPager$1 drops 24 characters and keeps ViewPager$1. Unmatched
     * names return unchanged.
     */
    static String map(String name) {
        if (name.startsWith("android/support/annotation/")) return "androidx/annotation/" + name.substring(27);
        // Must come before the general v4/view rule, which would otherwise send ViewPager to
        // androidx/core/view.
        if (name.startsWith("android/support/v4/view/ViewPager")) return "androidx/viewpager/widget/" + name.substring(24);
        if (name.startsWith("android/support/v4/view/")) return "androidx/core/view/" + name.substring(24);
        if (name.startsWith("android/support/v4/content/")) return "androidx/core/content/" + name.substring(27);
        if (name.startsWith("android/support/v4/widget/")) return "androidx/core/widget/" + name.substring(26);
        if (name.startsWith("android/support/v7/widget/RecyclerView")) return "androidx/recyclerview/widget/" + name.substring(26);
        if (name.startsWith("android/support/design/widget/CoordinatorLayout")) return "androidx/coordinatorlayout/widget/" + name.substring(30);
        if (name.startsWith("android/support/design/widget/AppBarLayout")) return "com/google/android/material/appbar/" + name.substring(30);
        return name;
    }

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String internalName) {
                return Jetify.map(internalName);
            }
        };
        for (String dir : args) {
            List<Path> files;
            // The list is collected and the walk closed before any file is rewritten.
            try (Stream<Path> s = Files.walk(Path.of(dir))) {
                files = s.filter(p -> p.toString().endsWith(".class")).toList();
            }
            for (Path f : files) {
                ClassReader reader = new ClassReader(Files.readAllBytes(f));
                // Flags 0 reuse the frames and stack sizes read from the class, which stay valid
                // because only names change.
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                Files.write(f, writer.toByteArray());
            }
        }
    }
}
