// Stand-in for the command source: the player, whose chat shows the feedback.
package net.minecraft;

public class class_2168 {
    private final class_1297 entity;

    public class_2168(class_1297 entity) {
        this.entity = entity;
    }

    public void method_45068(class_2561 text) {
        System.out.println("[chat] " + text.getString().replaceAll("§.", ""));
    }

    public class_1297 method_9228() {
        return entity;
    }
}
