/* Stand-in for the AnyLogic engine, which no registry serves: only what the model calls. */
package com.anylogic.engine;

import java.util.Comparator;
import java.util.Date;
import java.util.PriorityQueue;
import java.util.Random;

/**
 * Keeps the scheduled events in time order and runs them. Numerical solver settings are
 * accepted and not used: the model has no equations.
 */
public class Engine {
	public static final int EVENT_SELECTION_LIFO = 1;
	public static final int SOLVER_ODE_EULER = 0;
	public static final int SOLVER_NAE_MODIFIED_NEWTON = 0;
	public static final int SOLVER_DAE_RK45_NEWTON = 0;

	private record Event(double time, long order, Runnable action) {
	}

	private final Random random = new Random();
	private boolean lifo;
	private long scheduled;
	private double time;
	private double stopTime = Double.POSITIVE_INFINITY;
	// Equal times: the last scheduled first under LIFO, else the first scheduled first.
	private final PriorityQueue<Event> events = new PriorityQueue<>(Comparator.comparingDouble(Event::time)
		.thenComparingLong(e -> lifo ? -e.order() : e.order()));

	public Random getDefaultRandomGenerator() {
		return random;
	}

	public void setSimultaneousEventsSelectionMode(int mode) {
		lifo = mode == EVENT_SELECTION_LIFO;
	}

	public void setStartTime(double startTime) {
		time = startTime;
	}

	public void setStopTime(double stopTime) {
		this.stopTime = stopTime;
	}

	public double time() {
		return time;
	}

	/** Runs action when delay has passed from now. */
	public void schedule(double delay, Runnable action) {
		events.add(new Event(time + delay, scheduled++, action));
	}

	/** Creates and starts the root agent. */
	public void start(Agent root) {
		root.create();
		root.start();
	}

	/** Runs the events in order until none is left or the next one lies past the stop time. */
	public void runFast() {
		while (!events.isEmpty() && events.peek().time() <= stopTime) {
			Event e = events.poll();
			time = e.time();
			e.action().run();
		}
	}

	/** Drops the events that are left. */
	public void stop() {
		events.clear();
	}

	/**
	 * The unit is ignored in this stub, unlike AnyLogic, where it sets the model time unit.
	 */
	public void setTimeUnit(double unit) {
	}

	public void setStartDate(Date date) {
	}

	public void setATOL(double value) {
	}

	public void setRTOL(double value) {
	}

	public void setTTOL(double value) {
	}

	public void setHTOL(double value) {
	}

	public void setSolverODE(int solver) {
	}

	public void setSolverNAE(int solver) {
	}

	public void setSolverDAE(int solver) {
	}

	public void setVMethods(int methods) {
	}
}
