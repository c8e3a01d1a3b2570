// Stand-in for the game client: game directory, world, player, options, sound manager and the open screen.
package net.minecraft;

import java.io.File;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public class class_310 {
    private static class_310 instance;
    public final File field_1697;
    public final class_315 field_1690 = new class_315();
    private final class_1144 soundManager = new class_1144();
    public class_638 field_1687;
    public class_746 field_1724;
    public class_437 field_1755;

    public class_310(File gameDir) {
        field_1697 = gameDir;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            // The layout always uses a fixed 480x270 instead of the game's scaled window size. The
            // outgoing screen also gets no removed() call.
            screen.method_25423(this, 480, 270);
            ScreenEvents.AFTER_INIT.invoker().afterInit(this, screen, 480, 270);
        }
    }
}
