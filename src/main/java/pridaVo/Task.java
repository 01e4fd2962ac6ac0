/*
 * Describes one truck job that moves a single container, or two when container2 is set, each with
 * its own source and destination. It also holds the quay cranes involved, the assigned truck, the
 * target bay and stack slots, progress flags and timing values.
 */
package pridaVo;

import java.io.Serializable;

public class Task implements Serializable {
	private static final long serialVersionUID = 1L;
	public Container container;
	public Container container2;
	public Location source;
	public Location destination;
	public Location source2;
	public Location destination2;
	public QueyCrane sourceCrane;
	public QueyCrane desCrane;
	public boolean isDispatched = false;
	public boolean isFinished = false;
	public Truck truck;
	public int desBay;
	public int desStack;
	public int desBay2;
	public int desStack2;
	
	
	public boolean isSecondSourceOnGoing = false;
	public boolean isSecondDestinationOnGoing = false;
	public boolean sameSource = false;
	public boolean sameDestination = false;
	
	public double start;
	public double operationTime;
	public double waitTime;
	
	public Task(Container container, Container container2, Location source, Location source2, Location destination, Location destination2) {
		super();
		this.container = container;
		this.container2 = container2;
		this.source = source;
		this.source2 = source2;
		this.destination = destination;
		this.destination2 = destination2;
		
		if(container2 != null) {
			// sameSource is set only for two-container tasks whose sources are the same object and
			// whose containers share a bay; equal but distinct Location objects do not count.
			if(source == source2 && container.bay == container2.bay) {
				sameSource = true;
			}
		}
	}
	/**
	 * A two-container task also needs destination2 set, or reading its name throws
	 * NullPointerException. Only the first source is printed.
	 */
	public void showInfo() {
		if(container2 == null) {
			System.out.println(source.name+"->"+destination.name);
		}else {
			System.out.println(source.name+"->"+destination.name + " | " + destination2.name);
		}
	}
	public String toString() {
		return super.toString();
	}
}
