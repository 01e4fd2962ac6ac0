/*
 * Builds the starting state of a container terminal simulation from comma-separated task files.
 * The constructor reads the inner task file into taskData and turns it into ships. Each ship gets
 * an unload block holding the containers it brings in, and a load list of export containers that
 * are pushed into yard piles. It then reads the outbound and inbound files into two container
 * lists. Ships and yards share Pile maps keyed by TwoDPoint(bay, stack), and each container pushed
 * into a pile records its bay, stack and layer so it can be found again. Other methods generate
 * containers or ships at random, drawing from the shared R when fixRandom is set, or from a fresh
 * Random per draw otherwise.
 */
package pridaVo;

import com.anylogic.engine.presentation.UtilitiesColor;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Random;
import java.util.Stack;
import java.util.TreeMap;

public class Init implements Serializable{
	public ArrayList<Ship> ships;
	public ArrayList<Berth> berthes;
	public ArrayList<Yard> yards;
	public ArrayList<Container> toBeOutContainers;
	public ArrayList<Container> toBeInContainers;
	public boolean fixRandom;	//whether use the same seed to generate containers
	/**
	 * Shared generator used by every random draw when fixRandom is true, so a seeded R reproduces
	 * the same placements.
	 */
	public Random R;
	
	/**
	 * Paths are relative to the working directory. Each line is a comma-separated task, and the
	 * readers here use fields 1 to 6, never field 0.
	 */
	public String innerTaskFileName = "../Data/innerContainer.txt";
	public String outTaskFileName = "../Data/outerContainerOut.txt";
	public String inTaskFileName = "../Data/outerContainerIn.txt";

	
	/**
	 * Order matters: taskData must be filled before createShipsByTaskList, which removes its first
	 * line and scans the rest once per ship. fixRandom and R are set only after the ships exist,
	 * which works because that path draws no random numbers. If the inner file is missing,
	 * taskData stays empty, taskData.get(0) throws, and construction fails.
	 */
	public Init(ArrayList<Berth> berthes, ArrayList<Yard> yards,String taskFileName, boolean fixRandom, Random R){
		this.berthes = berthes;
		this.yards = yards;
		readFile(innerTaskFileName, taskData);
		ships = createShipsByTaskList();
		this.fixRandom = fixRandom;
		this.R = R;
		toBeOutContainers = readOutContainers(outTaskFileName);
		toBeInContainers = readInContainers(inTaskFileName);
	}
	
	
	/**
	 * Builds an empty ship block with one single-stack Pile per (bay, stack) and places no
	 * containers. The amounts only feed the capacity check. An unload block shifts its bays by
	 * loadBayAmount, so with 11 bays and offset 11 its keys run from bay 11 to 21, after the load
	 * block's 0 to 10. Bays 14 and 16 (unload) or 2 and 6 (load) then get a second stack and
	 * isDoublePile. Those bays must lie in the generated range, otherwise block.get returns null.
	 */
	public TreeMap<TwoDPoint, Pile> generateShipCargo(int bayAmount, int stackAmount, int layerLimit, int container40Amount, int container20Amount, boolean ifUnloadBlock, int loadBayAmount){
		// Ends the whole JVM with status -1 rather than throwing; for example, 11 bays × 20 stacks
		// × 6 layers allow at most 1320.
		if(container40Amount>bayAmount*stackAmount*layerLimit) {
			System.out.println("Out of Maximum Container Amount");
			System.exit(-1);
		}
		TreeMap<TwoDPoint, Pile> block = new TreeMap<>();
		for(int i=0;i<bayAmount;i++) {
			for (int j = 0; j < stackAmount; j++) {
				Stack<Container> containers = new Stack<>();
				Pile pile = new Pile(false);
				pile.containerPiles.add(containers);
				if(ifUnloadBlock) {
					block.put(new TwoDPoint(i+loadBayAmount, j), pile);
				}else {
					block.put(new TwoDPoint(i, j), pile);
				}
			}
		}
		if(ifUnloadBlock) {
			for (int j = 0; j < stackAmount; j++) {
				Pile p = block.get(new TwoDPoint(14, j));
				Stack<Container> doubleContainers = new Stack<>();
				p.containerPiles.add(doubleContainers);
				p.isDoublePile = true;
			}
			for (int j = 0; j < stackAmount; j++) {
				Pile p = block.get(new TwoDPoint(16, j));
				Stack<Container> doubleContainers = new Stack<>();
				p.containerPiles.add(doubleContainers);
				p.isDoublePile = true;
			}
		}
		else {
			for (int j = 0; j < stackAmount; j++) {
				Pile p = block.get(new TwoDPoint(2, j));
				Stack<Container> doubleContainers = new Stack<>();
				p.containerPiles.add(doubleContainers);
				p.isDoublePile = true;
			}
			for (int j = 0; j < stackAmount; j++) {
				Pile p = block.get(new TwoDPoint(6, j));
				Stack<Container> doubleContainers = new Stack<>();
				p.containerPiles.add(doubleContainers);
				p.isDoublePile = true;
			}
		}
		
		return block;
	}
	
