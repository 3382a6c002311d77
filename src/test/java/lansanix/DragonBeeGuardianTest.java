package lansanix;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.Host;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DragonBeeGuardianTest {
	static final class_2960 ID = class_2960.method_60655(DragonBeeGuardian.MOD_ID, "dragon_bee_guardian_l333ydcc");

	@BeforeAll
	static void load() throws Exception { Host.load(); }

	@Test
	void loadingByManifestReachesBothEntrypoints() {
		assertNotNull(class_7923.field_41177.entries.get(ID));
		assertTrue(EntityRendererRegistry.FACTORIES.containsKey(DragonBeeGuardian.DragonBeeGuardian_ENTITY));
	}
}
