// Stand-in for Minecraft's FireballEntity: starts at its owner, moving by the given velocity.
package net.minecraft;

public class class_1674 extends class_1297 {
	public final class_1309 owner;
	public final int power;

	public class_1674(class_1937 world, class_1309 owner, class_243 velocity, int power) {
		super(null, world);
		this.owner = owner;
		this.power = power;
		this.pos = owner.method_19538();
		this.velocity = velocity;
	}
}