	/**
	 * Keeps drawing a random yard until one is an export yard, not special, and below capacity; if
	 * no yard qualifies, the loop never ends.
	 */
	public Yard chooseRandomExportYard() {
		while(true) {
			int index = (fixRandom)?(R.nextInt(yards.size())) : (new Random().nextInt(yards.size()));
			Yard y = yards.get(index);
			if(y.reservedAmount < y.capacity && y.isExport && !y.ifSpecialYard) {
				return y;
			}
		}
	}
	
	/**
	 * Places export containers in yards for a ship to load and returns them in placement order.
	 * Each container goes on top of its pile, so its layer is the pile height before the push. The
	 * yard's reservedAmount grows by one per container.
	 */
	public ArrayList<Container> createShipToBeLoadedContainers(int container40Amount, int container20Amount){
		ArrayList<Container> toBeLoadedContainers = new ArrayList<>();
		for(int i=0;i<container40Amount;i++) {
			Yard y = chooseRandomExportYard();
			int	bay, stack, layer;
			// Redraws until a single pile with room is found; double piles are left for 20-foot
			// containers.
			do {
				bay = (fixRandom)?(R.nextInt(y.bayAmount)):(new Random().nextInt(y.bayAmount));
				stack = (fixRandom)?(R.nextInt(y.stackAmount)):(new Random().nextInt(y.stackAmount));
				layer = y.block.get(new TwoDPoint(bay, stack)).containerPiles.get(0).size();
			} while (layer>=y.layerLimit || y.block.get(new TwoDPoint(bay, stack)).isDoublePile);
			Container c = new Container(40, false, true, false);
			c.bay = bay;
			c.stack = stack;
			c.layer = layer;
			c.source = y;
			c.block = y.block;
			y.block.get(new TwoDPoint(bay, stack)).containerPiles.get(0).push(c);
			y.reservedAmount++;
			toBeLoadedContainers.add(c);
		}
		// i advances only when a pair is placed, so each unit of container20Amount yields two
		// containers; for example, 3 gives 6.
		for(int i=0;i<container20Amount;) {
			Yard y = chooseRandomExportYard();
			int	bay, stack, pile0or1;
			do {
				bay = (fixRandom)?(R.nextInt(y.bayAmount)):(new Random().nextInt(y.bayAmount));
				stack = (fixRandom)?(R.nextInt(y.stackAmount)):(new Random().nextInt(y.stackAmount));
				// A draw that lands on a single pile is simply redrawn.
				if(y.block.get(new TwoDPoint(bay, stack)).isDoublePile) {
					pile0or1 = (fixRandom)?(R.nextInt(2)):(new Random().nextInt(2));
					Stack<Container> pile = y.block.get(new TwoDPoint(bay, stack)).containerPiles.get(pile0or1);
					// Needs room for two: with layerLimit 6 the pile may hold at most 4 before the
					// pair, which then takes layers 4 and 5.
					if(pile.size() < y.layerLimit-1) {
						for(int j=0;j<2;j++) {
							Container c = new Container(20, false, true, false);
							c.pile0or1 = pile0or1;
							c.bay = bay;
							c.stack = stack;
							// Read before each push, so the two containers get consecutive layers,
							// for example 2 and 3.
							c.layer = pile.size();
							c.source = y;
							c.block = y.block;
							pile.push(c);
							y.reservedAmount++;
							toBeLoadedContainers.add(c);
						}
						i++;
						break;
					}
				}
			} while (true);
			
		}
		return toBeLoadedContainers;
	}
	
