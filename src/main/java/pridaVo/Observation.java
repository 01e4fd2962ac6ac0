/*
 * Captures a snapshot of the yard holding a given container for one decision step. It records the
 * container's bay and stack, the yard's block and container matrix, and the task and relocation
 * counters. The truck lists and the block are shared references to the yard's own collections. The
 * two truck counts and the two encoded strings are fixed when the object is built and do not
 * follow later queue changes. container2String encodes each queued or heading truck's task, adding
 * only containers picked up from this same yard.
 */
package pridaVo;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.TreeMap;

public class Observation implements Serializable {
	private static final long serialVersionUID = 1L;
	public int stack;
	public int bay;
	public Yard yard;
	public String containersMatrix;
	public int headingTrucksNumber;
	public int queuingTrucksNumber;
	public LinkedList<Truck> headingTrucks;
	public LinkedList<Truck> queuingTrucks;
	public StringBuffer headingContainers;
	public StringBuffer queuingContainers;
	public TreeMap<TwoDPoint, Pile> block;
	public int taskNumber;
	public int relocationNumber;
	public Observation(Container c, int relocationNumber, int taskNumber) {
		// The container must currently sit in a Yard, or the cast throws ClassCastException.
		yard = (Yard) c.currentLocation;
		block = yard.block;
		stack = c.stack;
		bay = c.bay;
		containersMatrix = yard.getContainersMatrix();
		headingTrucks = yard.headingTrucks;
		queuingTrucks = yard.queuingTrucks;
		headingTrucksNumber = headingTrucks.size();
		queuingTrucksNumber = queuingTrucks.size();
		this.taskNumber = taskNumber;
		this.relocationNumber = relocationNumber;
		System.out.println("taskNumber: "+ taskNumber + ";relocationNumber: "+relocationNumber);
		
		headingContainers = new StringBuffer();
		queuingContainers = new StringBuffer();
		// Both buffers must exist before these loops, because container2String appends to the
		// buffer it is given and returns that same buffer.
		for(Truck t : headingTrucks) {
        	headingContainers = container2String(headingContainers, t.task);
        }
        for(Truck t : queuingTrucks) {
        	queuingContainers = container2String(queuingContainers, t.task);
        }
	}
	
	private StringBuffer container2String(StringBuffer str, Task task) {
        // The prefix is "2" when the task carries a second container and "4" otherwise, and both
        // encoded containers of the task get the same prefix.
        boolean isSmallContainer = task.container2 != null;
        if(task.source instanceof Yard) {
        	Yard sourceYard = (Yard) task.source;
        	if(sourceYard.index == yard.index) {
        		if(isSmallContainer) {
        			str.append("2");
        		}else {
        			str.append("4");
        		}
        		// Each matching container adds its prefix, the bay padded to two digits, then
        		// stack and layer unpadded; for example, a lone container at bay 7, stack 3, layer
        		// 2 gives "40732".
        		int bay = task.container.bay;
        		int stack = task.container.stack;
        		int layer = task.container.layer;
      
        		if(bay < 10) {
        			str.append("0");
        		}
        		str.append(String.valueOf(bay));
        		str.append(String.valueOf(stack));
        		str.append(String.valueOf(layer));
        	}
        }
        // Reaching this block with a Yard source2 needs container2 to be non-null, or reading its
        // bay throws NullPointerException.
        if(task.source2 instanceof Yard) {
        	Yard source2Yard = (Yard) task.source2;
        	if(source2Yard.index == yard.index) {
        		if(isSmallContainer) {
        			str.append("2");
        		}else {
        			str.append("4");
        		}
        		int bay = task.container2.bay;
        		int stack = task.container2.stack;
        		int layer = task.container2.layer;
      
        		if(bay < 10) {
        			str.append("0");
        		}
        		str.append(String.valueOf(bay));
        		str.append(String.valueOf(stack));
        		str.append(String.valueOf(layer));
        	}
        }
        return str;
    }
	
	@Override
	public String toString() {
		return super.toString();
	}
}
