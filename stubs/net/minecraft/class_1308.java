// Stand-in for Minecraft's MobEntity.
package net.minecraft;

public class class_1308 extends class_1309 {
	public final class_1355 field_6201 = new class_1355(), field_6185 = new class_1355();
	public class_1335 field_6207;
	public class_1408 field_6189;
	public int field_6194;
	private class_1309 target;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		field_6207 = new class_1335(this);
		field_6189 = method_5965(world);
		// Sets up goals on client worlds too, unlike Minecraft, which calls this only when the
		// world is not the client.
		method_5959();
	}

	protected void method_5959() {}
	protected class_1408 method_5965(class_1937 world) { return new class_1408(this, world); }
	public class_1309 method_5968() { return target; }
	public void method_5980(class_1309 target) { this.target = target; }
	public static class_5132.class_5133 method_26828() { return new class_5132.class_5133(); }
	public class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.PASS; }
	protected class_3414 method_5994() { return null; }
	public boolean method_17326() { return false; }
	public boolean method_6121(class_3218 world, class_1297 target) { return target.method_5805(); }
}
