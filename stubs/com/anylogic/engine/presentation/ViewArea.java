/* Stand-in for the AnyLogic engine, which no registry serves: only what the model calls. */
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

public class ViewArea {
	public final String title;

	public ViewArea(Agent owner, String title, double x, double y, double width, double height) {
		this.title = title;
	}
}
