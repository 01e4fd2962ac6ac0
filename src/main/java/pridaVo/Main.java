package pridaVo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.markup.OverheadCrane;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Stack;
import java.util.TreeMap;

/**
 * Root agent. At start-up it builds the yards, reads the scenario, makes a berth with four quay
 * cranes per ship, turns the containers into tasks and sends the trucks off; each trip then runs
 * as timed steps on the engine until every task is finished. The figures go to the database.
 */
public class Main extends Agent {
	public int yardAmount;
	public int yardBayAmount;
	public int yardStackAmount;
	public int yardLayerLimit;
	public int innerTruckAmount;
	public int outerTruckAmount;
	//metres per second
	public double truckSpeed;
	//seconds for one move of a quay crane, and of a yard crane (a relocation is a move too)
	public double qcHandlingTime;
	public double ycHandlingTime;
	//seconds between two writes of the figures
	public double statisticsInterval;

	public Random R;
	public boolean fixRandom;
	public ArrayList<Yard> yards = new ArrayList<Yard>();
	public ArrayList<Berth> berthes = new ArrayList<Berth>();
	public ArrayList<QueyCrane> queyCranes = new ArrayList<QueyCrane>();
	public ArrayList<Truck> trucks = new ArrayList<Truck>();
	public ArrayList<Double> taskOperationTimes = new ArrayList<Double>();
	public LinkedList<Task> outerTasks = new LinkedList<Task>();
	public Location gate = new Location("Gate", 0);
	public Init init;
	public State state;
	public Result result;
	public ConnectDB db;
	public int taskAmount;
	public int finishedTaskAmount;
	public int figureAmount;

	public Main(Engine __engine, Agent __ownerPopulationArea, AgentList<? extends Main> __ownerPopulation) {
		super(__engine, __ownerPopulationArea, __ownerPopulation);
	}

	@Override
	public void setParametersToDefaultValues() {
		super.setParametersToDefaultValues();
		yardAmount = 60;
		yardBayAmount = 10;
		yardStackAmount = 6;
		yardLayerLimit = 6;
		innerTruckAmount = 6;
		outerTruckAmount = 2;
		truckSpeed = 5.0;
		qcHandlingTime = 120.0;
		ycHandlingTime = 90.0;
		statisticsInterval = 1800.0;
	}

