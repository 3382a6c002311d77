// Stand-in for Fabric API's biome selection context: the biome's dimension.
package net.fabricmc.fabric.api.biome.v1;

public record BiomeSelectionContext(String dimension) {}
