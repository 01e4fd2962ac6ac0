/*
 * Runs Init on the scenario files with sixty yards built as Main builds them: default sizes, the
 * second half export and no crane. Each test checks part of what Init produces, namely the ships
 * and their unload piles, the containers reserved for loading, the out and in containers, the
 * random scenarios and the printed views. JUnit makes a new instance for each test, so every test
 * starts from the same seeded yards and scenario.
 */
package pridaVo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Random;
import java.util.Stack;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

/** Init on the files in Data/, with the yards that Main makes. */
class InitTest {
	/**
	 * The Main is never started. It only supplies the default sizes from
	 * setParametersToDefaultValues.
	 */
	Main main = new Main(null, null, null);
	ArrayList<Yard> yards = new ArrayList<>();
	Init init;

	InitTest() {
		main.setParametersToDefaultValues();
		// A fixed seed keeps the random layouts and the expected yard numbers the same on every
		// run.
		Random r = new Random(1);
		for (int i = 0; i < main.yardAmount; i++) {
			Yard yard = new Yard(i, main.yardBayAmount, main.yardStackAmount, main.yardLayerLimit, r, true);
			// Yards 30 to 59 are export yards, as in Main.onStartup.
			yard.addAttributes(i >= main.yardAmount / 2, null, null, null, null, false, String.valueOf(i), null, 0);
			yards.add(yard);
		}
		init = new Init(new ArrayList<>(), yards, null, true, r);
	}

	/**
	 * Gives the stack of one sub-pile at a bay and stack. Sub 0 is a single pile or the first side
	 * of a double pile.
	 */
	static Stack<Container> pile(TreeMap<TwoDPoint, Pile> block, int bay, int stack, int sub) {
		return block.get(new TwoDPoint(bay, stack)).containerPiles.get(sub);
	}

	@Test
	void readsTheShipsAndTheirUnloadContainers() {
		assertEquals(2, init.ships.size());
		TreeMap<TwoDPoint, Pile> block = init.ships.get(0).unloadBlock;
		// seven rows on one pile: the seventh is skipped
		Stack<Container> full = pile(block, 12, 3, 0);
		// The pile is capped at the layer limit of six, so its top container sits on layer 5,
		// counted from 0.
		assertEquals(6, full.size());
		assertEquals(40, full.peek().size);
		assertEquals(5, full.peek().layer);
		assertEquals(4, full.peek().desYardInTaskFile);
		// 20-foot rows pair up on the two sub-piles of a double pile
		assertEquals(2, pile(block, 14, 0, 0).size());
		assertEquals(2, pile(block, 14, 0, 1).size());
		Container partner = pile(block, 14, 0, 1).get(0);
		assertEquals(20, partner.size);
		assertEquals(5, partner.desYardInTaskFile);
		assertEquals(0, partner.layer);
		assertEquals(3, pile(init.ships.get(1).unloadBlock, 13, 1, 0).size());
		// eight ships: the eighth takes the first one's colours
		init.taskData = new ArrayList<>(java.util.List.of("8"));
		ArrayList<Ship> eight = init.createShipsByTaskList();
		assertEquals(8, eight.size());
		assertEquals(eight.get(0).container40Color, eight.get(7).container40Color);
		assertEquals(eight.get(0).container20Color, eight.get(7).container20Color);
	}

	@Test
	void reservesTheToBeLoadedContainersInTheirYards() {
		ArrayList<Container> load = init.ships.get(0).toBeLoadedContainers;
		assertEquals(6, load.size());
		// Load containers of both ships share this pile in file order. Ship 0's first container is
		// at the bottom and ship 1's fifth is on top.
		Stack<Container> pile = pile(yards.get(31).block, 4, 2, 0);
		assertEquals(4, pile.size());
		assertSame(load.get(0), pile.get(0));
		assertSame(init.ships.get(1).toBeLoadedContainers.get(4), pile.peek());
		// The reserved count matches the four containers stacked on the pile.
		assertEquals(4, yards.get(31).reservedAmount);
		assertEquals(20, load.get(3).size);
		// The second container of a 20-foot pair goes on sub-pile 1.
		assertEquals(1, load.get(4).pile0or1);
		assertSame(yards.get(32), load.get(4).source);
		assertSame(yards.get(36), init.ships.get(1).toBeLoadedContainers.get(3).source);
	}

