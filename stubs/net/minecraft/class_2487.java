// Stand-in for Minecraft's NbtCompound: longs and booleans by key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 {
	private final Map<String, Object> values = new HashMap<>();

	public void method_10544(String key, long value) { values.put(key, value); }
	public void method_10556(String key, boolean value) { values.put(key, value); }
	public boolean method_10545(String key) { return values.containsKey(key); }
	public Optional<Long> method_10537(String key) { return get(key, Long.class); }
	public Optional<Boolean> method_10577(String key) { return get(key, Boolean.class); }

	/**
	 * Here a getter of the other type gives empty; Minecraft stores booleans as bytes and reads
	 * any number tag either way.
	 */
	private <T> Optional<T> get(String key, Class<T> type) { return Optional.ofNullable(values.get(key)).filter(type::isInstance).map(type::cast); }
}