	@Override
	public void onStartup() {
		super.onStartup();
		R = getEngine().getDefaultRandomGenerator();
		fixRandom = true;
		for (int i = 0; i < yardAmount; i++) {
			Yard yard = new Yard(i, yardBayAmount, yardStackAmount, yardLayerLimit, R, fixRandom);
			// the second half of the yards holds the export containers
			yard.addAttributes(i >= yardAmount / 2, null, null, null, new OverheadCrane(this), false, String.valueOf(i), null, 0);
			yards.add(yard);
		}
		init = new Init(berthes, yards, null, fixRandom, R);
		for (Ship ship : init.ships) {
			Berth berth = new Berth(ship.index);
			berth.addAttributes(null, null, null);
			berth.ship = ship;
			ship.berth = berth;
			berthes.add(berth);
			// two load cranes share the load bays, two unload cranes the unload bays
			for (int k = 0; k < 4; k++) {
				// A crane's index is its place in queyCranes and its row in the distance matrix.
				// Dispatch draws from shipAmount * 4 indices, so every ship must add exactly four
				// cranes in this order.
				QueyCrane qc = new QueyCrane(queyCranes.size());
				boolean load = k < 2;
				qc.addAttributes(new OverheadCrane(this), berth, null, load ? 1 : 0);
				int first = load ? 0 : ship.loadBayAmount;
				int amount = load ? ship.loadBayAmount : ship.unloadBayAmount;
				// Each pair splits its bays in two halves, both ends inclusive. Unload bays are
				// numbered after the load bays. With 10 load and 8 unload bays, crane 0 takes
				// 0..5, crane 1 takes 6..9, crane 2 takes 10..14 and crane 3 takes 15..17.
				qc.allocateBayRange(k % 2 == 0 ? first : first + amount / 2 + 1, k % 2 == 0 ? first + amount / 2 : first + amount - 1);
				(load ? berth.loadCraneList : berth.unloadCraneList).add(qc);
				queyCranes.add(qc);
			}
			// the unload containers top first, the two sub-piles of a double pile side by side
			ArrayList<Container> unload = new ArrayList<Container>();
			for (Pile pile : ship.unloadBlock.values()) {
				int height = 0;
				for (Stack<Container> s : pile.containerPiles) {
					height = Math.max(height, s.size());
				}
				// Top first so that the lifts need no relocation. Containers of one layer on the
				// two sub-piles end up next to each other, which is where makeTasks pairs 20-foot
				// containers.
				for (int layer = height - 1; layer >= 0; layer--) {
					for (Stack<Container> s : pile.containerPiles) {
						if (layer < s.size()) {
							unload.add(s.get(layer));
						}
					}
				}
			}
			for (Container c : unload) {
				c.source = berth;
				// The yard number from the file indexes yards, so it must be below yardAmount.
				c.destination = yards.get(c.desYardInTaskFile);
			}
			for (Container c : ship.toBeLoadedContainers) {
				c.destination = berth;
			}
			for (Task task : makeTasks(unload)) {
				// A task whose bay no crane covers goes to no list and is left out of taskAmount.
				assign(task, berth.unloadCraneList, task.container.bay);
			}
			for (Task task : makeTasks(ship.toBeLoadedContainers)) {
				// Must run before assign, which reads the desBay this sets.
				reserveSlot(task, ship);
				assign(task, berth.loadCraneList, task.desBay);
			}
		}
		for (Container c : init.toBeOutContainers) {
			c.destination = gate;
		}
		for (Container c : init.toBeInContainers) {
			c.source = gate;
		}
		outerTasks.addAll(makeTasks(init.toBeOutContainers));
		outerTasks.addAll(makeTasks(init.toBeInContainers));
		// The run ends when this many tasks have finished. It counts only tasks that reached a
		// list.
		taskAmount = outerTasks.size();
		for (QueyCrane qc : queyCranes) {
			taskAmount += qc.currentTaskList.size();
		}
		for (Berth berth : berthes) {
			berth.showTaskList();
		}

		for (int i = 0; i < innerTruckAmount + outerTruckAmount; i++) {
			Truck truck = new Truck(getEngine(), this, null);
			truck.create();
			truck.set_id(i);
			truck.start();
			if (i < innerTruckAmount) {
				// Inner trucks start at the first berth, so at least one ship is needed.
				truck.currentLocation = berthes.get(0);
			} else {
				truck.changeToOutType();
				truck.currentLocation = gate;
			}
			trucks.add(truck);
		}
		state = new State(trucks, queyCranes, taskOperationTimes, distanceMatrix(), init.ships.size());
		result = new Result(queyCranes);
		// The connection must exist before the first write of the figures and before any
		// relocation is logged.
		sql(() -> db = new ConnectDB());
		getEngine().schedule(statisticsInterval, this::statistics);
		for (Truck truck : trucks) {
			dispatch(truck);
		}
	}

	/**
	 * Rows and columns: the quay cranes, 100 m apart along the quay; the yards at yard.index plus
	 * the crane count, in rows of ten behind the quay; the gate behind the last row. Roads run
	 * along and across the quay.
	 */
	private int[][] distanceMatrix() {
		// Cranes first, then yards, then the gate. With 8 cranes and 60 yards, crane 3 is at (300,
		// 0), yard 23 at (300, 300) and the gate at (0, 700). Crane 3 to yard 23 is 300 m.
		int n = queyCranes.size() + yardAmount + 1;
		int[] x = new int[n];
		int[] y = new int[n];
		for (int i = 0; i < n; i++) {
			int j = i - queyCranes.size();
			if (j < 0) {
				x[i] = 100 * i;
			} else if (j < yardAmount) {
				x[i] = 100 * (j % 10);
				y[i] = 100 * (1 + j / 10);
			} else {
				y[i] = 100 * (2 + (yardAmount - 1) / 10);
			}
		}
		int[][] matrix = new int[n][n];
		for (int a = 0; a < n; a++) {
			for (int b = 0; b < n; b++) {
				matrix[a][b] = Math.abs(x[a] - x[b]) + Math.abs(y[a] - y[b]);
			}
		}
		return matrix;
	}

