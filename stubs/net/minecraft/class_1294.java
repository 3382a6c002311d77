// Stand-in for Minecraft's StatusEffects: the one the mod names.
package net.minecraft;

public final class class_1294 {
	public static final Object field_5899 = new Object();
}
