// Stand-in for Minecraft's Items: the flowers the mod names.
package net.minecraft;

public final class class_1802 {
	public static final class_1792 field_8491 = item(), field_8880 = item(), field_17499 = item(), field_17500 = item(),
		field_17501 = item(), field_17502 = item(), field_17509 = item(), field_17510 = item(), field_17511 = item(),
		field_17512 = item(), field_17513 = item(), field_17514 = item(), field_17515 = item(), field_17525 = item(),
		field_17526 = item(), field_17527 = item(), field_17529 = item();

	private static class_1792 item() { return new class_1792(new class_1792.class_1793()); }
}
