/* Stand-in for the AnyLogic engine, which no registry serves: only what the model calls. */
package com.anylogic.engine.markup;

import com.anylogic.engine.Agent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Holds its elements; nothing is drawn. */
public class Level {
	public final String name;
	public final List<LevelElement> elements = new ArrayList<>();

	public Level(Agent owner, String name, int drawMode, double z, boolean visible, boolean active) {
		this.name = name;
	}

	public void addAll(LevelElement[] newElements) {
		elements.addAll(Arrays.asList(newElements));
	}

	public void initialize() {
	}
}
