/* Stand-in for the AnyLogic engine, which no registry serves: only what the model calls. */
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

import java.awt.Color;
import java.awt.Font;

/** A text that keeps what it shows; nothing is drawn. */
public class ShapeText implements LevelElement {
	private String text;

	public ShapeText(int drawMode, boolean isPublic, double x, double y, double z, double rotation, Color color, String text,
			Font font, int alignment) {
		this.text = text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	/** Subclasses set their dynamic properties here, once for each animation frame. */
	public void updateDynamicProperties() {
	}
}
