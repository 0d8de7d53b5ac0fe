/* Stand-in for Minecraft's item inventory. */
package net.minecraft.inventory;

public interface IInventory {}
