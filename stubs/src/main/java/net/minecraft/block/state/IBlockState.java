/* Stand-in for Minecraft's block state. */
package net.minecraft.block.state;

public interface IBlockState {}
