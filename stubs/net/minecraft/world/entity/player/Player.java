// Stand-in for Minecraft's Player: inventory, hand, menu.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
	public AbstractContainerMenu containerMenu;
	private final Inventory inventory = new Inventory(this);
	private boolean shiftKeyDown;
	public Player(Level level) { super(level); }
	public Inventory getInventory() { return inventory; }
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
	public boolean isSpectator() { return false; }
	/**
	 * The off hand is always empty here, unlike Minecraft.
	 */
	public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : ItemStack.EMPTY; }
	/**
	 * Ignores the hand and always writes the selected main slot.
	 */
	public void setItemInHand(InteractionHand hand, ItemStack stack) { inventory.setItem(inventory.selected, stack); }
	public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
	public void closeContainer() {
		AbstractContainerMenu menu = containerMenu;
		containerMenu = null;
		if (menu != null) menu.removed(this);
	}
}