	/**
	 * One task per container, or per two 20-foot containers in a row; each container starts at
	 * its source.
	 */
	private ArrayList<Task> makeTasks(List<Container> containers) {
		ArrayList<Task> tasks = new ArrayList<Task>();
		for (int i = 0; i < containers.size(); i++) {
			Container c = containers.get(i);
			// Only two 20-foot containers next to each other in the list pair up, and ++i consumes
			// the partner. A 20-foot container followed by a 40-foot one, or last in the list,
			// gets a task alone.
			Container c2 = c.size == 20 && i + 1 < containers.size() && containers.get(i + 1).size == 20 ? containers.get(++i) : null;
			c.currentLocation = c.source;
			if (c2 != null) {
				c2.currentLocation = c2.source;
			}
			tasks.add(new Task(c, c2, c.source, c2 == null ? null : c2.source, c.destination, c2 == null ? null : c2.destination));
		}
		return tasks;
	}

	private void assign(Task task, List<QueyCrane> cranes, int bay) {
		for (QueyCrane qc : cranes) {
			if (qc.operateBayFrom <= bay && bay <= qc.operateBayTo) {
				// Type 0 is an unload crane, which is where the container starts. A load crane is
				// where it ends.
				if (qc.type == 0) {
					task.sourceCrane = qc;
				} else {
					task.desCrane = qc;
				}
				qc.currentTaskList.add(task);
				qc.taskRemain++;
			}
		}
	}

	/**
	 * The first pile of the ship's load block with room: a single pile for a 40-foot container, a
	 * double pile for 20-foot ones, the second of a pair on sub-pile 1.
	 */
	private void reserveSlot(Task task, Ship ship) {
		boolean pair = task.container2 != null;
		for (Map.Entry<TwoDPoint, Pile> e : ship.loadBlock.entrySet()) {
			Pile p = e.getValue();
			// reserve counts sub-pile 0 and reserve2 sub-pile 1. A pair needs room on both, a lone
			// 20-foot container only on sub-pile 0. Piles are tried bay by bay, stack by stack.
			// With no room, desBay and desStack stay unset.
			if (p.isDoublePile == (task.container.size == 20) && p.reserve < ship.layerLimit && (!pair || p.reserve2 < ship.layerLimit)) {
				p.reserve++;
				if (pair) {
					p.reserve2++;
				}
				task.desBay = e.getKey().x;
				task.desStack = e.getKey().y;
				return;
			}
		}
	}

	private static QueyCrane crane(Task task) {
		// Null for a gate task, which belongs to no crane.
		return task.sourceCrane != null ? task.sourceCrane : task.desCrane;
	}

	/**
	 * The first task not yet dispatched, in list order.
	 */
	private static Task nextTask(List<Task> tasks) {
		for (Task task : tasks) {
			if (!task.isDispatched) {
				return task;
			}
		}
		return null;
	}

	/**
	 * Gives the truck its next task: an outer truck the next out or in container, an inner truck
	 * a task of a quay crane drawn at random. A truck that finds nothing left stays where it is.
	 */
	private void dispatch(Truck truck) {
		Task task = null;
		if (!truck.innerType) {
			task = nextTask(outerTasks);
		} else if (queyCranes.stream().anyMatch(qc -> nextTask(qc.currentTaskList) != null)) {
			state.updateTruckDispatchingState(truck, null);
			state.showInfo(truck);
			// the place where a learning dispatcher would answer with a crane index
			while ((task = nextTask(queyCranes.get(R.nextInt(state.shipAmount * 4)).currentTaskList)) == null) {
				result.wrongPick++;
			}
		}
		if (task == null) {
			return;
		}
		task.isDispatched = true;
		task.truck = truck;
		task.start = time();
		truck.task = task;
		if (crane(task) != null) {
			crane(task).currentWorkingTruckAmount++;
		}
		step(truck);
	}

	/**
	 * Sends the truck to the task's source, to its second source when the pair's containers lie
	 * apart, to its destination and to its second one; then the task is finished.
	 */
	private void step(Truck truck) {
		Task task = truck.task;
		Container c = task.container;
		Container c2 = task.container2;
		// The checks run in this order: first container, second source, first delivery, second
		// delivery. When the pair shares a source, handle lifts both on the first visit, so the
		// second-source branch is skipped. The same goes for a shared destination.
		if (c.currentLocation == task.source) {
			go(truck, task.source);
		} else if (c2 != null && c2.currentLocation == task.source2) {
			task.isSecondSourceOnGoing = true;
			go(truck, task.source2);
		} else if (c.currentLocation == null) {
			go(truck, task.destination);
		} else if (c2 != null && c2.currentLocation == null) {
			task.isSecondDestinationOnGoing = true;
			go(truck, task.destination2);
		} else {
			finish(truck);
		}
	}

