/*
 * Describes one ship: its load and unload blocks keyed by bay and stack, their sizes, a layer
 * limit and the yard containers waiting to be loaded. The constructor replaces the empty blocks
 * and list from the field initializers with the ones it is given. It leaves berth null and both
 * colours unset. The two show methods print the unload side and the load list for inspection.
 */
package pridaVo;

import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

public class Ship implements Serializable {
	private static final long serialVersionUID = 1L;
	public int index;
	public String arriveTime;
	public Berth berth = null;
	public Color container40Color;
	public Color container20Color;
	public int loadBayAmount;
	public int loadStackAmount;
	public int unloadBayAmount;
	public int unloadStackAmount;
	public int layerLimit;
	public TreeMap<TwoDPoint, Pile> loadBlock = new TreeMap<TwoDPoint, Pile>();
	public TreeMap<TwoDPoint, Pile> unloadBlock = new TreeMap<TwoDPoint, Pile>();
	public ArrayList<Container> toBeLoadedContainers = new ArrayList<Container>(); 
	
	public Ship(int index, String arriveTime, int loadBayAmount, int loadStackAmount, int unloadBayAmount, int unloadStackAmount, 
			 int layerLimit, TreeMap<TwoDPoint, Pile> loadBlock, TreeMap<TwoDPoint, Pile> unloadBlock,
			 ArrayList<Container> toBeLoadedContainers ) {
		this.index = index;
		this.arriveTime = arriveTime;
		this.loadBayAmount = loadBayAmount;
		this.loadStackAmount = loadStackAmount;
		this.unloadBayAmount = unloadBayAmount;
		this.unloadStackAmount = unloadStackAmount;
		this.layerLimit = layerLimit;
		this.loadBlock = loadBlock;
		this.unloadBlock = unloadBlock;
		this.toBeLoadedContainers = toBeLoadedContainers;
		
		
		
	}
	
	public void showDoublePileInfo() {
		// Unload bays are numbered after the load bays, so with 3 load bays and 2 unload bays this
		// visits bays 3 and 4. Every bay and stack pair in that range must have a pile, or
		// pile.isDoublePile throws NullPointerException.
		for(int i = loadBayAmount; i < loadBayAmount + unloadBayAmount; i++) {
			for(int j = 0; j < unloadStackAmount; j++ ) {
				Pile pile = unloadBlock.get(new TwoDPoint(i, j));
				if(pile.isDoublePile) {
					pile.showInfo();
				}
			}
		}
	}
	public void showInfo() {
		Set<TwoDPoint> keys = unloadBlock.keySet();
		Iterator<TwoDPoint> iter = keys.iterator();
		System.out.println("Ship: " + index + " Unload Block Configuration");
		while(iter.hasNext()) {
			TwoDPoint key = iter.next();
			// Only the size of the first stack is printed, so the second stack of a double pile is
			// not counted.
			System.out.print("Bay: " +key.x + " Stack: "+ key.y + " Amount: "+ unloadBlock.get(key).containerPiles.get(0).size());
			System.out.println();
		}
		System.out.println();
		
		Iterator<Container> iter2 = toBeLoadedContainers.iterator();
		System.out.println("To-Be-Loaded-Containers Amount: "+toBeLoadedContainers.size());
		while(iter2.hasNext()) {
			Container c = iter2.next();
			// Each container to be loaded must have a Yard as its source, or the cast fails.
			Yard yard = (Yard) c.source;
			System.out.println("Yard: "+yard.index + " Bay: " + c.bay + " " + " Stack: " + c.stack + " Layer: " + c.layer );
		}
	}
	
}
