// Stand-in for Minecraft, not the real game: templates cached by id; with no structure files loaded, a new id gets an empty template, as in the game.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	private final Map<ResourceLocation, StructureTemplate> structureRepository = new LinkedHashMap<>();

	public StructureTemplate getOrCreate(ResourceLocation id) {
		return structureRepository.computeIfAbsent(id, key -> new StructureTemplate());
	}

	public Stream<ResourceLocation> listTemplates() {
		return structureRepository.keySet().stream();
	}
}
