/*
 * Defines the guardian mob, a class_4466 subclass with its own owner, tamed and sitting state,
 * kept in plain fields and written to and read from NBT. Every tick method_6007 overwrites the
 * velocity. It holds a hover height over the surface, keeps a band of distance from the current
 * target, follows or teleports to the owner, and then calls checkOwnerProtection, which picks
 * targets from the owner's fights. method_7105 launches a projectile toward a target, and
 * method_6121 adds an effect after a successful hit. Interacting with a tempting item tames the
 * mob with a one-in-three chance, and interacting as the owner toggles sitting.
 */
package lansanix.entity;

import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1331;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1381;
import net.minecraft.class_1391;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1603;
import net.minecraft.class_1657;
import net.minecraft.class_1674;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_4466;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class DragonBeeGuardianEntity extends class_4466 implements class_1603 {

    /**
     * The same ingredient drives the tempt goal and the taming check in method_5992, so editing
     * this list changes both.
     */
    private static final class_1856 TEMPTING_INGREDIENT = class_1856.method_8091(
        class_1802.field_8491,
        class_1802.field_8880,
        class_1802.field_17499,
        class_1802.field_17500,
        class_1802.field_17501,
        class_1802.field_17502,
        class_1802.field_17509,
        class_1802.field_17510,
        class_1802.field_17511,
        class_1802.field_17512,
        class_1802.field_17513,
        class_1802.field_17514,
        class_1802.field_17515,
        class_1802.field_17525,
        class_1802.field_17526,
        class_1802.field_17527,
        class_1802.field_17529
    );

    // Tamable NBT fields
    private UUID ownerUuid;
    /**
     * These change only through the setters, interaction and NBT reading. A new entity starts
     * untamed, standing and ownerless.
     */
    private boolean isTamed = false;
    private boolean isSitting = false;

    public DragonBeeGuardianEntity(class_1299<? extends DragonBeeGuardianEntity> type, class_1937 world) {
        super(type, world);

        this.field_6207 = new class_1331(this, 10, true);

        this.method_5875(true);
        this.field_6194 = 5;
    }

    @Override
    protected void method_5959() {
        super.method_5959();

        // Both predicates accept every goal, so every goal that super.method_5959 added is
        // removed. Only the goals added below remain active.
        this.field_6201.method_35113(goal -> true);
        this.field_6185.method_35113(goal -> true);

        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1381(this, 1.0D, 60, 12.0F));
        // The tempt goal takes TEMPTING_INGREDIENT with 1.25 and false.
        this.field_6201.method_6277(4, new class_1391(this,
            1.25D,
            TEMPTING_INGREDIENT,
            false
        ));
        this.field_6201.method_6277(5, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(6, new class_1376(this));
        this.field_6201.method_6277(7, new class_1394(this, 1.0D));

        this.field_6185.method_6277(3, new class_1399(this));
    }

    @Override
    protected class_1408 method_5965(class_1937 world) {
        return new class_1407(this, world);
    }

    // === Tamable Getters/Setters ===

    public boolean isTamed() { return this.isTamed; }
    public void setTamed(boolean tamed) { this.isTamed = tamed; }

    public boolean isSitting() { return this.isSitting; }
    public void setSitting(boolean sitting) { this.isSitting = sitting; }

    public UUID getOwnerUuid() { return this.ownerUuid; }
    public void setOwnerUuid(UUID uuid) { this.ownerUuid = uuid; }

    /**
     * It returns null when no owner UUID is stored. Otherwise it looks the UUID up through the
     * world, and callers still null-check the result.
     */
    public class_1657 getOwner() {
        return this.ownerUuid == null ? null : method_37908().method_18470(this.ownerUuid);
    }

    /**
     * It marks the mob tamed and stores the player's UUID, but leaves sitting unchanged.
     * method_5992 sets sitting separately.
     */
    public void setOwner(class_1657 player) {
        this.setTamed(true);
        this.setOwnerUuid(player.method_5667());
    }

    /**
     * An ownerless mob matches no player. Otherwise the comparison is by UUID, not by object
     * identity.
     */
    public boolean isOwner(class_1657 player) {
        return this.ownerUuid != null && player.method_5667().equals(this.ownerUuid);
    }

    // The owner is never a target, so a hit from the owner starts no revenge.
    @Override
    public boolean method_18395(class_1309 target) {
        return !(target instanceof class_1657 player && this.isOwner(player)) && super.method_18395(target);
    }

    /**
     * The common initializer passes this builder to FabricDefaultAttributeRegistry once, for the
     * registered type.
     */
    public static class_5132.class_5133 createDragonBeeGuardianAttributes(){
        return class_1308.method_26828()
            .method_26868(class_5134.field_23716, 20.0D)
            .method_26868(class_5134.field_23719, 0.3D)
            .method_26868(class_5134.field_23720, 0.35D)
            .method_26868(class_5134.field_52450, 32.0D)
            .method_26868(class_5134.field_23717, 48.0D)
            .method_26868(class_5134.field_23721, 4.0D);
    }

    @Override
    public void method_6007() {
        // super runs first, and method_18800 below then replaces the velocity, so the values
        // computed here decide the movement.
        super.method_6007();

        // --- Constant low hover height ---
        int groundY = this.method_37908().method_8624(
            class_2902.class_2903.field_13202,
            class_3532.method_15357(this.method_23317()),
            class_3532.method_15357(this.method_23321())
        );
        // The aim is three blocks above the surface height at the mob's floored x and z.
        double targetY = groundY + 3.0D;
        double diffY = targetY - this.method_23318();
        // The vertical speed is 12% of the gap, clamped to plus or minus 0.25. Standing at y=70
        // over ground 64 gives a target of 67 and a gap of -3, so -0.36 is clamped to -0.25. A gap
        // of 1 gives 0.12.
        double yVel = class_3532.method_15350(diffY * 0.12D, -0.25D, 0.25D);

        // --- Horizontal movement: maintain 5 blocks from target ---
        double xVel = 0, zVel = 0;
        double desiredDistance = 5.0D;
        double closeRange = 0.5D;
        double baseSpeed = 0.25D;

        class_1309 target = this.method_5968();
        if (target != null && target.method_5805()) {
            class_243 toTarget = target.method_19538().method_1020(this.method_19538());
            double hDist = Math.sqrt(toTarget.field_1352 * toTarget.field_1352 + toTarget.field_1350 * toTarget.field_1350);

            // Between 4.5 and 5.5 blocks there is no horizontal push. At 8 blocks the mob moves
            // toward the target at 0.25. At 3 blocks it backs off at 0.15, which is 0.25 times
            // 0.6. The 0.0001 floor avoids dividing by zero when the target is straight above or
            // below.
            if (hDist > desiredDistance + closeRange) {
                // Too far: move toward target
                xVel = (toTarget.field_1352 / hDist) * baseSpeed;
                zVel = (toTarget.field_1350 / hDist) * baseSpeed;
            } else if (hDist < desiredDistance - closeRange && hDist > 0.0001D) {
                // Too close: move away
                xVel = -(toTarget.field_1352 / hDist) * baseSpeed * 0.6D;
                zVel = -(toTarget.field_1350 / hDist) * baseSpeed * 0.6D;
            }

            // Rotate to face target horizontally
            float targetYaw = (float)(class_3532.method_15349(toTarget.field_1350, toTarget.field_1352) * 57.29578) - 90.0F;
            this.method_36456(targetYaw);
            this.field_6283 = this.method_36454();
            this.field_6241 = this.method_36454();
        }

        // === Owner behavior ===
        if (isTamed && !isSitting()) {
            // This runs after the target block and overwrites xVel and zVel. Following the owner
            // therefore wins over target spacing, while yVel is kept.
            class_1657 owner = getOwner();
            if (owner != null) {
                // If owner very far, teleport
                if (this.method_5858(owner) > 100.0D) {
                    this.method_6082(
                        owner.method_23317(),
                        owner.method_23318(),
                        owner.method_23321(),
                        false
                    );
                }
                // Otherwise, follow owner if not close
                else if (this.method_5858(owner) > 9.0D) { // >3 blocks
                    class_243 toOwner = owner.method_19538().method_1020(this.method_19538());
                    double hDist = Math.sqrt(toOwner.field_1352 * toOwner.field_1352 + toOwner.field_1350 * toOwner.field_1350);
                    // This guard skips the push when the owner is straight above or below, where
                    // hDist is zero.
                    if (hDist > 0.0001D) {
                        xVel = (toOwner.field_1352 / hDist) * baseSpeed;
                        zVel = (toOwner.field_1350 / hDist) * baseSpeed;
                    }
                }
            }
        }

        // Apply slower movement
        this.method_18800(xVel, yVel, zVel);
        this.field_6007 = true;

        // This runs after the velocity is set, so a target chosen here first affects movement on
        // the next tick.
        checkOwnerProtection();
    }

    @Override
    public void method_7105(class_1309 target, float pullProgress) {
        // Nothing is launched while field_9236 is set or when method_5805 reports false.
        if (method_37908().field_9236 || !this.method_5805()) {
            return;
        }

        double dx = target.method_23317() - this.method_23317();
        double dy = target.method_23323(0.5D) - this.method_23323(0.5D);
        double dz = target.method_23321() - this.method_23321();

        double horizontalDist = Math.sqrt(dx * dx + dz * dz); // horizontal distance

        // A target straight above or below has a horizontal distance near zero, which would divide
        // by zero below, so no shot is fired.
        if (horizontalDist < 0.0001D) {
            return;
        }

        // Every component is divided by the horizontal distance only. For dx=3, dz=4 and dy=2 the
        // direction is (0.6, 0.4, 0.8), so a higher target gets a proportionally larger y.
        class_243 dir = new class_243(
            dx / horizontalDist,
            dy / horizontalDist,
            dz / horizontalDist
        );

        class_1674 fireball = new class_1674(
            this.method_37908(),
            this,
            dir,
            1
        );

        // The projectile is moved to the mob's x and z, 0.5 above its mid-height, replacing the
        // position the constructor gave it.
        fireball.method_23327(
            this.method_23317(),
            this.method_23323(0.5D) + 0.5D,
            this.method_23321()
        );

        this.method_37908().method_8649(fireball);

        // The pitch varies around 1.0 by 0.2 times the difference of two method_43057 draws.
        this.method_5783(
            class_3417.field_14970,
            1.0F,
            1.0F + (this.field_5974.method_43057() - this.field_5974.method_43057()) * 0.2F
        );
    }

    @Override
    public boolean method_6121(class_3218 world, class_1297 target) {
        boolean success = super.method_6121(world, target);

        // The effect (140, 0) and the sound follow only when super reports success and the target
        // is a class_1309.
        if (success && target instanceof class_1309 living) {
            living.method_6092(new class_1293(
                class_1294.field_5899,
                140,
                0
            ));

            this.method_5783(
                class_3417.field_20606,
                1.0F,
                1.0F
            );
        }

        return success;
    }



    private void checkOwnerProtection() {
        // The mob does not pick up the owner's fights while field_9236 is set, while it is
        // untamed, or while it is sitting.
        if (this.method_37908().field_9236 || !isTamed || isSitting()) return;

        class_1657 owner = getOwner();
        if (owner != null) {
            // If owner was attacked, target the attacker
            class_1309 lastAttacker = owner.method_6065();
            // Both checks require no current target, so an existing target is never replaced. When
            // the owner has both an attacker and a target, the attacker is taken because this
            // check runs first.
            if (lastAttacker != null && this.method_5968() == null) {
                this.method_5980(lastAttacker);
            }

            // If owner attacked something other than this mob, target there
            class_1309 ownerTarget = owner.method_6052();
            // Excluding this mob keeps the owner's hits on the guardian from making it target
            // itself.
            if (ownerTarget != null && ownerTarget != this && this.method_5968() == null) {
                this.method_5980(ownerTarget);
            }
        }
    }

    // === Interaction ===
    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);

        // One item is used up on each attempt, success or not, unless the player's
        // method_31549().field_7477 is set.
        if (!this.isTamed() && TEMPTING_INGREDIENT.method_8093(itemStack)) {

            if (!player.method_31549().field_7477) {
                itemStack.method_7934(1);
            }

            // method_43048(3) == 0 gives a one-in-three chance. On success the mob is owned, its
            // navigation is stopped, its target is cleared, it is made to sit and status byte 7 is
            // sent. The else branch, with byte 6, also runs whenever field_9236 is set, because
            // the side check shares this condition.
            if (!this.method_37908().field_9236 && this.field_5974.method_43048(3) == 0) {
                this.setOwner(player);
                this.field_6189.method_6340();
                this.method_5980(null);
                this.setSitting(true);
                this.method_37908().method_8421(this, (byte)7);

                this.method_5783(
                    class_3417.field_20607,
                    1.0F,
                    1.0F
                );
            } else {
                this.method_37908().method_8421(this, (byte)6);
            }

            return class_1269.field_5812;
        }

        // Only the side without field_9236 flips sitting, but both sides return field_5812, so the
        // interaction counts as handled either way.
        if (this.isTamed() && this.isOwner(player)) {
            if (!this.method_37908().field_9236) {
                this.setSitting(!this.isSitting());
            }
            return class_1269.field_5812;
        }

        return super.method_5992(player, hand);
    }

    // NBT Handling
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // The owner is stored as two longs only when one exists, while Tamed and Sitting are
        // always written.
        if (this.ownerUuid != null) {
            nbt.method_10544("OwnerMost", this.ownerUuid.getMostSignificantBits());
            nbt.method_10544("OwnerLeast", this.ownerUuid.getLeastSignificantBits());
        }
        nbt.method_10556("Sitting", this.isSitting);
        nbt.method_10556("Tamed", this.isTamed);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);

        // Both keys must be present. If either is missing, ownerUuid keeps its current value,
        // which is null for a newly created mob.
        if (nbt.method_10545("OwnerMost") && nbt.method_10545("OwnerLeast")) {
            long mostSignificant = nbt.method_10537("OwnerMost").orElse(0L);
            long leastSignificant = nbt.method_10537("OwnerLeast").orElse(0L);
            if (mostSignificant != 0 || leastSignificant != 0) {
                this.ownerUuid = new UUID(mostSignificant, leastSignificant);
            }
        }

        // A missing key reads as false, which leaves the mob standing and untamed.
        this.isSitting = nbt.method_10577("Sitting").orElse(false);
        this.isTamed = nbt.method_10577("Tamed").orElse(false);
    }

    // Sounds
    @Override
    protected class_3414 method_5994() { return class_3417.field_20605; }
    @Override
    protected class_3414 method_6011(class_1282 source) { return class_3417.field_20603; }
    @Override
    protected class_3414 method_6002() { return class_3417.field_20602; }
    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {}

    @Override
    public boolean method_17326() {
        // The result follows the tamed flag, so taming switches this behaviour on.
        return this.isTamed;
    }

    @Override
    protected float method_6107() {
        return 0.6F;
    }

    @Override
    @Nullable
    public class_1296 method_5613(class_3218 serverWorld, class_1296 otherParent) {
        return super.method_21771(serverWorld, otherParent);
    }
}
