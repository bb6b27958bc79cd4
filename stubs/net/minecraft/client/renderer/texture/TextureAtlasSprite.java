// Stand-in for Minecraft's TextureAtlasSprite: a named sprite.
package net.minecraft.client.renderer.texture;

public record TextureAtlasSprite(String name) {
	public String toString() { return name; }
}
