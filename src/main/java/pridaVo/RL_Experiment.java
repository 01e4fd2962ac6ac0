/*
 * Runs the Main model once in AnyLogic as a custom experiment, launched from main with the
 * command-line arguments. run builds an engine with time in seconds and a fixed seed of 1, so
 * random draws repeat between runs. Events scheduled for the same time are taken in LIFO order,
 * and the stop time is 10000000 seconds. Main then starts with default parameters, runs as fast as
 * possible and the engine is stopped. setupEngine_xjal holds the numeric solver settings.
 */
package pridaVo;

import com.anylogic.engine.AgentConstants;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.ExperimentCustom;
import com.anylogic.engine.Utilities;

public class RL_Experiment extends ExperimentCustom {
	@AnyLogicInternalCodegenAPI
	public static String[] COMMAND_LINE_ARGUMENTS_xjal = new String[]{
		
	};

	public RL_Experiment(Object parentExperiment) {
		super(parentExperiment);
		setCommandLineArguments_xjal(COMMAND_LINE_ARGUMENTS_xjal);
	}

	public void run() {
		Engine engine = createEngine();
		engine.setTimeUnit(AgentConstants.SECOND);
		engine.getDefaultRandomGenerator().setSeed(1L);
		engine.setSimultaneousEventsSelectionMode(Engine.EVENT_SELECTION_LIFO);
		engine.setStartTime(0.0);
		engine.setStartDate(Utilities.toDate(2020, 9, 31, 0, 0, 0));
		engine.setStopTime(10000000.0);
		Main root = new Main(engine, null, null);
		root.setParametersToDefaultValues();
		engine.start(root);
		engine.runFast();
		engine.stop();
	}

	@AnyLogicInternalCodegenAPI
	public void setupEngine_xjal(Engine engine) {
		engine.setATOL(1.0E-5);
		engine.setRTOL(1.0E-5);
		engine.setTTOL(1.0E-5);
		engine.setHTOL(0.001);
		engine.setSolverODE(Engine.SOLVER_ODE_EULER);
		engine.setSolverNAE(Engine.SOLVER_NAE_MODIFIED_NEWTON);
		engine.setSolverDAE(Engine.SOLVER_DAE_RK45_NEWTON);
		engine.setVMethods(427313);
		engine.setTimeUnit(AgentConstants.SECOND);
	}

	@AnyLogicInternalCodegenAPI
	public static void main(String[] args) {
		// Storing args in the static field before construction lets the constructor pass them on
		// as well.
		COMMAND_LINE_ARGUMENTS_xjal = args;
		Utilities.prepareBeforeExperimentStart_xjal(RL_Experiment.class);
		RL_Experiment ex = new RL_Experiment(null);
		ex.setCommandLineArguments_xjal(args);
		ex.run();
	}

}
