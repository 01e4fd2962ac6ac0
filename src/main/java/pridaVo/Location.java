/*
 * Holds a location's name, built from type and index such as "Yard3", and tells whether a
 * container must be relocated.
 */
package pridaVo;

import java.io.Serializable;
import java.util.TreeMap;

public class Location implements Serializable{
	public String name;
	public TreeMap<Integer, TwoDPoint> bayStoplineMapping;	//mapping between bay amount and location's stopline on a specific road
	private static final long serialVersionUID = 1L;
	
	public Location(String type, int index) {
		bayStoplineMapping = new TreeMap<>();
		name = type + String.valueOf(index);
	}
	
	/**
	 * True when the container is not on top of its stack: 40-foot containers check stack 0, others
	 * stack pile0or1.
	 */
	public boolean needRelocation(Container c) {
		if(c.size == 40) {
			return c!=c.block.get(new TwoDPoint(c.bay, c.stack)).containerPiles.get(0).peek();
		}
		else {
			return c!=c.block.get(new TwoDPoint(c.bay, c.stack)).containerPiles.get(c.pile0or1).peek();
		}
	}
	
	@Override
	public String toString() {
		return super.toString();
	}
}
