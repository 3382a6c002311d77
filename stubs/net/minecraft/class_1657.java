// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1657 extends class_1309 {
	public final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
	private final class_1656 abilities = new class_1656();

	public class_1657(class_1937 world) { super(new class_1299<>(null, null, class_4048.method_18385(0.6F, 1.8F), null), world); }

	public class_1799 method_5998(class_1268 hand) { return hands.get(hand); }
	public class_1656 method_31549() { return abilities; }
}
