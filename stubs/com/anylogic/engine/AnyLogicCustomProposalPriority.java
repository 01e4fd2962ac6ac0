/* Stand-in for the AnyLogic engine, which no registry serves: only what the model calls. */
package com.anylogic.engine;

public @interface AnyLogicCustomProposalPriority {
	enum Type { STATIC_ELEMENT }

	Type type();
}
