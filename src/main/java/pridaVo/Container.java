package pridaVo;

import java.io.Serializable;
import java.util.TreeMap;

/**
 * One 40-foot or 20-foot container and where it stands: the block it is in, its bay, stack,
 * layer and, on a double pile, its sub-pile.
 */
public class Container implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 40 or 20. A 20-foot container stands on a double pile, a 40-foot one on a single pile.
	 */
	public int size;
	public int bay;
	public int stack;
	public int layer;
	/**
	 * Which sub-pile of a double pile holds the container. Main reads sub-pile 0 for a 40-foot
	 * container whatever this holds.
	 */
	public int pile0or1;
	public TreeMap<TwoDPoint, Pile> block;
	public Location source;
	public Location destination;
	/**
	 * Null while the container is on a truck. The steps of a trip tell picked-up from delivered by
	 * this.
	 */
	public Location currentLocation;
	//the container whose relocation moved this one
	public Container targetContainer;
	public int desYardInTaskFile;
	//where the container starts: on a ship to be unloaded, in a yard to leave it, or at the gate to come in
	public boolean onShip;
	public boolean inYard;
	public boolean atGate;

	public Container(int size, boolean onShip, boolean inYard, boolean atGate) {
		this.size = size;
		this.onShip = onShip;
		this.inYard = inYard;
		this.atGate = atGate;
	}
}
