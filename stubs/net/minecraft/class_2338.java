// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public class class_2338 {}
