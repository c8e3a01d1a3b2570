// Stand-in for the game's pause menu.
package net.minecraft;

import java.util.List;

public class class_433 extends class_437 {
    private final boolean showMenu;

    public class_433(boolean showMenu) {
        super(class_2561.method_43470("Game Menu"));
        this.showMenu = showMenu;
    }

    @Override
    protected void method_25426() {
        if (showMenu) {
            int y = field_22790 / 4 + 8;
            method_37063(class_4185.method_46430(class_2561.method_43470("Back to Game"), button -> method_25419())
                    .method_46434(field_22789 / 2 - 102, y, 204, 20).method_46431());
            // Builds fewer buttons than the game's pause menu, and only Back to Game acts.
            for (class_2561 label : List.of(class_2561.method_43471("gui.advancements"), class_2561.method_43471("menu.options"), class_2561.method_43470("Save and Quit to Title"))) {
                y += 24;
                method_37063(class_4185.method_46430(label, button -> {})
                        .method_46434(field_22789 / 2 - 102, y, 204, 20).method_46431());
            }
        }
    }
}
