package hSearch;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.PriorityQueue;

/** A* implements the algorithm for an A* search. It is a priority-based
 * search. In each step, a solution with lowest path-length is chosen
 * for further expansion. 
 *
 */
public class AStar {

	/** open priority queue contains solution states ready for expansion. 
	 */
	protected PriorityQueue<State> open;

	/** closed list contains fully expanded solution states.
	 */
	protected ArrayList<State> closed;

	/** states collects the number of state elements explicated inside the 
	 * open and closed data structures.
	 */
	protected int states = 0;

	/** contains final analysis of the search algorithm.<br/>
	 * This string will contain the result of {@link #search()} method.
	 * <br/>States found and the path length of the solution.
	 */
	protected String analysis;

	/** constructs the search using the initial state.
	 * @param initial initial state of the search.
	 */
	public AStar(State initial) {
		// No comparator is given, so open orders states by State's own compareTo.
		open = new PriorityQueue<State>();
		open.add(initial);
		closed = new ArrayList<State>();
		// states counts every state ever put into open, starting with the initial one.
		states++;
	}

	/** search() performs a search for the defined goal state.<br/>
	 * The initial state is set during construction of this class.
	 * @throws Exception if the search technique fails to locate an 
	 * acceptable solution.
	 * @return a final solution goal state.
	 */
	public State search() throws Exception {
		State best = open.remove();
		State old;
		if (best == null)
			throw new Exception("Start state is null.");

		// The goal test runs when a state is removed from open, not when it is generated, so the
		// state returned was at the head of open when picked.
		while (!best.isGoal()) {
			closed.add(best);	// best has been expanded
			ArrayList<State> children = best.generateSuccessors();	// expand
			for (State s : children) {
				// Every successor gets best as parent, even one that is dropped below because an
				// equal state is already known.
				s.setParent(best);
				// find is a linear scan using equals, so each lookup costs the size of open or
				// closed.
				if ((old = find(open, s)) != null) {	//find if in open
					best.addSuccessor(old);
					// A known state moves under best when best has a lower g than its current
					// parent. PriorityQueue does not reorder an element that changes after
					// insertion.
					if (old.getParent().g() > best.g()) 
						old.setParent(best);
					continue;
				}
				if ((old = find(closed, s)) != null) {	//find if in closed
					best.addSuccessor(old);
					if (old.getParent() != null && old.getParent().g() > best.g()) {
						old.setParent(best);
						// Unlike the open case, a re-parented closed state also calls updateCost.
						old.updateCost();
					}
					continue;
				}
				// add new element
				open.add(s);
				best.addSuccessor(s);
				states++;
			}
			best = open.remove();
			if (best == null)
				throw new Exception("Search could not locate a goal state");
		}
		// analysis is set only when a goal is found. After an exception it keeps its earlier
		// value, which is null on a first run.
		analysis = "Total " + states + " states searched.\n" + "Path Length = "
				+ best.getPathLength() + "\n";
		return best;
	}

	/** find() matches given state object inside a collection.<br/>
	 * If the exact copy of the state is found within the collection,
	 * find() returns it as the result.
	 * @param coll collection to match the state against 
	 * @param s state to look for
	 * @return state object as in the collection or null.
	 */
	State find(AbstractCollection<State> coll, State s) {
		// Returns the stored instance rather than s, so successor links point to the state already
		// held.
		Iterator<State> iterator = coll.iterator();
		while (iterator.hasNext()) {
			State item = iterator.next();
			if (item.equals(s))
				return item;
		}
		return null;
	}

	/**
	 * @return Returns the states.
	 */
	public int getStates() {
		return states;
	}

	/**
	 * @return Returns the analysis.
	 */
	public String getAnalysis() {
		return analysis;
	}
}
