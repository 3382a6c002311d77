/*
 * Checks what the mod's main and client entrypoints, run once by Host.load, leave in shared static
 * registries: the entity type and its attributes, a spawn egg in one item group, a renderer
 * factory and one overworld spawn. Host fills these only once per JVM, so the exact-count checks
 * fail if other code in the run also registers into them.
 */
package lansanix;

import static lansanix.DragonBeeGuardian.DragonBeeGuardian_ENTITY;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import lansanix.entity.DragonBeeGuardianEntity;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.Host;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DragonBeeGuardianTest {
	static final String PATH = "dragon_bee_guardian_l333ydcc";
	static final class_2960 ID = class_2960.method_60655(DragonBeeGuardian.MOD_ID, PATH);

	@BeforeAll
	static void load() throws Exception { Host.load(); }

	@Test
	void loadingByManifestReachesBothEntrypoints() {
		assertNotNull(class_7923.field_41177.entries.get(ID));
		assertTrue(EntityRendererRegistry.FACTORIES.containsKey(DragonBeeGuardian_ENTITY));
	}

	@Test
	void registersTheMobTypeWithItsAttributes() {
		class_1299<?> type = class_7923.field_41177.entries.get(ID);
		assertEquals(class_1311.field_6294, type.group());
		assertEquals(class_4048.method_18385(0.7F, 0.6F), type.dimensions());
		assertInstanceOf(DragonBeeGuardianEntity.class, type.create(new class_3218(64)));
		// Map equality ignores order but requires exactly these six attributes with these values,
		// so adding or changing one fails the test.
		assertEquals(Map.of(class_5134.field_23716, 20.0, class_5134.field_23719, 0.3, class_5134.field_23720, 0.35,
			class_5134.field_52450, 32.0, class_5134.field_23717, 48.0, class_5134.field_23721, 4.0),
			FabricDefaultAttributeRegistry.ATTRIBUTES.get(type).values);
	}

	@Test
	void registersTheSpawnEggInItsTab() {
		class_1826 egg = (class_1826) class_7923.field_41178.entries.get(class_2960.method_60655(DragonBeeGuardian.MOD_ID, PATH + "_spawn_egg"));
		assertSame(DragonBeeGuardian_ENTITY, egg.type);
		assertEquals(64, egg.settings.maxCount);
		ItemGroupEvents.Entries entries = new ItemGroupEvents.Entries();
		// Registered listeners are only stored, so the test runs each one on an empty Entries and
		// expects the egg to be its only item.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).listeners.forEach(listener -> listener.modifyEntries(entries));
		assertEquals(List.of(egg), entries.items);
	}

	@Test
	void spawnsInOverworldBiomesOnly() {
		BiomeModifications.Spawn spawn = BiomeModifications.SPAWNS.get(0);
		assertEquals(1, BiomeModifications.SPAWNS.size());
		assertTrue(spawn.selector().test(new BiomeSelectionContext("overworld")));
		assertFalse(spawn.selector().test(new BiomeSelectionContext("the_nether")));
		// The captured selector is passed back because two lambdas never compare equal; record
		// equality then fixes group field_6294, the type, weight 10 and group sizes 1 to 6.
		assertEquals(new BiomeModifications.Spawn(spawn.selector(), class_1311.field_6294, DragonBeeGuardian_ENTITY, 10, 1, 6), spawn);
	}
}
