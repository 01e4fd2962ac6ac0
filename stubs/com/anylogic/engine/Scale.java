/* Stand-in for the AnyLogic engine, which no registry serves: only what the model calls. */
package com.anylogic.engine;

public class Scale {
	public final double pixelsPerUnit;

	public Scale(double pixelsPerUnit) {
		this.pixelsPerUnit = pixelsPerUnit;
	}
}
