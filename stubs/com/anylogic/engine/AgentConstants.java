/* Stand-in for the AnyLogic engine, which no registry serves: only what the model calls. */
package com.anylogic.engine;

public interface AgentConstants {
	double SECOND = 1.0;
	int SHAPE_DRAW_2D = 1;
	int SHAPE_DRAW_2D3D = 3;
	int OBJECT_3D_XYZ_AXIS_ORDER = 0;
	int OBJECT_3D_YZX_AXIS_ORDER = 1;
	int OBJECT_3D_INTERNAL_LIGHTING_OFF = 0;
	int LINE_STYLE_SOLID = 0;
	int ALIGNMENT_LEFT = 0;
	int ARROW_NONE = 0;
}
