// Host part of both loader stand-ins: the mod id in a manifest, and the mod's classes beside it.
package host;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public record ModClasses(String modId, List<Class<?>> classes) {
    /** The manifest is named by its path on the classpath, such as META-INF/mods.toml. */
    public static ModClasses scan(String manifest) throws IOException, URISyntaxException, ClassNotFoundException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Path manifestFile = Path.of(loader.getResource(manifest).toURI());
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifestFile));
        modId.find();
        Path root = manifestFile.getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
            }
        }
        return new ModClasses(modId.group(1), classes);
    }
}
