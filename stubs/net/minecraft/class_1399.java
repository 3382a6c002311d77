// Stand-in for Minecraft's RevengeGoal.
package net.minecraft;

public class class_1399 extends class_1352 {
	private final class_1308 mob;

	public class_1399(class_1308 mob) { this.mob = mob; }

	/** Targets the mob's attacker when the mob may target it, as the game does when the goal starts. */
	public void start() {
		class_1309 attacker = mob.method_6065();
		if (attacker != null && mob.method_18395(attacker)) mob.method_5980(attacker);
	}
}
