// Stand-in for Forge's mod loader and event bus: for each META-INF/mods.toml on the class path, makes
// the @Mod classes it declares and registers the @Mod.EventBusSubscriber classes under the same root.
package net.minecraftforge.fml;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

public class ModLoader {
    private final List<Method> handlers = new ArrayList<>();

    public ModLoader() throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path toml = Path.of(url.toURI());
            Path root = toml.getParent().getParent();
            String declared = Files.readString(toml);
            List<Path> classes;
            try (Stream<Path> files = Files.walk(root)) {
                classes = files.filter(file -> file.toString().endsWith(".class")).toList();
            }
            for (Path file : classes) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && declared.contains("modId=\"" + mod.value() + "\"")) {
                    type.getDeclaredConstructor().newInstance();
                    System.out.println("Loaded mod " + mod.value());
                }
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                    for (Method method : type.getMethods()) {
                        if (method.isAnnotationPresent(SubscribeEvent.class)) {
                            handlers.add(method);
                        }
                    }
                }
            }
        }
    }

    // Calls each static handler whose parameter takes the event.
    public void post(Object event) throws ReflectiveOperationException {
        for (Method handler : handlers) {
            if (handler.getParameterTypes()[0].isInstance(event)) {
                handler.invoke(null, event);
            }
        }
    }
}
