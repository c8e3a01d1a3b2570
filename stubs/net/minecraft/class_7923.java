// Stand-in for the game's registries: the sound events.
package net.minecraft;

import java.util.List;

public class class_7923 {
    public static final class_2378<class_3414> field_41172 = new class_2378<>();

    static {
        // Holds only these eleven sounds, not the game's full set.
        for (String path : List.of("block.bell.use", "entity.experience_orb.pickup", "item.totem.use", "entity.player.levelup",
                "block.anvil.land", "entity.lightning_bolt.thunder", "entity.arrow.hit_player", "entity.cat.ambient",
                "entity.generic.death", "entity.wither.death", "ui.button.click")) {
            class_2960 id = class_2960.method_60655("minecraft", path);
            field_41172.register(id, new class_3414(id));
        }
    }
}
