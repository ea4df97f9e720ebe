// Stand-in for Forge's mod loader and event bus.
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

public class ModLoader {
    private final List<Method> handlers = new ArrayList<>();

    // Makes the @Mod classes that each mods.toml declares; registers the subscribers under its root.
    public ModLoader() throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path toml = Path.of(url.toURI());
            Path root = toml.getParent().getParent();
            String declared = Files.readString(toml);
            for (Path file : (Iterable<Path>) Files.walk(root)::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                if (!name.endsWith(".class")) {
                    continue;
                }
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
                Mod mod = type.getAnnotation(Mod.class);
                // Matches the id as a substring of the mods.toml text rather than parsing the TOML
                // as Forge does.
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
        // Calls handlers in file-walk order with no priorities, whereas Forge orders them by
        // EventPriority.
        for (Method handler : handlers) {
            if (handler.getParameterTypes()[0].isInstance(event)) {
                handler.invoke(null, event);
            }
        }
    }
}
