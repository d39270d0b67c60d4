// Stand-in for Minecraft, not the real game: a sprite, named by its texture; textures are not loaded here.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation name) {
}
