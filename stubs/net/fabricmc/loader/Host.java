// Stand-in for the host (Fabric Loader in Minecraft): calls the entrypoints that fabric.mod.json names; its main runs one mob as an example.
package net.fabricmc.loader;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_10002;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4505;
import net.minecraft.class_5617;
import net.minecraft.class_7923;

public final class Host {
	private static boolean loaded;

	/**
	 * Runs client entrypoints in the same process as main ones; Fabric Loader runs them only in a
	 * client environment.
	 */
	public static synchronized void load() throws Exception {
		if (loaded) return;
		loaded = true;
		String manifest = new String(Host.class.getResourceAsStream("/fabric.mod.json").readAllBytes(), StandardCharsets.UTF_8);
		((ModInitializer) entrypoint(manifest, "main")).onInitialize();
		((ClientModInitializer) entrypoint(manifest, "client")).onInitializeClient();
	}

	private static Object entrypoint(String manifest, String kind) throws Exception {
		// Reads only the first class listed, unlike Fabric Loader, which runs every listed
		// entrypoint of that kind.
		Matcher matcher = Pattern.compile("\"" + kind + "\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(manifest);
		if (!matcher.find()) throw new IllegalStateException("fabric.mod.json names no " + kind + " entrypoint");
		System.out.println(kind + " entrypoint: " + matcher.group(1));
		return Class.forName(matcher.group(1)).getDeclaredConstructor().newInstance();
	}

	public static void main(String[] args) throws Exception {
		load();
		class_3218 world = new class_3218(64);
		for (var entry : class_7923.field_41177.entries.entrySet()) {
			class_1309 mob = (class_1309) entry.getValue().create(world);
			System.out.println("made " + mob.getClass().getName() + " from " + entry.getKey());
			mob.method_23327(0, 70, 0);
			for (int tick = 1; tick <= 3; tick++) {
				mob.method_6007();
				System.out.printf("tick %d: y %.2f, velocity y %.2f%n", tick, mob.method_23318(), mob.velocity.field_1351);
			}
			class_4505 renderer = (class_4505) EntityRendererRegistry.FACTORIES.get(entry.getValue()).create(new class_5617.class_5618());
			System.out.println("renderer " + renderer.getClass().getName() + ", texture " + renderer.method_22129(new class_10002()));
		}
	}
}
