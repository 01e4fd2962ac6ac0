/* Stand-in for the AnyLogic engine, which no registry serves: only what the model calls. */
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

public class ShapeTopLevelPresentationGroup {
	public final Object[] contents;

	public ShapeTopLevelPresentationGroup(Agent owner, boolean visible, double x, double y, double z, double rotation, Object[] contents) {
		this.contents = contents;
	}
}
