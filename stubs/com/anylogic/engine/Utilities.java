/* Stand-in for the AnyLogic engine, which no registry serves: only what the model calls. */
package com.anylogic.engine;

import java.util.Date;
import java.util.GregorianCalendar;

public class Utilities {
	/** The month counts from 0, as in java.util.Calendar. */
	public static Date toDate(int year, int month, int day, int hourOfDay, int minute, int second) {
		return new GregorianCalendar(year, month, day, hourOfDay, minute, second).getTime();
	}

	public static void prepareBeforeExperimentStart_xjal(Class<?> experimentClass) {
	}
}
