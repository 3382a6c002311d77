// Stand-in for Fabric API's item group events: keeps each group's entry listeners.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1792;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
	public interface ModifyEntries { void modifyEntries(Entries entries); }

	public static final class Entries {
		public final List<class_1792> items = new ArrayList<>();
		public void method_45421(class_1792 item) { items.add(item); }
	}

	public static final class Event {
		public final List<ModifyEntries> listeners = new ArrayList<>();
		public void register(ModifyEntries listener) { listeners.add(listener); }
	}

	private static final Map<class_5321<?>, Event> EVENTS = new HashMap<>();

	/**
	 * Keeps listeners without calling them; Fabric API calls them when building the group's
	 * entries.
	 */
	public static Event modifyEntriesEvent(class_5321<?> group) { return EVENTS.computeIfAbsent(group, key -> new Event()); }
}
