/*
 * Builds the renderer through the factory that the client entrypoint registered for the type. It
 * checks that field_4673 is 1.5 times a plain class_4505's, that the texture id resolves to a file
 * on the classpath, and what transform method_4042 applies.
 */
package lansanix.entity.renderer;

import static org.junit.jupiter.api.Assertions.*;

import lansanix.DragonBeeGuardian;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.Host;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class DragonBeeGuardianEntityRendererTest {
	@Test
	void rendersLargerAndLiftedWithItsTexture() throws Exception {
		Host.load();
		class_5617.class_5618 context = new class_5617.class_5618();
		DragonBeeGuardianEntityRenderer renderer = (DragonBeeGuardianEntityRenderer) EntityRendererRegistry.FACTORIES.get(DragonBeeGuardian.DragonBeeGuardian_ENTITY).create(context);
		assertEquals(new class_4505(context).field_4673 * 1.5F, renderer.field_4673);
		class_2960 texture = renderer.method_22129(new class_10002());
		assertEquals(class_2960.method_60655(DragonBeeGuardian.MOD_ID, "textures/entity/lansanix.png"), texture);
		assertNotNull(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()));
		class_4587 matrices = new class_4587();
		renderer.method_4042(new class_10002(), matrices);
		// Mapping the origin gives the lift, 0.3 up, and the offset of (1, 0, 0) from it gives the
		// x scale, 1.5.
		class_243 origin = matrices.apply(0, 0, 0);
		assertEquals(0.3, origin.field_1351, 1e-6);
		assertEquals(1.5, matrices.apply(1, 0, 0).field_1352 - origin.field_1352, 1e-6);
	}
}
