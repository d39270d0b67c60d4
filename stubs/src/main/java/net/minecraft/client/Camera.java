// Stand-in for Minecraft, not the real game: the camera; nothing is rendered here.
package net.minecraft.client;

public class Camera {
}
