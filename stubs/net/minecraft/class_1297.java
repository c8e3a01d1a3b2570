// Stand-in for the game's entity: an id and a distance along one axis from the origin.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    private final double x;

    public class_1297(double x) {
        this.x = x;
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_5858(class_1297 other) {
        return (x - other.x) * (x - other.x);
    }
}
