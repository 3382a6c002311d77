// Stand-in for Minecraft's BeeEntity.
package net.minecraft;

public class class_4466 extends class_1296 {
	private static final class_1299<class_4466> BEE = new class_1299<>(class_4466::new, class_1311.field_6294, class_4048.method_18385(0.7F, 0.6F), null);

	public class_4466(class_1299<? extends class_4466> type, class_1937 world) { super(type, world); }

	@Override
	protected void method_5959() {
		// Only two goals are set here; Minecraft's bee sets many more.
		field_6201.method_6277(8, new class_1394(this, 1.0D));
		field_6185.method_6277(1, new class_1399(this));
	}

	@Override
	public class_1296 method_5613(class_3218 world, class_1296 otherParent) { return method_21771(world, otherParent); }

	public class_4466 method_21771(class_3218 world, class_1296 otherParent) { return BEE.create(world); }
}
