/* Stand-in for the AnyLogic engine, which no registry serves: only what the model calls. */
package com.anylogic.engine.markup;

import com.anylogic.engine.Agent;

/** A crane that keeps the model time it was recorded busy. */
public class OverheadCrane {
	private final Agent owner;
	private double busyTime;
	private double busySince = -1;

	public OverheadCrane(Agent owner) {
		this.owner = owner;
	}

	/** Records the crane busy from now on, or idle from now on. */
	public void setBusy(boolean busy) {
		if (busy && busySince < 0) {
			busySince = owner.time();
		} else if (!busy && busySince >= 0) {
			busyTime += owner.time() - busySince;
			busySince = -1;
		}
	}

	/** The share of the model time so far that the crane was busy. */
	public double getUtilization() {
		double now = owner.time();
		double busy = busyTime + (busySince < 0 ? 0 : now - busySince);
		return now > 0 ? busy / now : 0;
	}
}
