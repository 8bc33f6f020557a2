// Stand-in for the host (Fabric Loader running the game's client), started with RUN_FOLDER [WIDTH HEIGHT] or RUN_FOLDER datagen.
package host;

import com.cymerix.client.MapButtonWidget;
import com.cymerix.mixin.client.TitleScreenMixin;
import com.google.gson.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import javax.imageio.ImageIO;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Launcher {
    public static void main(String[] args) throws Exception {
        var run = new File(args.length > 0 ? args[0] : "run");
        if (args.length == 2 && args[1].equals("datagen")) {
            var generator = new FabricDataGenerator();
            entrypoints("fabric-datagen", DataGeneratorEntrypoint.class, entrypoint -> entrypoint.onInitializeDataGenerator(generator));
            System.out.println(generator.packs.size() + " pack(s), " + generator.packs.stream().mapToInt(pack -> pack.providers.size()).sum() + " provider(s)");
            return;
        }
        entrypoints("main", ModInitializer.class, ModInitializer::onInitialize);
        entrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
        var client = new class_310(run);
        boolean sized = args.length > 2;
        var screen = openTitleScreen(client, sized ? Integer.parseInt(args[1]) : 320, sized ? Integer.parseInt(args[2]) : 240);
        var map = screen.children.stream().filter(MapButtonWidget.class::isInstance).findFirst().get();
        int mouseX = map.method_46426() + map.field_22758 / 2, mouseY = map.method_46427() + map.field_22759 / 2;
        run.mkdirs();
        ImageIO.write(draw(screen, mouseX, mouseY), "png", new File(run, "title-screen.png"));
        // A press at the pointer, as the game's mouse handling does, then the client thread's tasks.
        screen.children.forEach(button -> button.mouseClicked(mouseX, mouseY));
        client.runTasks();
        client.method_41735().closeWorld();
    }

    static JsonObject resource(String name) throws IOException {
        try (var reader = new InputStreamReader(Launcher.class.getResourceAsStream("/" + name))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    static <T> void entrypoints(String key, Class<T> type, java.util.function.Consumer<T> run) throws Exception {
        // Each name is built through its public no-argument constructor, whereas Fabric Loader
        // also accepts Class::member references, which this stub cannot load.
        for (var name : resource("fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            System.out.println("Running " + key + " entrypoint " + name.getAsString());
            run.accept(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
        }
    }

    // The title screen with the init handlers at TAIL of the config's client mixins woven in, as Mixin would.
    public static class_437 openTitleScreen(class_310 client, int width, int height) throws Exception {
        var handlers = new ArrayList<Method>();
        // Only the first mixin config is read, whereas Fabric Loader applies every config listed.
        var config = resource(resource("fabric.mod.json").getAsJsonArray("mixins").get(0).getAsString());
        for (var mixin : config.getAsJsonArray("client")) {
            for (var method : Class.forName(config.get("package").getAsString() + "." + mixin.getAsString()).getDeclaredMethods()) {
                var inject = method.getAnnotation(Inject.class);
                // Only TAIL injectors on method_25426 are woven, checking just each annotation's
                // first target and point, whereas Mixin applies every injector.
                if (inject != null && inject.method()[0].equals("method_25426()V") && inject.at()[0].value().equals("TAIL")) {
                    method.setAccessible(true);
                    handlers.add(method);
                }
            }
        }
        class_437 screen = new TitleScreenMixin(class_2561.method_43473()) {
            @Override
            protected void method_25426() {
                super.method_25426();
                try {
                    for (var handler : handlers) handler.invoke(this, new CallbackInfo("method_25426", false));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
        screen.init(client, width, height);
        return screen;
    }

    // The screen on a black background, drawn with the pointer at (mouseX, mouseY).
    public static BufferedImage draw(class_437 screen, int mouseX, int mouseY) {
        var image = new BufferedImage(screen.field_22789, screen.field_22790, BufferedImage.TYPE_INT_RGB);
        var context = new class_332(image);
        screen.children.forEach(button -> button.render(context, mouseX, mouseY, 0));
        return image;
    }
}
