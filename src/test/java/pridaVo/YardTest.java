/*
 * Fills a yard of one seeded size directly through its piles, then checks three things: which
 * containers need relocating, where relocate puts the blocking container for 40-foot and 20-foot
 * loads, and how an Observation encodes the containers that trucks heading for or queuing at the
 * yard take from it.
 */
package pridaVo;

import static org.junit.jupiter.api.Assertions.*;

import java.time.Duration;
import java.util.Random;
import java.util.Stack;

import org.junit.jupiter.api.Test;

class YardTest {
	Yard yard = new Yard(0, 4, 3, 3, new Random(1), true);

	Stack<Container> pile(int bay, int stack, int sub) {
		return yard.block.get(new TwoDPoint(bay, stack)).containerPiles.get(sub);
	}

	Container put(int size, int bay, int stack, int sub) {
		Container c = new Container(size, false, true, false);
		c.bay = bay;
		c.stack = stack;
		c.pile0or1 = sub;
		// The layer is the pile height before the push, so the first container lies on layer 0.
		c.layer = pile(bay, stack, sub).size();
		c.block = yard.block;
		c.currentLocation = yard;
		pile(bay, stack, sub).push(c);
		return c;
	}

	@Test
	void relocatesA40FootContainerOntoTheGivenStack() {
		Container target = put(40, 2, 0, 0);
		Container top = put(40, 2, 0, 0);
		put(40, 2, 2, 0);
		assertTrue(yard.needRelocation(target));
		assertSame(top, yard.relocate(target, 2));
		assertFalse(yard.needRelocation(target));
		assertSame(top, pile(2, 2, 0).peek());
		assertEquals(2, top.stack);
		assertEquals(1, top.layer);
		assertSame(target, top.targetContainer);
		// the given stack full, the next one the target's own: the one after takes it
		put(40, 2, 2, 0);
		put(40, 2, 2, 0);
		Container next = put(40, 2, 0, 0);
		// The preemptive timeout turns an endless search for a free stack into a failure after
		// five seconds instead of a hang.
		assertSame(next, assertTimeoutPreemptively(Duration.ofSeconds(5), () -> yard.relocate(target, 2)));
		assertEquals(1, next.stack);
	}

	@Test
	void relocatesA20FootContainerWithinItsSubPile() {
		Container target = put(20, 0, 1, 1);
		Container top = put(20, 0, 1, 1);
		Container beside = put(20, 0, 1, 0);
		assertTrue(yard.needRelocation(target));
		// The other sub-pile of the same stack does not block this container.
		assertFalse(yard.needRelocation(beside));
		yard.relocate(target, 0);
		assertFalse(yard.needRelocation(target));
		assertNotEquals(1, top.stack);
		assertSame(top, pile(0, top.stack, 1).peek());
		assertEquals(0, top.layer);
		assertSame(beside, pile(0, 1, 0).peek());
	}

	@Test
	void observationEncodesTheContainersThatHeadingAndQueuingTrucksTakeFromTheYard() {
		Location gate = new Location("Gate", 0);
		Yard other = new Yard(1, 4, 3, 3, new Random(1), true);
		Container c = put(40, 3, 1, 0);
		Container a = put(20, 0, 2, 0);
		Container b = put(20, 1, 2, 1);
		yard.headingTrucks.add(truck(new Task(c, null, yard, null, gate, null)));
		// This container belongs to the other yard, so it counts in headingTrucksNumber but is not
		// encoded.
		yard.headingTrucks.add(truck(new Task(new Container(40, false, true, false), null, other, null, gate, null)));
		yard.queuingTrucks.add(truck(new Task(a, b, yard, yard, gate, gate)));
		Observation o = new Observation(c, 2, 5);
		assertEquals("40310", o.headingContainers.toString());
		// Each container is written as size, bay, stack, layer: a gives 20,0,2,0 and b gives
		// 20,1,2,0, with its sub-pile 1 not shown.
		assertEquals("2002020120", o.queuingContainers.toString());
		assertEquals(2, o.headingTrucksNumber);
		assertEquals(1, o.queuingTrucksNumber);
		assertEquals(3, o.bay);
		assertEquals(1, o.stack);
	}

	static Truck truck(Task task) {
		Truck truck = new Truck();
		truck.task = task;
		return truck;
	}
}
