/* Stand-in for the AnyLogic engine, which no registry serves: only what the model calls. */
package com.anylogic.engine;

import java.util.ArrayList;

/** A population of agents. */
public class AgentList<T extends Agent> extends ArrayList<T> {
	private static final long serialVersionUID = 1L;
}
