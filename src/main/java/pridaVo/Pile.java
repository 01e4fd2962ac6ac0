/*
 * Holds the containers at one block position as a list of stacks: one stack for a single pile, two
 * for a double pile. Its reserve counters start at zero and its capacity is fixed at 6.
 */
package pridaVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Stack;

public class Pile implements Serializable {
	private static final long serialVersionUID = 1L;
	public ArrayList<Stack<Container>> containerPiles;
	public boolean isDoublePile;
	public int reserve;
	public int reserve2;
	
	public int capacity;

	public Pile(boolean isDoublePile) {
		containerPiles = new ArrayList<Stack<Container>>();
		reserve = 0;
		reserve2 = 0;
		this.isDoublePile = isDoublePile;
		
		this.capacity = 6;
	}

	public void showSinglePileInfo(Stack<Container> pile) {
		for(Container c : pile) {
			System.out.println("Bay: " + c.bay + " Stack: " + c.stack + " Layer: " +c.layer);
		}
	}
	
	/**
	 * Reads stack 0, and also stack 1 when isDoublePile is true, so those stacks must already be
	 * in containerPiles or get throws IndexOutOfBoundsException.
	 */
	public void showInfo() {
		if(isDoublePile == false) {
			System.out.println("Single Pile");
			showSinglePileInfo(containerPiles.get(0));
		}else {
			System.out.println("Double Pile");
			
			System.out.println("Pile 0: ");
			showSinglePileInfo(containerPiles.get(0));
			
			System.out.println("Pile 1: ");
			showSinglePileInfo(containerPiles.get(1));
		}
	}
	
	@Override
	public String toString() {
		return super.toString();
	}
}
