/*
 * Checks a truck's id parameter and its two-digit id string, and that its shapes follow the load
 * flags and the id once their dynamic properties are updated.
 */
package pridaVo;

import static org.junit.jupiter.api.Assertions.*;

import com.anylogic.engine.Engine;

import org.junit.jupiter.api.Test;

class TruckTest {
	@Test
	void idParameterAndIdStringOnceCreatedAndStarted() {
		Truck truck = new Truck(new Engine(), null, null);
		truck.create();
		assertEquals(0, (int) truck.getParameter("id"));
		// A long value is accepted for the id.
		assertTrue(truck.setParameter("id", 7L, true));
		assertEquals(7, truck.id);
		assertEquals("id", truck.getParameterNames()[truck.getParameterNames().length - 1]);
		truck.start();
		// 7 is padded to two digits.
		assertEquals("07", truck.idString);

		Truck given = new Truck(12);
		given.create();
		given.start();
		assertEquals("12", given.idString);
	}

	@Test
	void shapesShowTheLoadAndTheId() {
		Truck truck = new Truck(5);
		truck.create();
		truck.size40onLoad = true;
		truck.size20onLoad2 = true;
		// The load flags reach the shapes only when these updates run.
		truck.rectangle2.updateDynamicProperties();
		truck.rectangle3.updateDynamicProperties();
		truck.rectangle4.updateDynamicProperties();
		truck.text.updateDynamicProperties();
		assertTrue(truck.rectangle2.isVisible());
		assertFalse(truck.rectangle3.isVisible());
		assertTrue(truck.rectangle4.isVisible());
		assertEquals("Truck 5", truck.text.getText());
	}
}