	private void go(Truck truck, Location location) {
		// The gate is the last row of the matrix.
		int gateIndex = state.matrix.length - 1;
		int from = truck.currentLocation == gate ? gateIndex : state.getTruckCurrentPositionIndex(truck);
		int to = gateIndex;
		if (location instanceof Yard) {
			// Yard rows follow the crane rows, as in distanceMatrix.
			to = ((Yard) location).index + queyCranes.size();
			((Yard) location).headingTrucks.add(truck);
		} else if (location instanceof Berth) {
			// A berth trip goes to the row of the task's own crane, not to the berth.
			to = crane(truck.task).index;
			crane(truck.task).headingTruckAmount++;
		}
		truck.totalDistance += state.matrix[from][to];
		// Seconds are metres over metres per second: 300 m at 5 m/s is 60 s.
		getEngine().schedule(state.matrix[from][to] / truckSpeed, () -> arrive(truck, location));
	}

	private void arrive(Truck truck, Location location) {
		truck.currentLocation = location;
		if (location instanceof Yard) {
			Yard yard = (Yard) location;
			yard.headingTrucks.remove(truck);
			yard.queuingTrucks.add(truck);
			serve(yard);
		} else if (location instanceof Berth) {
			QueyCrane qc = crane(truck.task);
			qc.headingTruckAmount--;
			qc.queuingTrucks.add(truck);
			serve(qc);
		} else {
			// the gate has no crane
			handle(truck, location);
			// The gate has no crane, so the next leg starts at once.
			step(truck);
		}
	}

	private void serve(Yard yard) {
		// One truck at a time per crane. The completion callback calls serve again for the next
		// truck in line.
		if (yard.craneBusy || yard.queuingTrucks.isEmpty()) {
			return;
		}
		state.updateYardCraneSchedulingState(yard);
		state.showCraneSchedulingState(yard);
		Truck truck = yard.queuingTrucks.removeFirst();
		yard.craneBusy = true;
		yard.crane.setBusy(true);
		// Containers move at once, and the truck is held for every move, relocations included. Two
		// relocations and one lift take 3 * 90 = 270 s.
		getEngine().schedule(ycHandlingTime * handle(truck, yard), () -> {
			yard.craneBusy = false;
			yard.crane.setBusy(false);
			// The truck leaves before the next one is served, so step sees this truck's containers
			// already moved.
			step(truck);
			serve(yard);
		});
	}

	private void serve(QueyCrane qc) {
		if (qc.craneBusy || qc.queuingTrucks.isEmpty()) {
			return;
		}
		Truck truck = qc.queuingTrucks.removeFirst();
		qc.craneBusy = true;
		qc.crane.setBusy(true);
		// the crane stood idle from the end of its last move until this truck
		truck.task.waitTime += time() - qc.timeTracker;
		// A quay crane takes qcHandlingTime however many containers it moves.
		handle(truck, qc.berth);
		getEngine().schedule(qcHandlingTime, () -> {
			qc.craneBusy = false;
			qc.crane.setBusy(false);
			// MainTest relies on this: timeTracker equals the crane's waits plus its moves.
			qc.timeTracker = time();
			step(truck);
			serve(qc);
		});
	}

