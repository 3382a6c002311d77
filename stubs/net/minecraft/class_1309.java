// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1309 extends class_1297 {
	public class_1309 attacker, attacking;
	public final List<class_1293> effects = new ArrayList<>();
	public float field_6283, field_6241;

	public class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }

	public class_1309 method_6065() { return attacker; }
	public class_1309 method_6052() { return attacking; }
	public boolean method_6092(class_1293 effect) { return effects.add(effect); }
	public boolean method_18395(class_1309 target) { return true; }
	public void method_6007() { method_23327(pos.field_1352 + velocity.field_1352, pos.field_1351 + velocity.field_1351, pos.field_1350 + velocity.field_1350); }
	protected class_3414 method_6011(class_1282 source) { return null; }
	protected class_3414 method_6002() { return null; }
	protected float method_6107() { return 1.0F; }

	/**
	 * Always lands at the exact point and returns true, unlike Minecraft, which looks for ground
	 * below and can fail.
	 */
	public boolean method_6082(double x, double y, double z, boolean particleEffects) {
		method_23327(x, y, z);
		return true;
	}
}
