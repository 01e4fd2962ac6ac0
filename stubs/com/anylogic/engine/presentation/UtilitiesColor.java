/* Stand-in for the AnyLogic engine, which no registry serves: only what the model calls. */
package com.anylogic.engine.presentation;

import java.awt.Color;

/** The named colours that the model uses. */
public class UtilitiesColor {
	public static final Color black = Color.BLACK;
	public static final Color red = Color.RED;
	public static final Color brown = new Color(165, 42, 42);
	public static final Color dodgerBlue = new Color(30, 144, 255);
	public static final Color RED = red;
	public static final Color BROWN = brown;
	public static final Color YELLOW = Color.YELLOW;
	public static final Color LIME = Color.GREEN;
	public static final Color GREEN = new Color(0, 128, 0);
	public static final Color CYAN = Color.CYAN;
	public static final Color BLUE = Color.BLUE;
	public static final Color GRAY = new Color(128, 128, 128);
	public static final Color MAGENTA = Color.MAGENTA;
	public static final Color GOLD = new Color(255, 215, 0);
}
