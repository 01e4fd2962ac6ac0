/* Stand-in for the AnyLogic engine, which no registry serves: only what the model calls. */
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

public class ShapeModelElementsGroup {
	public ShapeModelElementsGroup(Agent owner, ModelElementDescriptor[] descriptors) {
	}

	public void setIconOffsets(double dx, double dy) {
	}
}
