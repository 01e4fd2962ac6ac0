/*
 * Runs the whole model on its own engine until no events remain, then checks the end state. All 33
 * tasks must be finished and every quay crane drained. Each crane's time must add up, and each
 * container must sit at its task's destination in the exact pile slot it records. Every ship's
 * unload block must end empty.
 */
package pridaVo;

import static org.junit.jupiter.api.Assertions.*;

import com.anylogic.engine.Engine;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

/** Main run on the engine with the files in Data/; where everything ends up. */
class MainTest {
	@Test
	void everyContainerEndsWhereItsTaskTakesIt() {
		Engine engine = new Engine();
		engine.getDefaultRandomGenerator().setSeed(1L);
		// Seed 1 and a fixed order for events at the same instant make the run repeat exactly.
		engine.setSimultaneousEventsSelectionMode(Engine.EVENT_SELECTION_LIFO);
		Main root = new Main(engine, null, null);
		root.setParametersToDefaultValues();
		engine.start(root);
		engine.runFast();

		assertTrue(root.state.isDone);
		assertEquals(33, root.taskAmount);
		assertEquals(33, root.finishedTaskAmount);
		assertEquals(33, root.taskOperationTimes.size());
		// Random crane picks hit cranes with nothing left before a free task is found, so some
		// wrong picks are expected.
		assertTrue(root.result.wrongPick > 0);
		assertTrue(root.yards.get(31).relocationAmount > 0);
		ArrayList<Task> tasks = new ArrayList<>(root.outerTasks);
		for (QueyCrane qc : root.queyCranes) {
			assertEquals(0, qc.taskRemain);
			assertTrue(qc.currentTaskList.isEmpty());
			// the crane's time to its last move is its waits and its moves
			double waits = 0;
			for (Task task : qc.completedTaskList) {
				waits += task.waitTime;
			}
			// Each served truck adds the idle gap since timeTracker, and then timeTracker moves on
			// by one handling time. Waits of 30 and 0 over two tasks give 30 + 2*120 = 270.
			assertEquals(qc.timeTracker, waits + qc.completedTaskList.size() * root.qcHandlingTime, 1e-9);
			// endUtilization is set only when taskRemain reaches 0, so a crane that had no tasks
			// keeps 0.
			assertEquals(qc.completedTaskList.isEmpty(), qc.endUtilization == 0);
			tasks.addAll(qc.completedTaskList);
		}
		for (Task task : tasks) {
			assertTrue(task.isFinished);
			for (Container c : new Container[] {task.container, task.container2}) {
				if (c == null) {
					continue;
				}
				// The second container of a pair is checked against the second destination.
				Location destination = c == task.container ? task.destination : task.destination2;
				assertSame(destination, c.currentLocation);
				// Containers sent to the gate leave the blocks, so there is no pile to look in.
				if (destination == root.gate) {
					continue;
				}
				Pile pile = c.block.get(new TwoDPoint(c.bay, c.stack));
				assertEquals(c, pile.containerPiles.get(c.pile0or1).get(c.layer));
				assertEquals(c.size == 20, pile.isDoublePile);
				if (destination instanceof Yard) {
					assertSame(((Yard) destination).block, c.block);
				} else {
					assertSame(((Berth) destination).ship.loadBlock, c.block);
					assertEquals(task.desBay, c.bay);
					assertEquals(task.desStack, c.stack);
				}
			}
		}
		// the pair from yards 35 and 36 took a second source, the pair for yards 2 and 5 a second destination
		assertTrue(tasks.stream().anyMatch(t -> t.isSecondSourceOnGoing && t.source != t.source2));
		assertTrue(tasks.stream().anyMatch(t -> t.isSecondDestinationOnGoing && t.destination != t.destination2));
		for (Ship ship : root.init.ships) {
			assertTrue(ship.unloadBlock.values().stream().allMatch(p -> p.containerPiles.stream().allMatch(s -> s.isEmpty())));
		}
	}
}
