// Stand-in for Minecraft's BeeEntityRenderState.
package net.minecraft;

public class class_10002 {}
