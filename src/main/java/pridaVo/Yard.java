/*
 * Models one container block of a yard as a TreeMap from (bay, stack) to Pile, where each Pile
 * holds one Stack<Container> per pile and the bays in doublePileBayIndex hold two. The constructor
 * builds every pile and derives capacity; addAttributes then attaches the path, crane, nodes and
 * ids. relocate moves the container on top of a target's stack to another stack in the same bay
 * and records its new position in the relocated fields. The print methods report pile-0 sizes in
 * key order.
 */
package pridaVo;

import com.anylogic.engine.markup.Node;
import com.anylogic.engine.markup.OverheadCrane;
import com.anylogic.engine.markup.Path;
import com.anylogic.engine.markup.RectangularNode;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;
import java.util.Set;
import java.util.Stack;
import java.util.TreeMap;

public class Yard extends Location implements Serializable{
	public static String type = "Yard: ";
	
	public String[] idList;
	public boolean ifSpecialYard = false;
	public String id;
	public int bayAmount;
	public int stackAmount;
	public int layerLimit;
	/**
	 * The constructor gives bays 0 and 1 a second pile in every stack; each listed index must be
	 * below bayAmount.
	 */
	public int[] doublePileBayIndex = {0,1};
	
	public boolean isExport;
	public Path path;
	public int pathYOffset;
	public Node enterNode;
	
	public LinkedList<Truck> queuingTrucks = new LinkedList<Truck>();
	public LinkedList<Truck> headingTrucks = new LinkedList<Truck>();
	
	public int capacity;//comes from layer
	public int reservedAmount = 0;
	
	/**
	 * Keyed by TwoDPoint(bay, stack); iteration follows TwoDPoint's ordering, which the print
	 * methods rely on.
	 */
	public TreeMap<TwoDPoint,Pile> block = new TreeMap<TwoDPoint,Pile>();
	public OverheadCrane crane;
	public RectangularNode blockArea;
	
	public int targetOperationAmount = 0;
	public int relocationAmount = 0;
	public boolean craneBusy = false;
	public boolean acceptable = true;
	public int craneBayPosition = 0;
	public int exportAmountInTimeInterval = 0;
	public int inportAmountInTimeInterval = 0;
	
	public int index;
	
	/**
	 * When fixRandom is true, 20-foot relocations draw stacks from this shared generator;
	 * otherwise each draw uses a fresh Random.
	 */
	public Random R;
	public boolean fixRandom;
	
	/**
	 * Position of the container moved by the latest relocate call; each call overwrites it.
	 */
	public int relocatedBay;
	public int relocatedStack;
	public int relocatedLayer;
	
	private static final long serialVersionUID = 1L;
	
	public Yard(int index, int bayAmount, int stackAmount, int layerLimit, Random R, boolean fixRandom){
		super(type, index);
		this.index = index;
		this.bayAmount = bayAmount;
		this.stackAmount = stackAmount;
		this.layerLimit = layerLimit;
		// Leaves one layer of headroom: layerLimit 5, 10 bays and 6 stacks give 4*10*6 = 240.
		this.capacity = (layerLimit-1)*bayAmount*stackAmount;
		this.fixRandom = fixRandom;
		this.R = R;
		
		// Fills every (bay, stack) pair with a pile holding one empty stack, so block.get never
		// returns null for in-range coordinates.
		for(int i = 0; i < bayAmount; i++){
			for(int j =0; j < stackAmount; j++){
				Pile p = new Pile(false);
				Stack<Container> s = new Stack<Container>();
				p.containerPiles.add(s);
				block.put(new TwoDPoint(i,j), p);
			}   //Initialize 
		}
		// the first two bays get a second pile
		setDoublePileBay(doublePileBayIndex);
	}

	public void setDoublePileBay(int[] doublePileBayList){
		// Each call adds one more stack to every pile in the listed bays. An index at or above
		// bayAmount makes block.get return null, and the following add throws.
		for(int i: doublePileBayList){
			for(int j =0; j < stackAmount; j++){
				Pile p = block.get(new TwoDPoint(i,j));
				Stack<Container> s = new Stack<Container>();
				p.containerPiles.add(s);
				p.isDoublePile=true;
			}
		}
	}
	
	/*
	 * add info to yard such as location 
	 */
	public void addAttributes(boolean isExport, Path path, Node enterNode,
			RectangularNode blockArea, OverheadCrane crane,boolean ifSpecialYard,
			String id, String[] idList, int pathYOffset){
		this.isExport=isExport;
		this.path=path;
		this.enterNode=enterNode;
		this.blockArea=blockArea;
		this.crane=crane;
		this.ifSpecialYard=ifSpecialYard;
		this.id=id;
		this.idList=idList;
		this.pathYOffset=pathYOffset;
	}
	