	/**
	 * Lifts onto the truck the task's containers that wait here, the upper one first and each
	 * after the relocations it needs, or puts down the ones on board that go here. Returns the
	 * crane's moves.
	 */
	private int handle(Truck truck, Location location) {
		Task task = truck.task;
		ArrayList<Container> here = new ArrayList<Container>();
		// A container is taken here if it waits here or is on the truck and bound here. The second
		// container waits only when the pair shares its source or this is its second-source trip.
		for (Container c : new Container[] {task.container, task.container2}) {
			if (c != null && (c.currentLocation == location && (c == task.container || task.sameSource || task.isSecondSourceOnGoing)
					|| c.currentLocation == null && c.destination == location)) {
				here.add(c);
			}
		}
		// Highest layer first, so lifting the lower of a pair does not count the upper one as
		// blocking.
		here.sort((a, b) -> b.layer - a.layer);
		boolean wasEmpty = isEmpty(truck);
		int moves = 0;
		for (Container c : here) {
			if (c.currentLocation == location) {
				if (location instanceof Yard) {
					Yard yard = (Yard) location;
					// Relocations repeat until nothing stands on the container. A 40-foot
					// container goes to the lowest other stack of its bay, a 20-foot one to stack
					// 0.
					while (yard.needRelocation(c)) {
						new Observation(c, yard.relocationAmount, finishedTaskAmount);
						yard.relocate(c, c.size == 40 ? lowestOtherStack(yard, c) : 0);
						yard.relocationAmount++;
						moves++;
						log(yard.name + " relocation: bay " + yard.relocatedBay + " stack " + yard.relocatedStack + " layer " + yard.relocatedLayer);
					}
					yard.exportAmountInTimeInterval++;
					yard.targetOperationAmount++;
					yard.craneBayPosition = c.bay;
				} else if (location instanceof Berth) {
					crane(task).unloadAmountInTimeInterval++;
				}
				// The gate has no block.
				if (location != gate) {
					// A single pile holds its containers on sub-pile 0.
					c.block.get(new TwoDPoint(c.bay, c.stack)).containerPiles.get(c.size == 40 ? 0 : c.pile0or1).remove(c);
				}
				c.currentLocation = null;
			} else {
				if (location instanceof Yard) {
					Yard yard = (Yard) location;
					putInYard(c, yard);
					yard.inportAmountInTimeInterval++;
					yard.craneBayPosition = c.bay;
				} else if (location instanceof Berth) {
					Ship ship = ((Berth) location).ship;
					// The second of a pair goes on sub-pile 1, the sub-pile reserve2 counted in
					// reserveSlot.
					put(c, ship.loadBlock, new TwoDPoint(task.desBay, task.desStack), c == task.container2 ? 1 : 0);
					crane(task).loadAmountInTimeInterval++;
				}
				c.currentLocation = location;
			}
			boolean onLoad = c.currentLocation == null;
			if (c.size == 40) {
				truck.size40onLoad = onLoad;
			} else if (c == task.container2) {
				truck.size20onLoad2 = onLoad;
			} else {
				truck.size20onLoad1 = onLoad;
			}
			// Each lift or put-down is one move, besides the relocations.
			moves++;
		}
		// Empty time is summed only over stretches where the truck carries nothing.
		if (wasEmpty && !isEmpty(truck)) {
			truck.emptyTime += time() - truck.emptyStartTime;
		} else if (!wasEmpty && isEmpty(truck)) {
			truck.emptyStartTime = time();
		}
		return moves;
	}

	private static boolean isEmpty(Truck truck) {
		return !truck.size40onLoad && !truck.size20onLoad1 && !truck.size20onLoad2;
	}

	//the other stack of the container's bay that holds the fewest containers
	private static int lowestOtherStack(Yard yard, Container c) {
		// Starts on a stack other than the container's, so a bay needs at least two stacks. Ties
		// keep the lower stack.
		int best = c.stack == 0 ? 1 : 0;
		for (int s = 0; s < yard.stackAmount; s++) {
			if (s != c.stack && height(yard, c.bay, s) < height(yard, c.bay, best)) {
				best = s;
			}
		}
		return best;
	}

	private static int height(Yard yard, int bay, int stack) {
		// Sub-pile 0 only, which is where single piles hold their containers.
		return yard.block.get(new TwoDPoint(bay, stack)).containerPiles.get(0).size();
	}

	//the first pile with room: 40-foot containers on single piles, 20-foot ones on double piles
	private static void putInYard(Container c, Yard yard) {
		for (Map.Entry<TwoDPoint, Pile> e : yard.block.entrySet()) {
			Pile p = e.getValue();
			// A pile of the wrong kind runs no iteration. A 20-foot container tries sub-pile 0,
			// then 1.
			for (int sub = 0; p.isDoublePile == (c.size == 20) && sub < (c.size == 20 ? 2 : 1); sub++) {
				if (p.containerPiles.get(sub).size() < yard.layerLimit) {
					put(c, yard.block, e.getKey(), sub);
					return;
				}
			}
		}
	}

	private static void put(Container c, TreeMap<TwoDPoint, Pile> block, TwoDPoint key, int sub) {
		Stack<Container> pile = block.get(key).containerPiles.get(sub);
		c.block = block;
		c.bay = key.x;
		c.stack = key.y;
		c.pile0or1 = sub;
		// The layer is the height before the push, counting from 0.
		c.layer = pile.size();
		pile.push(c);
	}

