/*
 * Runs the experiment's main method with the console captured. It checks the printed berth, result
 * and wrong-pick lines, then counts the database rows. Each figure write adds one syncTime row and
 * one row per truck (6 inner plus 2 outer), per quay crane (2 ships times 4), per yard (60) and
 * per ship (2).
 */
package pridaVo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

class RL_ExperimentTest {
	/**
	 * Reads the first column of the first row, as a count or sum query returns it.
	 */
	static int number(Statement s, String sql) throws Exception {
		ResultSet r = s.executeQuery(sql);
		r.next();
		return r.getInt(1);
	}

	@Test
	void runsTheModelToTheEndAndRecordsTheFigures() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			RL_Experiment.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String text = printed.toString();
		assertTrue(text.contains("Berth: 1"));
		assertTrue(text.contains("\nResult\nQC0: wait times "));
		// (?s) lets .* span lines, and the count must be at least 1.
		assertTrue(text.matches("(?s).*\nWrong picks: [1-9][0-9]*\n.*"));
		try (Connection c = ConnectDBTest.connect(); Statement s = c.createStatement()) {
			int figures = number(s, "select count(*) from syncTime");
			assertTrue(figures >= 2);
			// The truck counters reset after each write, so summing them over every write gives
			// each of the 33 tasks once.
			assertEquals(33, number(s, "select sum(taskAmount) from Truck"));
			assertEquals(8 * figures, number(s, "select count(*) from Truck"));
			assertEquals(8 * figures, number(s, "select count(*) from QuayCrane"));
			assertEquals(60 * figures, number(s, "select count(*) from Yard"));
			assertEquals(2 * figures, number(s, "select count(*) from Ship"));
			assertTrue(number(s, "select count(*) from log") > 0);
		}
	}
}
