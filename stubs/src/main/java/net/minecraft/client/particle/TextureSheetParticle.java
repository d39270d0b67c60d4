// Stand-in for Minecraft, not the real game: a particle drawn with a sprite; nothing is drawn here.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
	protected TextureAtlasSprite sprite;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	protected void pickSprite(SpriteSet sprites) {
		this.sprite = sprites.get(level.random);
	}

	@Override
	public String toString() {
		return super.toString() + " with sprite " + sprite.name();
	}
}