	/**
	 * Same placement scheme as createShipToBeLoadedContainers, but 40-foot containers go to
	 * yards.get(53) and 20-foot pairs to yards.get(6), with no export or capacity check. The yard
	 * list therefore needs at least 54 entries.
	 */
	public ArrayList<Container> creatOutContainers(int container40Amount, int container20Amount){
		ArrayList<Container> toBeOutContainers = new ArrayList<>();
		for(int i=0;i<container40Amount;i++) {
			Yard y = yards.get(53);
			int	bay, stack, layer;
			do {
				bay = (fixRandom)?(R.nextInt(y.bayAmount)):(new Random().nextInt(y.bayAmount));
				stack = (fixRandom)?(R.nextInt(y.stackAmount)):(new Random().nextInt(y.stackAmount));
				layer = y.block.get(new TwoDPoint(bay, stack)).containerPiles.get(0).size();
			} while (layer>=y.layerLimit || y.block.get(new TwoDPoint(bay, stack)).isDoublePile);
			Container c = new Container(40, false, true, false);
			c.bay = bay;
			c.stack = stack;
			c.layer = layer;
			c.source = y;
			c.block = y.block;
			y.block.get(new TwoDPoint(bay, stack)).containerPiles.get(0).push(c);
			y.reservedAmount++;
			toBeOutContainers.add(c);
		}
		for(int i=0;i<container20Amount;) {
			Yard y = yards.get(6);
			int	bay, stack, pile0or1;
			do {
				bay = (fixRandom)?(R.nextInt(y.bayAmount)):(new Random().nextInt(y.bayAmount));
				stack = (fixRandom)?(R.nextInt(y.stackAmount)):(new Random().nextInt(y.stackAmount));
				if(y.block.get(new TwoDPoint(bay, stack)).isDoublePile) {
					pile0or1 = (fixRandom)?(R.nextInt(2)):(new Random().nextInt(2));
					Stack<Container> pile = y.block.get(new TwoDPoint(bay, stack)).containerPiles.get(pile0or1);
					if(pile.size() < y.layerLimit-1) {
						for(int j=0;j<2;j++) {
							Container c = new Container(20, false, true, false);
							c.pile0or1 = pile0or1;
							c.bay = bay;
							c.stack = stack;
							c.layer = pile.size();
							c.source = y;
							c.block = y.block;
							pile.push(c);
							y.reservedAmount++;
							toBeOutContainers.add(c);
						}
						i++;
						break;
					}
				}
			} while (true);
			
		}
		return toBeOutContainers;
	}
	
	
	/**
	 * Turns each outbound task line into a container stacked in its source yard. The fields used
	 * are 1 (yard index), 3 (type: 0 means 40-foot, any other value 20-foot), 4 (bay), 5 (stack)
	 * and 6 (pile). Lines whose position does not fit the pile layout, or whose pile is full, are
	 * skipped without a message.
	 */
	public ArrayList<Container> readOutContainers(String filePath){
		ArrayList<Container> toBeOutContainers = new ArrayList<>();
		ArrayList<String> outContainerData = new ArrayList<>();
		readFile(outTaskFileName, outContainerData);
		Iterator<String> containerIter = outContainerData.iterator();
		while (containerIter.hasNext()) {
			String[] containerInfo = containerIter.next().split(",") ;
			Yard source = yards.get(Integer.parseInt(containerInfo[1]));
			int type = Integer.parseInt(containerInfo[3]);
			int size = (type==0)?40:20; 
			int bay = Integer.parseInt(containerInfo[4]);
			int stack = Integer.parseInt(containerInfo[5]);
			int pile0or1 = Integer.parseInt(containerInfo[6]);
			boolean haveDoublePile = source.block.get(new TwoDPoint(bay, stack)).isDoublePile;
			// A type 0 line must name pile 0 of a single pile, and a type 1 line must name a
			// double pile; any other type fails both tests. For example, type 0 at a double bay is
			// dropped. The bay and stack must exist in the yard's block, otherwise the lookup
			// above yields null.
			boolean validity = ((type == 0 && !haveDoublePile && pile0or1==0 )|| (type == 1 && haveDoublePile));
			if(!validity) {	//the data may be invalid
				continue;
			}
			
			Stack<Container> pile = source.block.get(new TwoDPoint(bay, stack)).containerPiles.get(pile0or1);
			// The pile height before the push, so the first container in an empty pile gets layer
			// 0.
			int layer = pile.size();
			if(layer>=source.layerLimit) {	//the pile is out of capability
				continue;
			}
			
			Container c = initNewOutContainer(size, bay, stack, layer, pile0or1, source);
			pile.push(c);
			source.reservedAmount++;
			toBeOutContainers.add(c);
		}
		return toBeOutContainers;
	}
	
