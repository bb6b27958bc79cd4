// Stand-in for Minecraft's MenuAccess: a menu screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.*;

public interface MenuAccess<T extends AbstractContainerMenu> {}
