/*
 * Binds the guardian entity type to DragonBeeGuardianEntityRenderer on the client only. It reads
 * the static field that the common initializer fills, so that initializer must already have run.
 */
package lansanix;

import lansanix.entity.renderer.DragonBeeGuardianEntityRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

@Environment(EnvType.CLIENT)
public class DragonBeeGuardianClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.register(
			DragonBeeGuardian.DragonBeeGuardian_ENTITY,
			DragonBeeGuardianEntityRenderer::new
		);
	}
}
