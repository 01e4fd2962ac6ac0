/* Stand-in for the AnyLogic engine, which no registry serves: only what the model calls. */
package com.anylogic.engine;

/** An experiment that builds and runs its engine itself. */
public class ExperimentCustom {
	protected String[] commandLineArguments;

	public ExperimentCustom(Object parentExperiment) {
	}

	public void setCommandLineArguments_xjal(String[] args) {
		commandLineArguments = args;
	}

	/** A new engine, set up by the experiment's setupEngine_xjal. */
	public Engine createEngine() {
		Engine engine = new Engine();
		setupEngine_xjal(engine);
		return engine;
	}

	public void setupEngine_xjal(Engine engine) {
	}
}
