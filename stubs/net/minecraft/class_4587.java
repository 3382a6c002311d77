// Stand-in for Minecraft's MatrixStack: a scale and a translation, applied to points.
package net.minecraft;

/**
 * There is no push or pop here, unlike Minecraft's stack of entries.
 */
public class class_4587 {
	private double scaleX = 1, scaleY = 1, scaleZ = 1, x, y, z;

	public void method_22905(float x, float y, float z) {
		scaleX *= x;
		scaleY *= y;
		scaleZ *= z;
	}

	public void method_22904(double x, double y, double z) {
		this.x += scaleX * x;
		this.y += scaleY * y;
		this.z += scaleZ * z;
	}

	public class_243 apply(double x, double y, double z) { return new class_243(scaleX * x + this.x, scaleY * y + this.y, scaleZ * z + this.z); }
}
