/*
 * Checks the rules that the puzzles and the search rely on: filling and pouring water jugs and
 * their errors, 8-puzzle board checks and edge moves, and MCP and Hanoi invariants over every
 * reachable state. It also checks the Hanoi heuristic, N-queen attack checks, and that AStar moves
 * a closed state under a shorter path. reachable() enumerates a state space using only
 * generateSuccessors and equals. Node builds a small hand-made graph to steer the search.
 */
package hSearch;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Stack;

import org.junit.Test;

/** The rules that the puzzles and the search rest on. */
public class RulesTest {

	@Test
	public void waterJugAddAndPour() throws Exception {
		// Capacity 5 holding 3; adding 4 would make 7, which is capped at 5.
		WaterJug jug = new WaterJug(5, 3);
		jug.add(4);
		assertEquals(5, jug.getQty());	// overflow is lost

		WaterJug from = new WaterJug(4, 1), to = new WaterJug(5, 2);
		// One unit goes into a jug holding 2 of 5, leaving 0 and 3.
		from.pourTo(to);	// all of it fits
		assertEquals(0, from.getQty());
		assertEquals(3, to.getQty());

		from = new WaterJug(9, 7);
		to = new WaterJug(4, 1);
		// The receiving jug has room for 3 of the 7, so 4 stay behind.
		from.pourTo(to);	// fills the other, the rest stays
		assertEquals(4, from.getQty());
		assertTrue(to.isFull());
	}

	@Test
	public void waterJugChecksCapacityAndQuantity() throws Exception {
		// fail() throws AssertionError, which catch (Exception) does not catch, so a missing
		// exception still fails the test.
		try {
			new WaterJug(0);
			fail();
		} catch (Exception e) {
			assertEquals("Capacity should be positive.", e.getMessage());
		}
		try {
			new WaterJug(3, 4);
			fail();
		} catch (Exception e) {
			assertEquals("Quantity is greater than capacity.", e.getMessage());
		}
		try {
			new WaterJug(3).setQty(4);
			fail();
		} catch (Exception e) {
			assertEquals("Quantity is greater than capacity.", e.getMessage());
		}
	}

	@Test
	public void eightPuzzleRefusesBoardsThatAreNotPermutations() {
		// One board repeats a tile and the other has only eight cells.
		for (int[] board : new int[][] { { 1, 1, 3, 4, 5, 6, 7, 8, 9 }, { 1, 2, 3, 4, 5, 6, 7, 9 } })
			try {
				new EightPuzzleState(board);
				fail();
			} catch (Exception e) {
				assertEquals("Invalid 8-puzzle board", e.getMessage());
			}
	}

