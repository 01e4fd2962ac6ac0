/*
 * Holds the state of one quay crane: its current and completed task lists, remaining-task and
 * truck counters, queue of waiting trucks, bay range and per-interval load and unload counts. The
 * constructor sets only the index, the name and the empty task lists. The AnyLogic crane, berth,
 * path and type stay unset until addAttributes is called, and any code reading
 * crane.getUtilization() needs that call first.
 */
package pridaVo;

import com.anylogic.engine.markup.OverheadCrane;
import com.anylogic.engine.markup.Path;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;

public class QueyCrane implements Serializable {
	private static final long serialVersionUID = 1L;
	public int index;
	public String name;
	public int type; 
	public OverheadCrane crane;
	public LinkedList<Task> currentTaskList;
	public LinkedList<Task> completedTaskList;
	public int taskRemain;
	public double endUtilization;
	public int currentWorkingTruckAmount;
	public int headingTruckAmount;
	public LinkedList<Truck> queuingTrucks = new LinkedList<Truck>();
	public int craneBayPosition = 0;
	
	public Berth berth;
	public Path path;
	public boolean craneBusy = false;
	
	public double timeTracker;
	
	//indicate operation range of the crane
	public int operateBayFrom;
	public int operateBayTo;
	
	//the amount of containers this crane unloads/loads in a time interval
	public int unloadAmountInTimeInterval = 0;
	public int loadAmountInTimeInterval = 0;
	
	public QueyCrane(int index) {
		super();
		currentTaskList = new LinkedList<Task>();
		completedTaskList = new LinkedList<Task>();
		this.index = index;
		// For index 3 the name is "QC3: ", keeping the colon and space for use as a log prefix.
		name = "QC"+String.valueOf(index) + ": ";
		
	}
	
	public void addAttributes(OverheadCrane crane, Berth berth, Path path, int type) {
		this.crane = crane;
		this.berth = berth;
		this.path = path;
		this.type = type;
	}
	
	public void allocateBayRange(int operateBayFrom, int operateBayTo) {
		this.operateBayFrom = operateBayFrom;
		this.operateBayTo = operateBayTo;
	}
	
	/**
	 * Prints the task count, then each pending task's route through Task.showInfo in list order.
	 */
	public void showTaskList() {
		System.out.println("QC: "+ index + " Task Amount: " + currentTaskList.size());
		Iterator<Task> iter = currentTaskList.iterator();
		while(iter.hasNext()) {
			Task task = iter.next();
			task.showInfo();
		}
	}
	
	@Override
	public String toString() {
		return super.toString();
	}
}