	@Test
	void readsTheOutAndInContainersAndSkipsRowsOfTheWrongKind() {
		ArrayList<Integer> sizes = new ArrayList<>();
		for (Container c : init.toBeOutContainers) {
			sizes.add(c.size);
		}
		assertEquals(java.util.List.of(40, 40, 20, 20, 40), sizes);
		// Only the rows of the right kind are placed. The pile at bay 5, stack 1 holds two
		// containers and the pile at bay 0, stack 0 stays empty.
		assertEquals(2, pile(yards.get(40).block, 5, 1, 0).size());
		assertEquals(0, pile(yards.get(40).block, 0, 0, 0).size());
		assertEquals(1, pile(yards.get(41).block, 0, 2, 1).size());
		assertEquals(0, pile(yards.get(41).block, 7, 0, 0).size());

		assertEquals(5, init.toBeInContainers.size());
		assertSame(yards.get(11), init.toBeInContainers.get(2).destination);
		assertEquals(20, init.toBeInContainers.get(2).size);
		// the variant that reserves the slots skips a 40-foot row on a double pile
		ArrayList<Container> reserved = init.readInContainers1(null);
		// This variant returns four containers against the five in toBeInContainers.
		assertEquals(4, reserved.size());
		assertSame(reserved.get(2), pile(yards.get(11).block, 1, 2, 1).peek());
		assertEquals(0, pile(yards.get(12).block, 0, 1, 0).size());
	}

	@Test
	void randomScenariosFillExportYards() {
		// Every generated load container must come from an export yard, stand on a single pile,
		// and be found in its own pile at its recorded layer.
		ArrayList<Ship> ships = init.createShipsRandomly(2);
		assertEquals(2, ships.size());
		for (Ship ship : ships) {
			assertEquals(200, ship.toBeLoadedContainers.size());
			for (Container c : ship.toBeLoadedContainers) {
				Yard yard = (Yard) c.source;
				assertTrue(yard.isExport);
				assertFalse(yard.block.get(new TwoDPoint(c.bay, c.stack)).isDoublePile);
				assertSame(c, pile(yard.block, c.bay, c.stack, 0).get(c.layer));
			}
		}
		for (Container c : init.createShipToBeLoadedContainers(0, 2)) {
			assertEquals(20, c.size);
			assertTrue(((Yard) c.source).block.get(new TwoDPoint(c.bay, c.stack)).isDoublePile);
		}
		// The yard numbers 53 and 6 follow from the seed and the random draws made before this
		// call.
		ArrayList<Container> out = init.creatOutContainers(1, 1);
		assertEquals(3, out.size());
		assertSame(yards.get(53), out.get(0).source);
		assertSame(yards.get(6), out.get(2).source);
	}

	@Test
	void viewsPrintTheBlocks() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Printed output goes to a buffer, and the finally block restores System.out even if a
		// view throws.
		System.setOut(new PrintStream(printed, true));
		String matrix;
		try {
			yards.get(31).showBlockConfiguration();
			yards.get(32).showDoublePileInfo();
			matrix = yards.get(31).getContainersMatrix();
			init.ships.get(0).showInfo();
			init.ships.get(0).showDoublePileInfo();
			yards.get(31).block.get(new TwoDPoint(4, 2)).showInfo();
		} finally {
			System.setOut(out);
		}
		// Line separators are turned into \n so that the expected text holds on any platform.
		String text = printed.toString().replace(System.lineSeparator(), "\n");
		// The matrix has one character per pile: 10 bays times 6 stacks gives 60.
		assertEquals(60, matrix.length());
		// The index is bay times stack count plus stack. Bay 4, stack 2 gives 4*6+2 = 26, and the
		// character there is the pile's count of 4.
		assertEquals('4', matrix.charAt(4 * 6 + 2));
		assertTrue(text.contains("Yard: 31 Block Configuration\nReserved Amount: 4\n"));
		assertTrue(text.contains("Bay: 4 Stack: 2 Amount: 4\n"));
		assertTrue(text.contains("Yard: 32------------------------------\nDouble Pile\nPile 0: \nPile 1: \n"));
		assertTrue(text.contains("Pile 0: \nBay: 0 Stack: 1 Layer: 0\nPile 1: \nBay: 0 Stack: 1 Layer: 0\n"));
		assertTrue(text.contains("Ship: 0 Unload Block Configuration\n"));
		assertTrue(text.contains("Bay: 12 Stack: 3 Amount: 6\n"));
		assertTrue(text.contains("To-Be-Loaded-Containers Amount: 6\nYard: 31 Bay: 4  Stack: 2 Layer: 0\n"));
		assertTrue(text.contains("Double Pile\nPile 0: \nBay: 14 Stack: 0 Layer: 0\nBay: 14 Stack: 0 Layer: 1\n"));
		// The pile's own view is printed last, one line per layer from the bottom up.
		assertTrue(text.endsWith("Single Pile\nBay: 4 Stack: 2 Layer: 0\nBay: 4 Stack: 2 Layer: 1\nBay: 4 Stack: 2 Layer: 2\nBay: 4 Stack: 2 Layer: 3\n"));
	}
}
