/* Stand-in for the AnyLogic engine, which no registry serves: only what the model calls. */
package com.anylogic.engine;

public class LinkToAgentStandardImpl implements LinkToAgentCollection<Agent, Agent> {
	public LinkToAgentStandardImpl(Agent owner, LinkToAgentAnimationSettings settings) {
	}
}
