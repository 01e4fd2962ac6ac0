/*
 * Holds a berth's index, entry node, load and unload areas, road, docked ship and the quay cranes
 * assigned to loading and unloading. addAttributes sets the map nodes after construction, and
 * showTaskList prints the berth name followed by each crane's task list, loading cranes first.
 */
package pridaVo;

import com.anylogic.engine.markup.PointNode;
import com.anylogic.engine.markup.RectangularNode;
import com.anylogic.engine.markup.Road;

import java.io.Serializable;
import java.util.LinkedList;

public class Berth extends Location implements Serializable{

	public int index;	
	public static String type = "Berth: ";
	
	public RectangularNode loadArea;
	public RectangularNode unloadArea;
	public Road road;
	public Ship ship;
	public PointNode enterNode;
	public LinkedList<QueyCrane> loadCraneList = new LinkedList<QueyCrane>();
	public LinkedList<QueyCrane> unloadCraneList = new LinkedList<QueyCrane>();
	
	private static final long serialVersionUID = 1L;

	public Berth(int index) {
		// The shared "Berth: " prefix and the index are handed to Location.
		super(type, index);
		this.index = index;
	}
	
	public void addAttributes(PointNode enterNode, RectangularNode loadArea, RectangularNode unloadArea)
	{
		this.enterNode = enterNode;
		this.loadArea = loadArea;
		this.unloadArea = unloadArea;
	}
	
	public void showTaskList()
	{		
		System.out.println(name);
		
		for( QueyCrane qc : loadCraneList) {
			qc.showTaskList();
		}
		
		for( QueyCrane qc : unloadCraneList) {
			qc.showTaskList();
		}
		
	}
	
	@Override
	public String toString()
	{
		return super.toString();
	}
	
}