	/*
	 * moves the top container above the target to another stack of the same bay
	 */
	public Container relocate(Container target, int givenStack){
		// A 40-foot container always uses pile index 0 and the caller's stack, or the next stack
		// after it with room when that is the target's own or full. A 20-foot container uses its
		// own pile0or1.
		if(target.size==40){
			// Searches from givenStack, wrapping modulo stackAmount, for the first stack other
			// than the target's that holds fewer than layerLimit+1 containers. With 4 stacks,
			// target.stack 2 and givenStack 2, it checks 2 (skipped), then 3, 0 and 1. The loop
			// ends only if such a stack exists.
			int temp = givenStack;
			int newStack;
			Stack<Container> pile;
			while(true){
				pile = block.get(new TwoDPoint(target.bay,temp)).containerPiles.get(0);
				if(temp != target.stack && pile.size()<(layerLimit+1)){
					newStack = temp;
					break;
				}
				temp = (temp+1)%stackAmount;
			}
		
		//get source container
		Container c = block.get(new TwoDPoint(target.bay,target.stack)).containerPiles.get(0).pop();
		//put new container into the relocate stack
		TwoDPoint p = new TwoDPoint(target.bay,newStack);
		block.get(p).containerPiles.get(0).push(c);
		//Update the stack and layer value of the container
		c.stack = newStack;
		// Layers are zero-based: pushing onto a stack of 2 gives size 3 and layer 2.
		c.layer = block.get(p).containerPiles.get(0).size()-1;
		relocatedBay = target.bay;
		relocatedStack = c.stack;
		relocatedLayer = c.layer;
			System.out.println("bay "+relocatedBay+" ;stack "+relocatedStack+" ;layer"+relocatedLayer);
		//save the target container
		c.targetContainer = target;
		return c;	
		}else{
			int temp;
			int newStack;
			Stack<Container> tempPile;
			Stack<Container> pile;
			while(true){			
				// Picks stacks at random and retries on the target's own stack or on a full one;
				// like the 40-foot branch, this needs another stack in the bay with room.
				temp = fixRandom ? R.nextInt(stackAmount) : new Random().nextInt(stackAmount);			
				tempPile = block.get(new TwoDPoint(target.bay,temp)).containerPiles.get(target.pile0or1);
				if(temp == target.stack) continue;
				if(tempPile.size()<(layerLimit+1)){
					newStack = temp;
					break;
				}
			}
			//get source container
			pile = block.get(new TwoDPoint(target.bay,target.stack)).containerPiles.get(target.pile0or1);
			// Moves whatever is on top of the target's stack in the target's pile, which is the
			// target itself if nothing lies above it.
			Container c = pile.pop();
			//put new container into the relocate stack
			TwoDPoint p = new TwoDPoint(target.bay,newStack);
			block.get(p).containerPiles.get(target.pile0or1).push(c);
			//Update the stack and layer value of the container
			c.stack = newStack;
			c.layer = block.get(p).containerPiles.get(c.pile0or1).size()-1;
			relocatedBay = target.bay;
			relocatedStack = c.stack;
			relocatedLayer = c.layer;
			//save the target container
			c.targetContainer = target;
			return c;
		}
	}
	
	public void showDoublePileInfo(){
		System.out.println(name+"------------------------------");
		for(int i = 0; i < bayAmount; i++){
			for(int j =0; j < stackAmount; j++){
				Pile p = block.get(new TwoDPoint(i,j));
				if(p.isDoublePile){
					p.showInfo();
				}
				
			}
		}
	}
	
	/**
	 * Joins the pile-0 sizes of all stacks in key order with no separator, so sizes 3, 0 and 2
	 * give "302"; second piles in double-pile bays are not counted.
	 */
	public String getContainersMatrix(){
		StringBuffer sb = new StringBuffer("");
		Set<TwoDPoint> keys = block.keySet();
		Iterator<TwoDPoint> it =keys.iterator();
		while(it.hasNext()){
			TwoDPoint key =it.next();
			String s = String.valueOf(this.block.get(key).containerPiles.get(0).size());
			sb.append(s);
		}			
		System.out.println(sb);
		return sb.toString();
	}
	
	public void showBlockConfiguration(){
		Set<TwoDPoint> keys = block.keySet();
		Iterator<TwoDPoint> it =keys.iterator();
		System.out.println("Yard: "+index+" Block Configuration");
		System.out.println("Reserved Amount: "+reservedAmount);
		while(it.hasNext()){
			TwoDPoint key =it.next();
			System.out.print("Bay: "+key.x+" "+"Stack: "+key.y+" "+
					"Amount: "+this.block.get(key).containerPiles.get(0).size());
			System.out.println();
		}	
	}
	
	public String toString(){
		return super.toString();
	}
}
