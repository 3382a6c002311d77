/*
 * Registers the guardian's entity type, a spawn-egg item, the type's default attributes, a
 * creative-tab entry and an overworld spawn rule during Fabric initialization. The entity type is
 * assigned to DragonBeeGuardian_ENTITY first, because the egg factory, the attribute registration,
 * the spawn rule and the client renderer registration all read that static field. The entity type
 * and the egg share one namespace and one derived path, and the egg only adds a suffix to that
 * path.
 */
package lansanix;

import lansanix.entity.DragonBeeGuardianEntity;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DragonBeeGuardian implements ModInitializer {
	public static final String MOD_ID = "dragon-bee-guardian-l333ydcc";

	public static class_1299<DragonBeeGuardianEntity> DragonBeeGuardian_ENTITY;
	public static class_1792 DragonBeeGuardian_ENTITY_SPAWN_EGG;

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// The path is MOD_ID with every hyphen replaced by an underscore, so
		// "dragon-bee-guardian-l333ydcc" becomes "dragon_bee_guardian_l333ydcc". The namespace
		// keeps the hyphens.
		class_2960 entityID = class_2960.method_60655(MOD_ID, MOD_ID.replace("-", "_"));

		// The builder gets DragonBeeGuardianEntity's constructor and a 0.7 by 0.6 size. Its key is
		// built from the same entityID that the registry entry uses.
		DragonBeeGuardian_ENTITY = class_2378.method_10230(
			class_7923.field_41177,
			entityID,
			FabricEntityTypeBuilder.create(class_1311.field_6294, DragonBeeGuardianEntity::new)
				.dimensions(class_4048.method_18385(0.7F,0.6F))
				.build(class_5321.method_29179(class_7924.field_41266, entityID))
		);

		// The egg path is the entity path plus "_spawn_egg", for example
		// "dragon_bee_guardian_l333ydcc_spawn_egg".
		class_2960 spawnEggId = class_2960.method_60655(MOD_ID, MOD_ID.replace("-", "_") + "_spawn_egg");
		class_5321<class_1792> spawnEggKey = class_5321.method_29179(class_7924.field_41197, spawnEggId);
		// The lambda reads DragonBeeGuardian_ENTITY when register applies it, which happens on
		// this line. If this ran before the assignment above, the egg would be built with null.
		DragonBeeGuardian_ENTITY_SPAWN_EGG = register(
			spawnEggKey,
			(settings) -> new class_1826(DragonBeeGuardian_ENTITY, settings),
			new class_1792.class_1793().method_63686(spawnEggKey).method_7889(64)
		);

		FabricDefaultAttributeRegistry.register(
			DragonBeeGuardian_ENTITY,
			DragonBeeGuardianEntity.createDragonBeeGuardianAttributes()
		);

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(entries -> {
			entries.method_45421(DragonBeeGuardian_ENTITY_SPAWN_EGG);
		});

		// The Fabric arguments are selector, spawn group, type, weight 10, minimum group size 1
		// and maximum group size 6.
		BiomeModifications.addSpawn(
			BiomeSelectors.foundInOverworld(),
			class_1311.field_6294,
			DragonBeeGuardian_ENTITY,
			10,
			1,
			6
		);
	}

	/**
	 * Attaches the key to the settings, builds the item through the factory and registers it under
	 * that key. It returns the concrete item type so the caller can keep it in a typed field.
	 */
	private static <T extends class_1792> T register(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		class_1792.class_1793 idSettings = settings.method_63686(key);
		T item = factory.apply(idSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
