// Stand-in for the game's living entity: dead at health 0.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float health = 20;

    public class_1309(double x) {
        super(x);
    }

    public boolean method_29504() {
        return health <= 0;
    }
}
