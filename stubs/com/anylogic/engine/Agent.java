/* Stand-in for the AnyLogic engine, which no registry serves: only what the model calls. */
package com.anylogic.engine;

import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ViewArea;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An agent: create() sets the parameter defaults unless they were set and runs doCreate();
 * start() runs doStart() and then onStartup(). Nothing is drawn.
 */
public class Agent implements AgentConstants, Serializable {
	private static final long serialVersionUID = 1L;
	private Engine engine;
	private AgentList<?> population;
	private boolean parametersSet;

	public Agent() {
	}

	public Agent(Engine engine, Agent owner, AgentList<?> population) {
		this.engine = engine;
		this.population = population;
	}

	public Engine getEngine() {
		return engine;
	}

	/** The engine's current model time. */
	public double time() {
		return engine.time();
	}

	public void create() {
		if (!parametersSet) {
			setParametersToDefaultValues();
		}
		doCreate();
	}

	public void start() {
		doStart();
		onStartup();
	}

	public void setParametersToDefaultValues() {
		parametersSet = true;
	}

	protected void markParametersAreSet() {
		parametersSet = true;
	}

	public void doCreate() {
	}

	public void doStart() {
	}

	public void onStartup() {
	}

	public void onChange() {
	}

	public void onOwnerChanged_xjal() {
	}

	public void instantiateBaseStructure_xjal() {
	}

	public void setupInitialConditions_xjal(Class<?> agentClass) {
	}

	public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
		return false;
	}

	public Object getElementProperty(String element, String property) {
		return null;
	}

	public boolean setParameter(String name, Object value, boolean callOnChange) {
		return false;
	}

	public <T> T getParameter(String name) {
		return null;
	}

	public String[] getParameterNames() {
		return new String[0];
	}

	public static Map<String, IElementDescriptor> createElementDescriptors(Class<?> agentClass) {
		return new HashMap<>();
	}

	public int getViewAreas(Map<String, ViewArea> output) {
		return 0;
	}

	public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator) {
	}

	@SuppressWarnings("rawtypes")
	public AgentList getPopulation() {
		return population;
	}

	@SuppressWarnings("rawtypes")
	public List agentsInRange(double distance) {
		return new ArrayList<Agent>();
	}
}
