/*
 * Sets up a berth with four quay cranes (two loading, two unloading), a yard, and a seven-by-seven
 * distance matrix that holds 10a+b at row a, column b, so each expected distance shows which row
 * and column State read. One test checks the per-crane truck-dispatching features at the berth and
 * at the yard. The other checks the per-truck yard-crane features of a queue.
 */
package pridaVo;

import static org.junit.jupiter.api.Assertions.*;

import com.anylogic.engine.Agent;
import com.anylogic.engine.Engine;
import com.anylogic.engine.markup.OverheadCrane;

import java.util.ArrayList;
import java.util.Random;

import org.junit.jupiter.api.Test;

class StateTest {
	Engine engine = new Engine();
	Berth berth = new Berth(0);
	Yard yard = new Yard(1, 4, 3, 3, new Random(1), true);
	ArrayList<QueyCrane> cranes = new ArrayList<>();
	State state;

	StateTest() {
		// The cranes read model time through this owner, which forwards to the shared engine.
		Agent owner = new Agent(engine, null, null);
		for (int i = 0; i < 4; i++) {
			QueyCrane qc = new QueyCrane(i);
			// Expected back in qcTypes as 1, 1, 0, 0.
			qc.addAttributes(new OverheadCrane(owner), berth, null, i < 2 ? 1 : 0);
			(i < 2 ? berth.loadCraneList : berth.unloadCraneList).add(qc);
			cranes.add(qc);
		}
		// 4 cranes, 2 yards and the gate; rows and columns told apart by the values
		int[][] matrix = new int[7][7];
		for (int a = 0; a < 7; a++) {
			for (int b = 0; b < 7; b++) {
				matrix[a][b] = 10 * a + b;
			}
		}
		state = new State(new ArrayList<>(), cranes, new ArrayList<>(), matrix, 1);
	}

	@Test
	void dispatchingFeaturesForATruckAtABerthAndAtAYard() {
		cranes.get(1).crane.setBusy(true);
		// Crane 1 turned busy at time 0, and running this one empty event moves the clock to 100,
		// so its utilization is 100/100 = 1.
		engine.schedule(100, () -> { });
		engine.runFast();
		cranes.get(0).endUtilization = 0.5;
		cranes.get(1).taskRemain = 3;
		cranes.get(2).taskRemain = 2;
		cranes.get(2).queuingTrucks.add(new Truck());
		cranes.get(2).currentWorkingTruckAmount = 2;
		cranes.get(3).headingTruckAmount = 1;
		Truck truck = new Truck();
		truck.currentLocation = berth;
		state.updateTruckDispatchingState(truck, null);
		// Row 0 of the matrix, one column per crane.
		assertArrayEquals(new double[] {0, 1, 2, 3}, state.truckToQCDistance);
		assertArrayEquals(new int[] {0, 3, 2, 0}, state.qcRemainTaskAmount);
		assertArrayEquals(new int[] {0, 0, 1, 0}, state.qcTruckQueueLength);
		assertArrayEquals(new double[] {0.5, 1, 0, 0}, state.qcUtilization);
		assertArrayEquals(new int[] {0, 0, 2, 0}, state.currentWorkingTruckAmount);
		assertArrayEquals(new int[] {0, 0, 0, 1}, state.headingToQCAmount);
		assertArrayEquals(new int[] {1, 1, 0, 0}, state.qcTypes);

		truck.currentLocation = yard;
		state.updateTruckDispatchingState(truck, null);
		assertEquals(5, state.getTruckCurrentPositionIndex(truck));
		// Yard 1 sits at position 5, so row 5 gives 50 to 53.
		assertArrayEquals(new double[] {50, 51, 52, 53}, state.truckToQCDistance);
	}

	@Test
	void yardCraneFeaturesForTheQueue() {
		yard.craneBayPosition = 3;
		for (int bay : new int[] {1, 7}) {
			Container c = new Container(40, false, true, false);
			c.bay = bay;
			yard.queuingTrucks.add(YardTest.truck(new Task(c, null, yard, null, berth, null)));
		}
		yard.headingTrucks.add(new Truck());
		// the first truck fetches the second task of crane 1 for loading; the second has no crane
		Truck loading = yard.queuingTrucks.get(0);
		loading.currentLocation = yard;
		loading.task.desCrane = cranes.get(1);
		cranes.get(1).currentTaskList.add(new Task(null, null, null, null, null, null));
		cranes.get(1).currentTaskList.add(loading.task);
		state.updateYardCraneSchedulingState(yard);
		// The loading task is second in crane 1's list and gets 1; the truck without a crane gets
		// 0.
		assertArrayEquals(new int[] {1, 0}, state.taskPriority);
		// matrix[5][1] = 51: from yard 1's row to crane 1's column.
		assertArrayEquals(new double[] {51, 0}, state.truckToTargetQCDistance);
		// Bays 1 and 7 lie 2 and 4 bays from the crane at bay 3.
		assertArrayEquals(new int[] {2, 4}, state.qcMoveDistance);
		assertEquals(2, state.yardQueueLength);
		assertEquals(1, state.headingToYardAmount);
	}
}
