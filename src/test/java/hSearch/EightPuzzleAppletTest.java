/*
 * Exercises the 8-puzzle applet: tile clicks, the Jumble button, and Solve and Stop, which work
 * through a background solver thread. Boards are arrays of nine values with 9 as the blank. setUp
 * builds a fresh applet before each test, so one test's moves never carry into the next.
 */
package hSearch;

import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

public class EightPuzzleAppletTest {

	EightPuzzleApplet applet;

	@Before
	public void setUp() {
		applet = new EightPuzzleApplet();
		applet.init();
	}

	/** Fires the button's listeners as a click does. */
	static void click(Button b) {
		// Calls each listener directly on the test thread with an event whose command is the
		// button's label. The AWT event queue is bypassed, so the listener has already run when
		// click returns.
		for (ActionListener l : b.getActionListeners())
			l.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	}

	@Test
	public void clickingATileBesideTheBlankSlidesIt() {
		// Tiles are labelled with their number padded by a space on each side, and the blank with
		// four spaces.
		click(applet.btnBoard[4]);	// 8, left of the blank at 5
		assertArrayEquals(new int[] { 4, 1, 3, 2, 9, 8, 5, 7, 6 }, applet.board);
		assertEquals(" 8 ", applet.btnBoard[5].getLabel());
		assertEquals("    ", applet.btnBoard[4].getLabel());

		// Index 0 is diagonal to the centre, so the click is ignored and both the board and the
		// label stay as they were.
		click(applet.btnBoard[0]);	// 4 is not beside the blank now at 4
		assertArrayEquals(new int[] { 4, 1, 3, 2, 9, 8, 5, 7, 6 }, applet.board);
		assertEquals(" 4 ", applet.btnBoard[0].getLabel());
	}

	@Test
	public void jumbleDealsBoardsThatCanBeSolvedAndShowsThem() throws Exception {
		// Every board that moves can reach from the goal, and so every board that can reach it.
		Set<String> solvable = new HashSet<String>();
		// The string set doubles as the visited check, and the loop ends once no new board turns
		// up.
		ArrayDeque<State> queue = new ArrayDeque<State>();
		queue.add(new EightPuzzleState(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 }));
		while (!queue.isEmpty())
			for (State s : queue.remove().generateSuccessors())
				if (solvable.add(Arrays.toString(((EightPuzzleState) s).board)))
					queue.add(s);
		// There is no field for Jumble, so the button is found by its label. Twenty deals are each
		// checked for being a permutation, for being solvable and for showing the right labels.
		for (Component c : applet.getComponents())
			if (c instanceof Button && ((Button) c).getLabel().equals("Jumble"))
				for (int k = 0; k < 20; k++) {
					click((Button) c);
					// Sorting a copy checks the values without disturbing the applet's board.
					int[] sorted = applet.board.clone();
					Arrays.sort(sorted);
					assertArrayEquals(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 }, sorted);
					assertTrue(Arrays.toString(applet.board), solvable.contains(Arrays.toString(applet.board)));
					for (int i = 0; i < 9; i++)
						assertEquals(applet.board[i] == 9 ? "    " : " " + applet.board[i] + " ",
								applet.btnBoard[i].getLabel());
				}
	}

	@Test
	public void solveShowsThePathToTheSolvedBoard() throws Exception {
		click(applet.btnSolve);
		// Solve returns at once and the search runs on applet.solver; the join waits up to 60
		// seconds for it before the output is read.
		applet.solver.join(60000);
		String out = applet.txtOutput.getText();
		assertTrue(out, out.startsWith("Total") && out.contains("Path Length ="));
		// The output must end with the goal board's text, so the printed path runs from the start
		// to the goal. Solve must be enabled again afterwards.
		assertTrue(out, out.endsWith(new EightPuzzleState(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 }).toString()));
		assertTrue(applet.btnSolve.isEnabled());
	}

	@Test(timeout = 60000)
	public void stopAbortsASearchWithNoSolution() throws Exception {
		// Two tiles swapped from the goal give a board with no solution, so the search runs until
		// it is stopped.
		applet.board = new int[] { 2, 1, 3, 4, 5, 6, 7, 8, 9 };
		click(applet.btnSolve);
		// Keeps the thread so it can be joined after Stop.
		Thread solver = applet.solver;
		// Polling until "Solving" appears makes Stop land while the search is running.
		while (!applet.txtOutput.getText().startsWith("Solving"))
			Thread.sleep(10);
		assertTrue(applet.btnStop.isEnabled());
		click(applet.btnStop);
		// The join is bounded; after it the thread must be dead, the output must end with
		// "Aborted." and both buttons must be reset.
		solver.join(10000);
		assertFalse(solver.isAlive());
		assertTrue(applet.txtOutput.getText().endsWith("\nAborted."));
		assertFalse(applet.btnStop.isEnabled());
		assertTrue(applet.btnSolve.isEnabled());
	}
}
