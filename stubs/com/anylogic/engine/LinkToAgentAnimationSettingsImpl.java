/* Stand-in for the AnyLogic engine, which no registry serves: only what the model calls. */
package com.anylogic.engine;

import java.awt.Color;

public class LinkToAgentAnimationSettingsImpl implements LinkToAgentAnimationSettings {
	public LinkToAgentAnimationSettingsImpl(boolean drawn, Color color, double width, int lineStyle, int arrow, double arrowSize) {
	}
}
