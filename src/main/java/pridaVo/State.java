/*
 * Collects the numeric inputs for two decisions: sending a truck to a quay crane, and choosing
 * which queued truck a yard crane serves next. The constructor sizes every per-crane array for
 * four cranes per ship and copies each crane's type. updateTruckDispatchingState refreshes the
 * per-crane arrays for one truck, and updateYardCraneSchedulingState fills the per-truck arrays
 * for one yard's queue. The distance matrix has rows for the cranes first and the yards after
 * them, and both updates find a truck's row through getTruckCurrentPositionIndex. The show methods
 * print whatever the last update stored.
 */
package pridaVo;

import com.anylogic.engine.markup.Network;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;

public class State implements Serializable {
	private static final long serialVersionUID = 1L;
	public boolean isDone = false;
	//truck state
	public ArrayList<Truck> trucks;
	
	//quay crane state
	public ArrayList<QueyCrane> queyCranes;
	public double[] truckToQCDistance;
	public int[] qcRemainTaskAmount;
	public int[] qcTruckQueueLength;
	public double[] qcUtilization;
	public int[] currentWorkingTruckAmount;
	public int[] headingToQCAmount;
	public int shipAmount;

	//distance matrix
	public int[][] matrix;

	//task state
	public ArrayList<Double> taskOperationTimes;
	public int portNum;
	public int[] qcTypes;
	
	public State(ArrayList<Truck> trucks, ArrayList<QueyCrane> queyCranes, ArrayList<Double> taskOperationTimes, int[][] matrix, int shipAmount) {
		super();
		this.trucks = trucks;
		this.queyCranes = queyCranes;
		this.taskOperationTimes = taskOperationTimes;
		this.matrix = matrix;
		this.shipAmount = shipAmount;
		
		// queyCranes must hold at least shipAmount*4 cranes, or get throws
		// IndexOutOfBoundsException.
		int totalQCAmount = shipAmount*4;
		truckToQCDistance = new double[totalQCAmount];
		qcRemainTaskAmount = new int[totalQCAmount];
		qcTruckQueueLength = new int[totalQCAmount];
		qcUtilization = new double[totalQCAmount];
		currentWorkingTruckAmount = new int[totalQCAmount];
		headingToQCAmount = new int[totalQCAmount];
		qcTypes = new int[totalQCAmount];
		
		for(int i = 0; i < totalQCAmount; i++) {
			QueyCrane qc = queyCranes.get(i);
			qcTypes[i] = qc.type;
		}
	}
	

	//returns the location coordinate matrix index of the truck in the network
	public int getTruckCurrentPositionIndex(Truck truck) {
		int truckCurrentPositionIndex;
		//get the current location of the truck
		if(truck.currentLocation instanceof Berth) {
			Berth berth = (Berth) truck.currentLocation;
			truckCurrentPositionIndex = berth.loadCraneList.get(0).index;
		}else {
			Yard yard = (Yard) truck.currentLocation;
			truckCurrentPositionIndex = yard.index + queyCranes.size();
		}
		return truckCurrentPositionIndex;
	}
	
