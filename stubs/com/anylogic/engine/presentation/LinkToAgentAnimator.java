/* Stand-in for the AnyLogic engine, which no registry serves: only what the model calls. */
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import com.anylogic.engine.LinkToAgentCollection;

public interface LinkToAgentAnimator {
	void drawLink(Agent agent, LinkToAgentCollection<?, ?> links, boolean bidirectional, boolean unidirectional);
}
