// Stand-in for Minecraft's BeeEntityRenderer.
package net.minecraft;

public class class_4505 extends class_897<class_4466, class_10002> {
	public class_4505(class_5617.class_5618 context) {
		super(context);
		field_4673 = 0.4F;
	}

	protected void method_4042(class_10002 state, class_4587 matrices) {}
	/**
	 * Ignores state; Minecraft picks angry and nectar textures.
	 */
	public class_2960 method_22129(class_10002 state) { return class_2960.method_60655("minecraft", "textures/entity/bee.png"); }
}
