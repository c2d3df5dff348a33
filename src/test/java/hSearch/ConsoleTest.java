/*
 * Runs each puzzle's main with System.out swapped for an in-memory stream, then looks for the
 * summary line it prints. output() does the swap and restore for every test, so the console
 * programs need no changes to be checked.
 */
package hSearch;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** The five console programs, run through their main with System.out captured. */
public class ConsoleTest {

	/**
	 * Lets a lambda that calls a main declaring checked exceptions be passed to output().
	 */
	interface Main {
		void run() throws Exception;
	}

	static String output(Main main) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush pushes each println into the buffer before it is read.
		System.setOut(new PrintStream(buffer, true));
		try {
			main.run();
		} finally {
			// Restoring in finally puts the real stream back even when main throws, so later tests
			// print normally.
			System.setOut(out);
		}
		return buffer.toString();
	}

	@Test
	public void eightPuzzle() throws Exception {
		assertTrue(output(() -> EightPuzzleState.main(new String[0])).contains("Path Length = 8\n"));
	}

	@Test
	public void waterJug() throws Exception {
		assertTrue(output(() -> WaterJugState.main(new String[0])).contains("Path Length = 11\n"));
	}

	@Test
	public void missionariesAndCannibals() throws Exception {
		assertTrue(output(() -> MCPState.main(new String[0])).contains("Path Length = 11\n"));
	}

	@Test
	public void towerOfHanoiWithDiscsArgument() throws Exception {
		// Hanoi's main takes its disc count from the first argument; with 3 discs the expected
		// path is 7 moves.
		assertTrue(output(() -> TOHState.main(new String[] { "3" })).contains("Path Length = 7\n"));
	}

	@Test
	public void nQueens() throws Exception {
		assertTrue(output(() -> NQueenState.main(new String[0])).contains("Total solutions found = 8\n"));
	}
}
