/* Stand-in for the AnyLogic engine, which no registry serves: only what the model calls. */
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

import java.awt.Color;

/** A rectangle that keeps its visibility; nothing is drawn. */
public class ShapeRectangle implements LevelElement {
	private boolean visible = true;

	/**
	 * This stub drops position, colours and size, which AnyLogic keeps.
	 */
	public ShapeRectangle(int drawMode, boolean isPublic, double x, double y, double z, double rotation, Color lineColor,
			Color fillColor, double width, double height, double zHeight, double lineWidth, int lineStyle) {
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	/** Subclasses set their dynamic properties here, once for each animation frame. */
	public void updateDynamicProperties() {
	}
}