	/**
	 * Builds an outbound container with the same constructor flags as the other yard-sourced
	 * containers. It neither pushes it nor touches reservedAmount; the caller does both.
	 */
	public Container initNewOutContainer(int size, int bay, int stack, int layer, int pile0or1, Yard source) {
		Container newContainer = new Container(size, false, true, false);
		newContainer.bay = bay;
		newContainer.stack = stack;
		newContainer.layer = layer;
		newContainer.source = source;
		newContainer.block = source.block;
		newContainer.pile0or1 = pile0or1;
		return newContainer;
	}
	
	/**
	 * Inbound containers only get a size and a destination yard, from fields 3 and 2. They have no
	 * position, are pushed into no pile and leave reservedAmount unchanged.
	 */
	public ArrayList<Container> readInContainers(String filePath){
		ArrayList<Container> toBeInContainers = new ArrayList<>();
		ArrayList<String> inContainerData = new ArrayList<>();
		readFile(inTaskFileName, inContainerData);
		Iterator<String> containerIter = inContainerData.iterator();
		while (containerIter.hasNext()) {
			String[] containerInfo = containerIter.next().split(",");
			Yard des = yards.get(Integer.parseInt(containerInfo[2]));
			int type = Integer.parseInt(containerInfo[3]);
			int size = (type==0)?40:20; 
			Container c = new Container(size, false, false, true);
			c.destination = des;
			toBeInContainers.add(c);
		}
		return toBeInContainers;
	}
	
