// Stand-in for Minecraft's World: flat ground at one height; keeps spawned entities and sent statuses.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_1937 {
	public final boolean field_9236;
	private final int groundY;
	public final List<class_1297> entities = new ArrayList<>();
	public final List<Byte> statuses = new ArrayList<>();

	public class_1937(boolean isClient, int groundY) {
		this.field_9236 = isClient;
		this.groundY = groundY;
	}

	/**
	 * Returns one height for every column and heightmap type, unlike Minecraft, which reads each
	 * chunk's heightmap.
	 */
	public int method_8624(class_2902.class_2903 heightmap, int x, int z) { return groundY; }
	public boolean method_8649(class_1297 entity) { return entities.add(entity); }
	public void method_8421(class_1297 entity, byte status) { statuses.add(status); }

	public class_1657 method_18470(UUID uuid) {
		for (class_1297 entity : entities) {
			if (entity instanceof class_1657 player && player.method_5667().equals(uuid)) return player;
		}
		return null;
	}
}
