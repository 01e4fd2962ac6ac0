/*
 * Checks that a task counts as one source only when both containers exist, sit in the same bay and
 * come from the same Location object; equal names are not enough, and stacks may differ.
 */
package pridaVo;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TaskTest {
	Location yard = new Location("Yard", 1);
	Location otherYard = new Location("Yard", 2);
	Location berth = new Location("Berth", 0);

	static Container at(int bay, int stack) {
		Container c = new Container(20, false, true, false);
		c.bay = bay;
		c.stack = stack;
		return c;
	}

	@Test
	void sameSourceNeedsOnePlaceAndOneBay() {
		assertTrue(new Task(at(0, 1), at(0, 4), yard, yard, berth, berth).sameSource);
		assertFalse(new Task(at(0, 1), at(1, 1), yard, yard, berth, berth).sameSource);
		assertFalse(new Task(at(0, 1), at(0, 1), yard, otherYard, berth, berth).sameSource);
		assertFalse(new Task(at(0, 1), null, yard, null, berth, null).sameSource);
	}
}