	/**
	 * Also places each inbound container in its destination yard at the bay and stack from fields
	 * 4 and 5. Type 0 goes on pile 0 of a single pile; other types take pile 0 or 1 from field 6
	 * and need a double pile. Here 20-foot containers are placed one per line, not in pairs. Lines
	 * that do not fit, or whose pile is full, are skipped.
	 */
	public ArrayList<Container> readInContainers1(String filePath){
		ArrayList<Container> toBeInContainers = new ArrayList<>();
		ArrayList<String> inContainerData = new ArrayList<>();
		readFile(inTaskFileName, inContainerData);
		for(String line: inContainerData){
			String[] containerInfo = line.split(",");
			Yard des = yards.get(Integer.parseInt(containerInfo[2]));
			int type = Integer.parseInt(containerInfo[3]);
			int bay = Integer.parseInt(containerInfo[4]);
			int stack = Integer.parseInt(containerInfo[5]);
			int pile0or1;
			int layer;
			if(type == 0) {
				layer = des.block.get(new TwoDPoint(bay, stack)).containerPiles.get(0).size();
				if(des.block.get(new TwoDPoint(bay, stack)).isDoublePile || layer >= des.layerLimit) {
					continue;
				}
				Container c = new Container(40, false, true, false);
				c.bay = bay;
				c.stack = stack;
				c.layer = layer;
				c.destination = des;
				c.block = des.block;
				des.block.get(new TwoDPoint(bay, stack)).containerPiles.get(0).push(c);
				des.reservedAmount++;
				toBeInContainers.add(c);
			} else {
				pile0or1 = Integer.parseInt(containerInfo[6]);
				if(!des.block.get(new TwoDPoint(bay, stack)).isDoublePile) {
					continue;
				}
				Stack<Container> pile = des.block.get(new TwoDPoint(bay, stack)).containerPiles.get(pile0or1);
				if(pile.size() >= des.layerLimit) {
					continue;
				}
				Container c = new Container(20, false, true, false);
				c.pile0or1 = pile0or1;
				c.bay = bay;
				c.stack = stack;
				c.layer = pile.size();
				c.destination = des;
				c.block = des.block;
				pile.push(c);
				des.reservedAmount++;
				toBeInContainers.add(c);
			}
		}
		return toBeInContainers;
	}
	/******************************************************************************************************************************
	 * 
	 *                  Based on a file
	 *                  
	 ******************************************************************************************************************************/
	public ArrayList<String> taskData = new ArrayList<>();
	private static final long serialVersionUID = 1L;
	