	private void finish(Truck truck) {
		Task task = truck.task;
		task.isFinished = true;
		task.operationTime = time() - task.start;
		taskOperationTimes.add(task.operationTime);
		truck.taskAmountInTimeInterval++;
		QueyCrane qc = crane(task);
		if (qc != null) {
			qc.currentWorkingTruckAmount--;
			qc.currentTaskList.remove(task);
			qc.completedTaskList.add(task);
			// Utilization is taken when the crane's last task finishes.
			if (--qc.taskRemain == 0) {
				qc.endUtilization = qc.crane.getUtilization();
			}
		}
		// A truck that finishes while tasks remain asks for a new one.
		if (++finishedTaskAmount < taskAmount) {
			dispatch(truck);
			return;
		}
		// Stops the periodic writes. The final figures are written just below.
		state.isDone = true;
		System.out.println("Result");
		for (QueyCrane c : result.QCs) {
			StringBuilder waitTimes = new StringBuilder(c.name + "wait times");
			for (Task t : c.completedTaskList) {
				waitTimes.append(' ').append(t.waitTime);
			}
			System.out.println(waitTimes);
		}
		System.out.println("Wrong picks: " + result.wrongPick);
		writeFigures();
		sql(() -> db.close());
	}

	private void statistics() {
		if (state.isDone) {
			return;
		}
		writeFigures();
		getEngine().schedule(statisticsInterval, this::statistics);
	}

	/**
	 * One syncTime row and a row per truck, ship, quay crane and yard from the counters of the
	 * interval, in one transaction; then the counters start again.
	 */
	private void writeFigures() {
		sql(() -> {
			// Every table gets the same number, so the rows of one write share it.
			db.timeInsertOrder = db.truckInsertOrder = db.qcInsertOrder = db.yardInsertOrder = db.shipInsertOrder = figureAmount++;
			db.begin();
			db.insertTimeTable(String.valueOf(time()));
			for (Truck truck : trucks) {
				// Adds the empty stretch still open. Empty for 900 s of 1800 gives a rate of 0.5.
				double emptyTime = truck.emptyTime + (isEmpty(truck) ? time() - truck.emptyStartTime : 0);
				truck.onLoadTimeRate = 1 - emptyTime / time();
				db.insertTruckTable(truck.id, truck.onLoadTimeRate, truck.taskAmountInTimeInterval);
				truck.taskAmountInTimeInterval = 0;
			}
			for (Ship ship : init.ships) {
				int load = 0;
				int unload = 0;
				for (QueyCrane qc : ship.berth.loadCraneList) {
					load += qc.loadAmountInTimeInterval;
				}
				for (QueyCrane qc : ship.berth.unloadCraneList) {
					unload += qc.unloadAmountInTimeInterval;
				}
				db.insertShipTable("Ship" + ship.index, load, unload);
			}
			for (QueyCrane qc : queyCranes) {
				db.insertQCTable(qc.index, qc.crane.getUtilization(), qc.loadAmountInTimeInterval, qc.unloadAmountInTimeInterval);
				qc.loadAmountInTimeInterval = 0;
				qc.unloadAmountInTimeInterval = 0;
			}
			for (Yard yard : yards) {
				int amount = 0;
				for (Pile p : yard.block.values()) {
					for (Stack<Container> s : p.containerPiles) {
						amount += s.size();
					}
				}
				// Relocations per lift are cumulative and never reset. With no lift yet the rate
				// is 0; 3 relocations over 12 lifts give 0.25.
				double relocationRate = yard.targetOperationAmount == 0 ? 0 : (double) yard.relocationAmount / yard.targetOperationAmount;
				db.insertYardTable(yard.id, relocationRate, amount, yard.capacity, yard.inportAmountInTimeInterval,
					yard.exportAmountInTimeInterval, yard.crane.getUtilization());
				yard.inportAmountInTimeInterval = 0;
				yard.exportAmountInTimeInterval = 0;
			}
			db.commit();
		});
	}

	private void log(String message) {
		sql(() -> db.insertLogTable(String.valueOf(time()), message));
	}

	private interface Sql {
		void run() throws Exception;
	}

	/**
	 * Wraps checked exceptions so database calls can run inside lambdas and engine callbacks.
	 */
	private static void sql(Sql statement) {
		try {
			statement.run();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static final long serialVersionUID = 1L;
}
