/*
 * Client-only renderer for the mod's guardian entity that reuses the inherited renderer and
 * changes only size and texture. The constructor enlarges an inherited field once, the transform
 * hook adds a 1.5 scale and a lift after the parent's own transforms, and every state gets the
 * same mod texture.
 */
package lansanix.entity.renderer;

import lansanix.DragonBeeGuardian;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10002;
import net.minecraft.class_2960;
import net.minecraft.class_4505;
import net.minecraft.class_4587;
import net.minecraft.class_5617;

/**
 * スケール1.5倍で描画するハチ用レンダラー.
 *
 * <p>{@link class_4505}(ハチの汎用レンダラー)を
 * 継承し、scaleを1.5倍に拡大して描画する．</p>
 *
 * @see class_4505
 */
@Environment(EnvType.CLIENT)
public class DragonBeeGuardianEntityRenderer extends class_4505 {

  /**
   * Built once from the mod id and path and shared by every instance.
   */
  private static final class_2960 TEXTURE = class_2960.method_60655(
      DragonBeeGuardian.MOD_ID,
      "textures/entity/lansanix.png");

  public DragonBeeGuardianEntityRenderer(class_5617.class_5618 context) {
    super(context);
    // shadowRadiusを1.5倍に
    this.field_4673 *= 1.5f;
  }

  /**
   * エンティティをハチの1.5倍で描画する．
   *
   * <p>Y座標を0.2ブロック持ち上げる．</p>
   *
   * @param state レンダラ向け状態
   * @param matrices 変換行列スタック
   */
  @Override
  protected void method_4042(class_10002 state,
                                    class_4587 matrices) {
    super.method_4042(state, matrices);
    matrices.method_22905(1.5f, 1.5f, 1.5f);
    // Issued after the scale, so the lift is in scaled units: 0.2 × 1.5 = 0.3 in the parent's
    // frame.
    matrices.method_22904(0.0, 0.2, 0.0);
  }

  /**
   * このエンティティのテクスチャを返す．
   *
   * <p>ハチ用汎用レンダラ {@link class_4505}を継承して
   * いるため、自MODのテクスチャを明示返却する．</p>
   *
   * @param state エンティティレンダラ状態
   * @return 自MODのテクスチャID
   */
  @Override
  public class_2960 method_22129(class_10002 state) {
    // The state is ignored.
    return TEXTURE;
  }
}