	/**
	 * Appends each line of the file, decoded as UTF-8 and without its terminator, to tarTaskData.
	 * A missing path only prints a message and leaves the list unchanged. A read error is printed,
	 * and the lines read before it stay in the list.
	 */
	public void readFile(String filePath, ArrayList<String> tarTaskData) {
		try {
			String encoding = "UTF-8";
			File file = new File(filePath);
			if(file.isFile() && file.exists()) {
				InputStreamReader read = new InputStreamReader(new FileInputStream(file), encoding);
				BufferedReader bufferedReader = new BufferedReader(read);
				String lineTxt = null;
				while((lineTxt = bufferedReader.readLine()) != null) {
					tarTaskData.add(lineTxt);
				}
				read.close();
			}else {
				System.out.println("Cannot find file" + filePath);
			}
		} catch (Exception e) {
			System.out.println("Error when reading file");
			e.printStackTrace();
		}
	}

	
	/**
	 * Builds one ship per count in the first taskData line, which is removed so every remaining
	 * index is a task line. For each ship i, the whole list is scanned twice: first for the
	 * containers ship i brings in, then for those it takes on. Field 1 is a ship index on type 0
	 * lines and a yard index on type 1 lines; field 2 is the reverse. A 20-foot container's
	 * partner is the next line, taken without checking its own source or type.
	 */
	public ArrayList<Ship> createShipsByTaskList(){
		ArrayList<Ship> ships = new ArrayList<>();
		// Fixed ship geometry; the layer checks below use this limit, not each yard's layerLimit.
		int layerLimit = 6;
		int loadBayAmount = 11, loadStackAmount = 20, unloadBayAmount = 11, unloadStackAmount = 20;
		int[] ship20BayList = {2,6,14,16};
		int[] yard20BayList = {0,1};
		int ignoredData = 0;
		int shipAmount = Integer.parseInt(taskData.get(0));
		taskData.remove(0);
		for(int i = 0; i<shipAmount; i++) {
			TreeMap<TwoDPoint, Pile> loadBlock = generateShipCargo(loadBayAmount, loadStackAmount, layerLimit, 0, 0, false, loadBayAmount);
			TreeMap<TwoDPoint, Pile> unloadBlock = generateShipCargo(unloadBayAmount, unloadStackAmount, layerLimit, 0, 0, true, loadBayAmount);
			for(int j = 0; j < taskData.size(); j++) {
				String[] task = taskData.get(j).split(",");
				int source = Integer.parseInt(task[1]);
				int type = Integer.parseInt(task[3]);
				// Example: while i is 3, the line "0,3,7,0,12,5,0" is a 40-foot container (bay 12
				// is not a 20-foot bay). It is pushed on pile 0 of (12,5) in ship 3's unload
				// block, headed for yard 7.
				if(source != i || type != 0) continue;
				int bay = Integer.parseInt(task[4]);
				int stack = Integer.parseInt(task[5]);
				int pile = Integer.parseInt(task[6]);
				int size = (inList(bay, ship20BayList))?20:40;
				// 40-foot containers use stack 0 of the pile; 20-foot ones use the stack named in
				// field 6.
				int layer = unloadBlock.get(new TwoDPoint(bay, stack)).containerPiles.get(size==20?pile:0).size();
				int desYardIndex = Integer.parseInt(task[2]);
				if(layer >= layerLimit) {
					ignoredData++;
					// A full 20-foot slot also skips the next line, its partner, so a dropped pair
					// counts as 2.
					if(size==20) {
						j++;
						ignoredData++;
					}
					continue;
				}
				Container c = new Container(size, true, false, false);
				c.bay = bay;
				c.stack = stack;
				c.layer = layer;
				c.block = unloadBlock;
				c.pile0or1 = pile;
				c.desYardInTaskFile = desYardIndex;
				unloadBlock.get(new TwoDPoint(bay, stack)).containerPiles.get(size==20?pile:0).push(c);
				// The partner gets the same bay, stack and layer as the first container; only its
				// destination and pile come from its own line. A 20-foot line that is last has no
				// partner.
				if(j+1>=taskData.size() || size!=20) continue;
				j++;	//another 20 container
				task = taskData.get(j).split(",");
				desYardIndex = Integer.parseInt(task[2]);
				pile = Integer.parseInt(task[6]);
				Container c1 = new Container(20, true, false, false);
				c1.bay = bay;
				c1.stack = stack;
				c1.layer = layer;
				c1.block = unloadBlock;
				c1.desYardInTaskFile = desYardIndex;
				c1.pile0or1 = pile;
				unloadBlock.get(new TwoDPoint(bay, stack)).containerPiles.get(pile).push(c1);
			}
			ArrayList<Container> toBeLoadedContainers = new ArrayList<>();
			// Second scan: type 1 lines naming this ship in field 2 are export containers in the
			// yard from field 1. They are pushed into that yard's pile and reserved there.
			for(int j = 0; j < taskData.size(); j++) {
				String[] task = taskData.get(j).split(",");
				int destination = Integer.parseInt(task[2]);
				int type = Integer.parseInt(task[3]);
				if(destination != i || type != 1) continue;
				int yardIndex = Integer.parseInt(task[1]);
				Yard y = yards.get(yardIndex);
				int bay = Integer.parseInt(task[4]);
				int stack = Integer.parseInt(task[5]);
				int pile = Integer.parseInt(task[6]);
				int layer = y.block.get(new TwoDPoint(bay, stack)).containerPiles.get(pile).size();
				// Here 20-foot size is decided by the yard bay, bay 0 or 1, not by the ship bay.
				int size = (inList(bay, yard20BayList))?20:40;
				// A full pile skips only this line, so a following 20-foot partner is tested as an
				// ordinary line in the next iteration.
				if(layer >= layerLimit) {
					ignoredData++;
					continue;
				}
				Container c = new Container(size, false, true, false);
				c.bay = bay;
				c.stack = stack;
				c.layer = layer;
				c.source = y;
				c.pile0or1 = pile;
				c.block = y.block;
				y.block.get(new TwoDPoint(bay, stack)).containerPiles.get(pile).push(c);
				y.reservedAmount++;
				toBeLoadedContainers.add(c);
				// The partner line supplies its own yard, bay, stack and pile, so the two
				// containers of a pair may sit in different places.
				if(j+1>=taskData.size() || size!=20) continue;
				j++;	//another 20 container
				task = taskData.get(j).split(",");
				yardIndex = Integer.parseInt(task[1]);
				y = yards.get(yardIndex);
				bay = Integer.parseInt(task[4]);
				stack = Integer.parseInt(task[5]);
				pile = Integer.parseInt(task[6]);
				layer = y.block.get(new TwoDPoint(bay, stack)).containerPiles.get(pile).size();
				if(layer >= layerLimit) {
					ignoredData++;
					continue;
				}
				Container c1 = new Container(20, false, true, false);
				c1.bay = bay;
				c1.stack = stack;
				c1.layer = layer;
				c1.source = y;
				c1.pile0or1 = pile;
				c1.block = y.block;
				y.block.get(new TwoDPoint(bay, stack)).containerPiles.get(pile).push(c1);
				y.reservedAmount++;
				toBeLoadedContainers.add(c1);
			}
			// Ship i gets an empty load block, the filled unload block and its export list.
			Ship s = new Ship(i, "A1000", loadBayAmount, loadStackAmount, unloadBayAmount, unloadStackAmount, layerLimit, loadBlock, unloadBlock, toBeLoadedContainers);
			ships.add(s);
		}
		
		// The count covers all ships together.
		if(ignoredData!=0) System.out.println(ignoredData + " inner containers were ignored due to layer limitation");
		setContainerColorForShip(ships);
		return ships;
	}
	
