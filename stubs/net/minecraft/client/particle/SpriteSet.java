// Stand-in for Minecraft's SpriteSet (the host is not rebuilt): particle sprites.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.*;

public interface SpriteSet {
    TextureAtlasSprite get(int age, int lifetime);
}