	public void updateTruckDispatchingState(Truck truck, Network shortestPaths) {
		//get the current location of the truck
		int truckCurrentPositionIndex = getTruckCurrentPositionIndex(truck);
		
		int totalCranes = shipAmount*4;
		for(int i = 0; i < totalCranes; i++) {
			QueyCrane qc = queyCranes.get(i);
			//always assume qc index is the same as its index in the array
			truckToQCDistance[i] = matrix[truckCurrentPositionIndex][qc.index];
			
			qcRemainTaskAmount[i] = qc.taskRemain;
			
			qcTruckQueueLength[i] = qc.queuingTrucks.size();
			
			// A crane with no tasks left reports the value stored in endUtilization instead of the
			// live utilization from its AnyLogic crane.
			if(qc.taskRemain == 0) {
				qcUtilization[i] = qc.endUtilization;
			}else {
				qcUtilization[i] = qc.crane.getUtilization();
			}
			
			currentWorkingTruckAmount[i] = qc.currentWorkingTruckAmount;
			
			headingToQCAmount[i] = qc.headingTruckAmount;
			
		}
	}
	/**
	 * Per-truck arrays for the yard queue, replaced on each updateYardCraneSchedulingState call
	 * and read by showCraneSchedulingState.
	 */
	int[] qcMoveDistance;
	int[] taskPriority;
	double[] truckToTargetQCDistance;
	int yardQueueLength;
	int headingToYardAmount;
	public void updateYardCraneSchedulingState(Yard yard) {
		LinkedList<Truck> trucks = yard.queuingTrucks;
		int queueLength =trucks.size();
		// Fresh arrays are built on each call and assigned to the fields at the end, so after a
		// call they match the queue length of the yard just passed in.
		int[] qcMoveDistance = new int[queueLength];
		int[] taskPriority = new int[queueLength];
		double[] truckToTargetQCDistance = new double[queueLength];
		for(int i = 0; i < queueLength; i++) {
			Truck truck = trucks.get(i);
			// Bay distance the yard crane must travel; for example, a crane at bay 5 and a
			// container at bay 12 give 7.
			qcMoveDistance[i] = Math.abs(yard.craneBayPosition - truck.task.container.bay);
			
			QueyCrane targetQC = truck.task.desCrane;
			// A truck with no target quay crane (unloaded or gate containers) keeps 0 in both.
			if(targetQC != null) {
				// Priority is the task's position in the target crane's current task list, with 0
				// for the head of the list.
				taskPriority[i] = targetQC.currentTaskList.indexOf(truck.task);
				truckToTargetQCDistance[i] = matrix[getTruckCurrentPositionIndex(truck)][targetQC.index];
			}

			// -1: the target crane's task list has lost the truck's task.
			if(taskPriority[i] == -1) {
				System.out.println("QC task list fail to contain task");
				System.exit(-1);
			}
			
		}
		
		yardQueueLength = queueLength;
		headingToYardAmount = yard.headingTrucks.size();
		this.qcMoveDistance = qcMoveDistance;
		this.taskPriority = taskPriority;
		this.truckToTargetQCDistance = truckToTargetQCDistance;
		
		
	}
	
	/**
	 * Prints the arrays from the latest updateYardCraneSchedulingState, which may belong to a
	 * different yard than the one whose name is printed. Before any update they are null and the
	 * loops throw NullPointerException.
	 */
	public void showCraneSchedulingState(Yard yard) {
		System.out.println("--------------------------------------------------------");
		System.out.println(yard.name);
		System.out.println("Queue Length: "+ yardQueueLength);
		
		System.out.println("Heading Amount: "+ headingToYardAmount);
		
		System.out.print("Distance to QC: ");
		for(double dis : truckToTargetQCDistance) {
			System.out.print(dis + " ");
		}
		System.out.println();
		
		System.out.print("Task Priority: ");
		for(int tp : taskPriority) {
			System.out.print(tp + " ");
		}
		System.out.println();
		
		System.out.print("Move Distance: ");
		for(int md : qcMoveDistance) {
			System.out.print(md + " ");
		}
		System.out.println();
		
	}
	
	/**
	 * Prints the per-crane arrays from the latest updateTruckDispatchingState next to a freshly
	 * computed position index for the truck.
	 */
	public void showInfo(Truck truck) {
		System.out.println("--------------------------------------------------------");
		System.out.println("Truck Current Position Index: ");
		System.out.println(getTruckCurrentPositionIndex(truck));
	
		System.out.println("Truck to QC Distance:");
		for(double num : truckToQCDistance) {
			System.out.print(num + " ");
		}
		System.out.println();
		
		System.out.println("QC Remain Task Amount:");
		for(int num : qcRemainTaskAmount) {
			System.out.print(num + " ");
		}
		System.out.println();
		
		System.out.println("QC Truck Queue Length:");
		for(int num : qcTruckQueueLength) {
			System.out.print(num+" ");
		}
		System.out.println();
		
		System.out.println("QC Utilization:");
		for(double num : qcUtilization) {
			System.out.print(num+" ");
		}
		System.out.println();
		
		System.out.println("CurrentWorkingTruckAmount:");
		for(int num : currentWorkingTruckAmount) {
			System.out.print(num+" ");
		}
		System.out.println();
		
	}
	
	public String toString() {
		return super.toString();
	}
}
