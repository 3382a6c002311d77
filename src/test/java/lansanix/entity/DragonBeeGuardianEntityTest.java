/*
 * Drives the mob through single ticks (method_6007) in a server class_3218 and a client
 * class_1937, both with ground at y 64. It checks the velocity, position, target and world records
 * that each tick or call leaves: hovering, keeping range, following and guarding its owner,
 * fireball and sting attacks, flower taming, saving and sounds. The helpers build a mob at (0, 70,
 * 0) through the registered type and put players on the x axis at the same height, so a player's x
 * is its distance from the mob.
 */
package lansanix.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import lansanix.DragonBeeGuardian;
import net.fabricmc.loader.Host;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DragonBeeGuardianEntityTest {
	final class_3218 world = new class_3218(64);
	final class_1937 client = new class_1937(true, 64);

	@BeforeAll
	static void load() throws Exception { Host.load(); }

	static <T extends class_1297> T at(T entity, double x, double y, double z) {
		entity.method_23327(x, y, z);
		return entity;
	}

	/**
	 * Going through the registered type runs its factory and the constructor's goal setup; y 70 is
	 * 6 above the ground.
	 */
	static DragonBeeGuardianEntity mob(class_1937 world) { return at(DragonBeeGuardian.DragonBeeGuardian_ENTITY.create(world), 0, 70, 0); }

	static <T extends class_1309> T tick(T mob) {
		mob.method_6007();
		return mob;
	}

	/**
	 * Adding the player to the world lets method_18470 find it by UUID; a null held item still
	 * gives a 64-count stack in the main hand.
	 */
	static class_1657 player(class_1937 world, double x, class_1792 held) {
		class_1657 player = at(new class_1657(world), x, 70, 0);
		player.hands.put(class_1268.field_5808, new class_1799(held, 64));
		world.method_8649(player);
		return player;
	}

	static DragonBeeGuardianEntity tamedBy(class_1657 owner) {
		DragonBeeGuardianEntity mob = mob(owner.method_37908());
		mob.setOwner(owner);
		return mob;
	}

	/**
	 * Collectors.toMap throws on a duplicate key, so two goals of one class fail here instead of
	 * one hiding the other.
	 */
	static Map<Class<?>, Integer> priorities(class_1355 selector) {
		return selector.goals.entrySet().stream().collect(Collectors.toMap(goal -> goal.getKey().getClass(), Map.Entry::getValue));
	}

	@Test
	void setsUpAsAFlyerWithOnlyItsOwnGoals() {
		DragonBeeGuardianEntity mob = mob(world);
		assertTrue(mob.noGravity);
		assertEquals(5, mob.field_6194);
		assertInstanceOf(class_1331.class, mob.field_6207);
		assertInstanceOf(class_1407.class, mob.field_6189);
		assertEquals(Map.of(class_1347.class, 0, class_1381.class, 1, class_1391.class, 4, class_1361.class, 5, class_1376.class, 6,
			class_1394.class, 7), priorities(mob.field_6201));
		assertEquals(Map.of(class_1399.class, 3), priorities(mob.field_6185));
	}

	@Test
	void hoversThreeBlocksAboveTheGround() {
		// From y 70, 6 above the ground, it must sink at 0.25; from 66.5, 2.5 above, it must rise
		// at 0.06.
		assertEquals(-0.25, tick(mob(world)).velocity.field_1351, 1e-9);
		assertEquals(0.06, tick(at(mob(world), 0, 66.5, 0)).velocity.field_1351, 1e-9);
	}

	DragonBeeGuardianEntity targeting(double x, boolean alive) {
		DragonBeeGuardianEntity mob = mob(world);
		mob.method_5980(at(new class_1657(world), x, 70, 0));
		mob.method_5968().alive = alive;
		return tick(mob);
	}

	@Test
	void keepsItsRangeFromALiveTargetAndFacesIt() {
		// At distance 10 it closes at 0.25 along x, with body and head yaw at -90, facing +x; at 3
		// it backs off at 0.15; at 5 it holds still; a dead target draws no movement.
		DragonBeeGuardianEntity closing = targeting(10, true);
		assertEquals(0.25, closing.velocity.field_1352, 1e-9);
		assertEquals(-90, closing.method_36454(), 1e-3);
		assertEquals(-90, closing.field_6241, 1e-3);
		assertEquals(-0.15, targeting(3, true).velocity.field_1352, 1e-9);
		assertEquals(0, targeting(5, true).velocity.field_1352);
		assertEquals(0, targeting(10, false).velocity.field_1352);
	}

	@Test
	void followsOrTeleportsToItsOwnerUnlessSitting() {
		// An owner 6 away draws it at 0.25; an owner 20 away leaves it at x 20 after one tick; a
		// sitting mob neither moves nor gains velocity.
		assertEquals(0.25, tick(tamedBy(player(world, 6, null))).velocity.field_1352, 1e-9);
		assertEquals(20, tick(tamedBy(player(world, 20, null))).method_23317());
		DragonBeeGuardianEntity sitting = tamedBy(player(world, 20, null));
		sitting.setSitting(true);
		assertEquals(0, tick(sitting).method_23317());
		assertEquals(0, sitting.velocity.field_1352);
	}

	@Test
	void guardsItsOwnerOnTheServerWhileStanding() {
		class_1657 owner = player(world, 1, null);
		class_1309 attacker = new class_1657(world), victim = new class_1657(world);
		owner.attacker = attacker;
		owner.attacking = victim;
		// Order checked: the owner's attacker comes first, a target it already holds is kept, it
		// takes none while sitting, and then it takes the owner's own victim.
		assertSame(attacker, tick(tamedBy(owner)).method_5968());
		DragonBeeGuardianEntity busy = tamedBy(owner);
		busy.method_5980(victim);
		assertSame(victim, tick(busy).method_5968());
		DragonBeeGuardianEntity sitting = tamedBy(owner);
		sitting.setSitting(true);
		assertNull(tick(sitting).method_5968());
		owner.attacker = null;
		assertSame(victim, tick(tamedBy(owner)).method_5968());
		DragonBeeGuardianEntity hit = tamedBy(owner);
		// The revenge goal is field_6185's only goal. When the owner hits the mob, the mob must
		// end the tick with no target. When anyone else hits it, starting the goal alone targets
		// that attacker.
		class_1399 revenge = (class_1399) hit.field_6185.goals.keySet().iterator().next();
		hit.attacker = owner;
		owner.attacking = hit;
		revenge.start();
		assertNull(tick(hit).method_5968());
		hit.attacker = attacker;
		revenge.start();
		assertSame(attacker, hit.method_5968());
		class_1657 clientOwner = player(client, 1, null);
		clientOwner.attacking = victim;
		assertNull(tick(tamedBy(clientOwner)).method_5968());
	}

	@Test
	void shootsAFireballAtItsTarget() {
		DragonBeeGuardianEntity mob = mob(world);
		// With the target at (3, 74, 4), the mid-heights 74 + 1.8 × 0.5 = 74.9 and 70 + 0.6 × 0.5
		// = 70.3 differ by 4.6. The expected velocity (0.6, 0.92, 0.8) is therefore (3, 4.6, 4)
		// scaled by 0.2, and the fireball starts at y 70.8.
		mob.method_7105(at(new class_1657(world), 3, 74, 4), 1);
		class_1674 fireball = (class_1674) world.entities.get(0);
		assertEquals(1, world.entities.size());
		assertSame(mob, fireball.owner);
		assertEquals(1, fireball.power);
		assertArrayEquals(new double[] {0.6, 0.92, 0.8}, new double[] {fireball.velocity.field_1352, fireball.velocity.field_1351, fireball.velocity.field_1350}, 1e-6);
		assertArrayEquals(new double[] {0, 70.8, 0}, new double[] {fireball.method_23317(), fireball.method_23318(), fireball.method_23321()}, 1e-6);
		// A mob in the client world spawns nothing, and a target straight overhead, with no x or z
		// offset, adds no second fireball.
		mob(client).method_7105(at(new class_1657(client), 3, 74, 4), 1);
		mob.method_7105(at(new class_1657(world), 0, 80, 0), 1);
		assertEquals(List.of(), client.entities);
		assertEquals(1, world.entities.size());
	}

	@Test
	void stingsWithPoisonOnlyWhenTheHitLands() {
		class_1657 target = new class_1657(world), dead = new class_1657(world);
		dead.alive = false;
		// A hit on a live target adds field_5899 for 140 ticks at amplifier 0; a dead target
		// returns false and gets no effect.
		assertTrue(mob(world).method_6121(world, target));
		assertEquals(List.of(new class_1293(class_1294.field_5899, 140, 0)), target.effects);
		assertFalse(mob(world).method_6121(world, dead));
		assertEquals(List.of(), dead.effects);
	}

	@Test
	void isTamedWithFlowersAndSitsOrStandsForItsOwner() {
		class_1657 player = player(world, 1, class_1802.field_17529);
		DragonBeeGuardianEntity mob = mob(world);
		mob.method_5980(player);
		// Seed 3 makes the taming rolls repeatable: two uses fail and the third tames, each use
		// consuming one flower (63, 62, then 61 left) and sending one status, 6, 6, then 7.
		mob.field_5974.setSeed(3);
		for (int uses = 1; uses <= 3; uses++) {
			assertFalse(mob.isTamed());
			assertEquals(class_1269.field_5812, mob.method_5992(player, class_1268.field_5808));
			assertEquals(64 - uses, player.method_5998(class_1268.field_5808).count);
		}
		assertEquals(List.of((byte) 6, (byte) 6, (byte) 7), world.statuses);
		// Taming leaves the mob sitting, with navigation stopped and its target cleared; the
		// owner's next use stands it up, and another player's flower gets PASS.
		assertSame(player, mob.getOwner());
		assertTrue(mob.isSitting());
		assertTrue(mob.field_6189.stopped);
		assertNull(mob.method_5968());
		assertEquals(class_1269.field_5812, mob.method_5992(player, class_1268.field_5808));
		assertFalse(mob.isSitting());
		assertEquals(class_1269.PASS, mob.method_5992(player(world, 2, class_1802.field_8491), class_1268.field_5808));
	}

	@Test
	void keepsACreativePlayersFlowerAndPassesOtherItems() {
		class_1657 creative = player(world, 1, class_1802.field_8491);
		// A creative player's stack stays at 64, and an item outside the flower list gets PASS.
		creative.method_31549().field_7477 = true;
		mob(world).method_5992(creative, class_1268.field_5808);
		assertEquals(64, creative.method_5998(class_1268.field_5808).count);
		class_1657 other = player(world, 1, new class_1792(new class_1792.class_1793()));
		assertEquals(class_1269.PASS, mob(world).method_5992(other, class_1268.field_5808));
	}

	@Test
	void savesAndLoadsOwnerSittingAndTamed() {
		class_1657 owner = player(world, 1, null);
		DragonBeeGuardianEntity saved = tamedBy(owner);
		saved.setSitting(true);
		class_2487 nbt = new class_2487();
		// The saved compound restores owner UUID, sitting and tamed. A compound with OwnerMost and
		// OwnerLeast both 0 untames a loaded mob and leaves a fresh mob's owner UUID null.
		saved.method_5652(nbt);
		DragonBeeGuardianEntity loaded = mob(world);
		loaded.method_5749(nbt);
		assertEquals(owner.method_5667(), loaded.getOwnerUuid());
		assertTrue(loaded.isSitting() && loaded.isTamed());
		class_2487 zeroOwner = new class_2487();
		zeroOwner.method_10544("OwnerMost", 0);
		zeroOwner.method_10544("OwnerLeast", 0);
		loaded.method_5749(zeroOwner);
		assertFalse(loaded.isSitting() || loaded.isTamed());
		DragonBeeGuardianEntity fresh = mob(world);
		fresh.method_5749(zeroOwner);
		assertNull(fresh.getOwnerUuid());
	}

	@Test
	void soundsDespawningAndOffspringAreTheBees() {
		DragonBeeGuardianEntity mob = mob(world);
		assertSame(class_3417.field_20605, mob.method_5994());
		assertSame(class_3417.field_20603, mob.method_6011(null));
		assertSame(class_3417.field_20602, mob.method_6002());
		assertEquals(0.6F, mob.method_6107());
		// method_17326 turns true only once the mob is tamed, and method_5613 must return a
		// class_4466 rather than the mod's entity.
		assertFalse(mob.method_17326());
		mob.setTamed(true);
		assertTrue(mob.method_17326());
		assertEquals(class_4466.class, mob.method_5613(world, mob).getClass());
	}
}
