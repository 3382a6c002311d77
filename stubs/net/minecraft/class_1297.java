// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	public final class_1299<?> type;
	private final class_1937 world;
	public class_243 pos = new class_243(0, 0, 0), velocity = pos;
	private final UUID uuid = UUID.randomUUID();
	public final class_5819 field_5974 = new class_5819();
	public boolean alive = true, noGravity, field_6007;
	private float yaw;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
	}

	public class_1937 method_37908() { return world; }
	public double method_23317() { return pos.field_1352; }
	public double method_23318() { return pos.field_1351; }
	public double method_23321() { return pos.field_1350; }
	public class_243 method_19538() { return pos; }
	public double method_23323(double heightScale) { return pos.field_1351 + type.dimensions().height() * heightScale; }
	public void method_23327(double x, double y, double z) { pos = new class_243(x, y, z); }
	public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
	public void method_36456(float yaw) { this.yaw = yaw; }
	public float method_36454() { return yaw; }
	public UUID method_5667() { return uuid; }
	public boolean method_5805() { return alive; }
	public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
	/**
	 * Plays nothing here, unlike Minecraft, which plays the sound at the entity unless it is
	 * silent.
	 */
	public void method_5783(class_3414 sound, float volume, float pitch) {}
	public void method_5652(class_2487 nbt) {}
	public void method_5749(class_2487 nbt) {}
	protected void method_5712(class_2338 pos, class_2680 state) {}

	public double method_5858(class_1297 other) {
		class_243 d = other.pos.method_1020(pos);
		return d.field_1352 * d.field_1352 + d.field_1351 * d.field_1351 + d.field_1350 * d.field_1350;
	}
}
