// Stand-in for Minecraft's SoundEvents: the ones the mod names.
package net.minecraft;

public final class class_3417 {
	public static final class_3414 field_14970 = new class_3414(), field_20606 = new class_3414(), field_20607 = new class_3414(),
		field_20605 = new class_3414(), field_20603 = new class_3414(), field_20602 = new class_3414();
}