	/**
	 * Linear membership test; a null list counts as empty.
	 */
	public boolean inList(int a, int[] list) {
		if(list == null) return false;
		for(int num : list) {
			if(a == num) return true;
		}
		return false;
	}
	
	public void setContainerColorForShip(ArrayList<Ship> ships) {
		// Seven colours per size; from the eighth ship on they are used again in turn.
		ArrayList<Color> container40Color = new ArrayList<>(Arrays.asList(UtilitiesColor.RED, UtilitiesColor.YELLOW, UtilitiesColor.LIME,
				UtilitiesColor.CYAN, UtilitiesColor.BLUE, UtilitiesColor.GRAY, UtilitiesColor.MAGENTA));
		ArrayList<Color> container20Color = new ArrayList<>(Arrays.asList(
				UtilitiesColor.dodgerBlue, UtilitiesColor.BROWN, UtilitiesColor.GREEN, UtilitiesColor.MAGENTA,
				UtilitiesColor.GOLD, UtilitiesColor.LIME, UtilitiesColor.RED));
		// For example, ship 9 takes index 9 % 7 = 2: LIME for 40-foot and GREEN for 20-foot
		// containers.
		for (int i = 0; i < ships.size(); i++) {
			ships.get(i).container40Color = container40Color.get(i % container40Color.size());
			ships.get(i).container20Color = container20Color.get(i % container20Color.size());
		}
	}
	
	/**
	 * Each ship gets empty load and unload blocks, because the 200 passed to generateShipCargo is
	 * only a capacity check. It also gets 200 export containers drawn across export yards, so yard
	 * reservations build up ship by ship.
	 */
	public ArrayList<Ship> createShipsRandomly(int shipAmount){
		ArrayList<Ship> ships = new ArrayList<>();
		int layerLimit = 6;
		int loadBayAmount = 11, loadStackAmount = 20, unloadBayAmount = 11, unloadStackAmount = 20;
		for(int i = 0; i<shipAmount; i++) {
			TreeMap<TwoDPoint, Pile> loadBlock = generateShipCargo(loadBayAmount, loadStackAmount, layerLimit, 0, 0, false, loadBayAmount);
			TreeMap<TwoDPoint, Pile> unloadBlock = generateShipCargo(unloadBayAmount, unloadStackAmount, layerLimit, 200, 0, true, loadBayAmount);
			ArrayList<Container> toBeLoadedContainers = createShipToBeLoadedContainers(200, 0);
			Ship s = new Ship(i, "1000", loadBayAmount, loadStackAmount, unloadBayAmount, unloadStackAmount, layerLimit, loadBlock, unloadBlock, toBeLoadedContainers);
			ships.add(s);
		}
		
		setContainerColorForShip(ships);
		return ships;
	}
}
