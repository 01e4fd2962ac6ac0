/* Stand-in for the AnyLogic engine, which no registry serves: only what the model calls. */
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import com.anylogic.engine.Pair;
import com.anylogic.engine.markup.LevelElement;

import java.awt.Color;

/** A 3D model file placed on the agent; nothing is loaded or drawn. */
public class Shape3DObject implements LevelElement {
	public final String fileName;

	public Shape3DObject(Agent owner, int drawMode, boolean isPublic, double x, double y, double z, double rotation, double scale,
			boolean visible, String packagePrefix, String fileName, int axisOrder, int lighting, boolean animated,
			double iconX, double iconY, double iconWidth, double iconHeight, Object material, Pair<String, Color>[] customColors) {
		this.fileName = fileName;
	}
}