	@Test
	public void eightPuzzleBlankStopsAtTheEdges() throws Exception {
		// The direction moves the blank; at index 0 it cannot go left or up.
		EightPuzzleState corner = new EightPuzzleState(new int[] { 9, 1, 2, 3, 4, 5, 6, 7, 8 });
		assertNull(corner.getNext(EightPuzzle.LEFT));
		assertNull(corner.getNext(EightPuzzle.UP));
		EightPuzzleState solved = new EightPuzzleState(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 });
		assertNull(solved.getNext(EightPuzzle.RIGHT));
		assertNull(solved.getNext(EightPuzzle.DOWN));
		// Moving the blank up from index 8 swaps it with the 6 at index 5.
		assertArrayEquals(new int[] { 1, 2, 3, 4, 5, 9, 7, 8, 6 }, solved.getNext(EightPuzzle.UP).board);
	}

	/** Every state reachable from start, start included. */
	static ArrayList<State> reachable(State start) {
		ArrayList<State> seen = new ArrayList<State>();
		seen.add(start);
		// The list serves as its own queue: i walks forward while new states are appended, and the
		// loop ends when i reaches the size. contains relies on equals.
		for (int i = 0; i < seen.size(); i++)
			for (State s : seen.get(i).generateSuccessors())
				if (!seen.contains(s))
					seen.add(s);
		return seen;
	}

	@Test(timeout = 60000)
	public void mcpNeverLeavesMissionariesOutnumbered() {
		// Every reachable state must pass both inequalities, and at least one of them must be a
		// goal.
		ArrayList<State> states = reachable(new MCPState(3));
		boolean goal = false;
		for (State s : states) {
			goal |= s.isGoal();
			MCPState st = (MCPState) s;
			assertTrue(st.toString(), st.m == 0 || st.m >= st.c);
			assertTrue(st.toString(), st.n - st.m == 0 || st.n - st.m >= st.n - st.c);
		}
		assertTrue(goal);
	}

	@Test
	public void hanoiNeverPutsADiscOnASmallerOne() {
		ArrayList<State> states = reachable(new TOHState(3));
		// 27 is 3^3: each of the 3 discs can be on any of the 3 pegs, and the order on a peg is
		// forced.
		assertEquals(27, states.size());
		for (State s : states)
			for (int peg = TOHState.A; peg <= TOHState.C; peg++) {
				Stack<Integer> discs = ((TOHState) s).getPeg(peg);
				// Index 0 is the bottom of a Stack, so each disc must be smaller than the one
				// below it.
				for (int i = 1; i < discs.size(); i++)
					assertTrue(s.toString(), discs.get(i) < discs.get(i - 1));
			}
	}

	@Test
	public void hanoiScoresTheDiscsInPlaceOnC() {
		TOHState s = new TOHState(4);
		assertEquals(0, s.h());
		// The public pegs are edited directly to build the position.
		s.pegA.clear();
		s.pegB.push(2);
		s.pegC.push(4);
		s.pegC.push(3);
		s.pegC.push(1);
		// The expected 7 matches 4 + 3, the discs in place at the bottom of C; disc 1 sits where
		// disc 2 belongs.
		assertEquals(7, s.h());
	}

	@Test
	public void nQueenSafetyChecksColumnAndBothDiagonals() {
		NQueenState s = new NQueenState(4);
		s.board[1][1] = NQueenState.QUEEN;
		// The queen at (1,1) attacks its column and both diagonals. (0,3) and (3,0) are two
		// columns or two rows away on the other axis, so they are safe.
		for (int[] rc : new int[][] { { 0, 0 }, { 0, 2 }, { 2, 0 }, { 2, 2 }, { 3, 1 }, { 0, 1 } })
			assertFalse(rc[0] + "," + rc[1], s.isSafe(rc[0], rc[1]));
		assertTrue(s.isSafe(0, 3));
		assertTrue(s.isSafe(3, 0));
	}

	/** A node of a small graph, with a fixed h, for steering the search. */
	static class Node extends State {
		final String name;
		final int h;
		final Node[] next;

		Node(String name, int h, Node... next) {
			this.name = name;
			this.h = h;
			this.next = next;
		}

		public int h() {
			return h;
		}

		public boolean isGoal() {
			return name.equals("goal");
		}

		public ArrayList<State> generateSuccessors() {
			ArrayList<State> retval = new ArrayList<State>();
			for (Node n : next)
				retval.add(new Node(n.name, n.h, n.next));
			return retval;
		}

		public boolean equals(Object obj) {
			return name.equals(((Node) obj).name);
		}

		public String toString() {
			return name + " ";
		}
	}

	@Test
	public void aStarMovesAClosedStateUnderAShorterPath() throws Exception {
		// High h draws the search down root-x-y-c first; c is then met again from a, one move
		// nearer the root, and c and its child goal take the shorter path and its costs.
		Node c = new Node("c", 30, new Node("goal", 0));
		Node root = new Node("root", 0, new Node("a", 0, c), new Node("x", 10, new Node("y", 20, c)));
		State goal = new AStar(root).search();
		// g counts one per move, so 3 is root-a-c-goal rather than 4 by way of x and y.
		assertEquals("root a c goal ", goal.getPath());
		assertEquals(3, goal.g());
	}
}
