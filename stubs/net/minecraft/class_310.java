// Stand-in for Minecraft's client (class_310): run folder, client-thread task queue, world loader.
package net.minecraft;

import java.io.File;
import java.util.ArrayDeque;

public class class_310 {
    public final File field_1697;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final WorldLoader loader = new WorldLoader();

    public class_310(File runFolder) {
        field_1697 = runFolder;
    }

    /**
     * Tasks run only on runTasks here; the game drains its queue every frame.
     */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void runTasks() {
        while (!tasks.isEmpty()) tasks.poll().run();
    }

    public WorldLoader method_41735() {
        return loader;
    }

    public class WorldLoader {
        private String world;
        private Runnable onClosed;

        public void method_57784(String levelName, Runnable onClosed) {
            if (!new File(field_1697, "saves/" + levelName + "/level.dat").isFile()) throw new IllegalStateException("No level.dat in " + levelName);
            world = levelName;
            this.onClosed = onClosed;
            System.out.println("Loaded world " + levelName);
        }

        public void closeWorld() {
            if (world != null) onClosed.run();
            world = null;
        }
    }
}
