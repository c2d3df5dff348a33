package hSearch;

import java.util.ArrayList;

/**
 * An abstract class whose implementation can be used to represent the state
 * information required by AStar search.
 */
public abstract class State implements Comparable<State> {

	/**
	 * A dynamic list (ArrayList) of successor states. Used to update costs along
	 * relevant paths when a better parent is discovered.
	 * 
	 * @see State#addSuccessor(State)
	 */
	protected ArrayList<State> successors;

	/**
	 * A reference to the parent of this State.
	 */
	protected State parent;

	/**
	 * The actual cost to reach this state from the initial state (level).
	 */
	protected int cost;

	/**
	 * Explicit Constructor
	 * <p>
	 * 
	 * @param parent
	 *            The parent of this State.
	 */
	public State(State parent) {
		// Parent must be non-null: the cost is read from it, one more than the parent's cost (a
		// parent at g 3 gives 4).
		this.parent = parent;
		this.cost = parent.gChild();
		successors = new ArrayList<State>(0);
	}

	/**
	 * Implicit Constructor
	 * <p>
	 */

	public State() {
		parent = null;
		cost = 0;
		successors = new ArrayList<State>(0);
	}

	/**
	 * Get the parent.
	 * 
	 * @return The parent of <tt>this</tt> State.
	 */
	public final State getParent() {
		return parent;
	}

	/**
	 * Get the list of successors.
	 * 
	 * @return The list of States derived from <tt>this</tt> State.
	 * @see State#addSuccessor(State)
	 */
	public final ArrayList<State> getSuccessors() {
		return successors;
	}

	/**
	 * Set the parent.
	 * 
	 * @param parent
	 *            The parent state of this State.
	 */
	protected final void setParent(State parent) {
		this.parent = parent;
		// Only this State's cost is recomputed; call updateCost() to carry the new cost down to
		// successors.
		this.cost = parent.gChild();
	}

	/**
	 * Add a the State newSuccessor to this State's list of successors.
	 * 
	 * @param newSuccessor
	 *            A newly discovered successor State.
	 */
	protected final void addSuccessor(State newSuccessor) {
		successors.add(newSuccessor);
	}

	/**
	 * Get the actual cost of reaching this State.
	 * 
	 * @return Actual cost to reach this State.
	 */
	public int g() {
		return cost;
	}

	/**
	 * Cost of a child of this State.
	 * 
	 * @return Actual cost to reach a child of this State.
	 */
	public int gChild() {
		// Every move costs one unit, so g counts moves from the root as long as costs are kept up
		// to date.
		return 1 + g();
	}

	/**
	 * Heuristic cost estimate of goal State(s) from this State.
	 * 
	 * @return Heuristic vaue of this State.
	 */
	public abstract int h();

	/**
	 * The f value of this State.
	 * 
	 * @return f = h - g.
	 */
	public final int f() {
		return h() - g();
	}

	/**
	 * Compare the f value of this State to that of the parameter State. Used in
	 * AStar search to order the open list.
	 * 
	 * @param obj
	 *            State whose f value is used for comparison.
	 * @return <i>int</i>
	 * <p>
	 *         <tt>+ve</tt>If <tt>this</tt> State is lesser.
	 *         <p>
	 *         <tt>0</tt>If both States are same.
	 *         <p>
	 *         <tt>-ve</tt>If <tt>this</tt> State is greater.
	 */
	public final int compareTo(State obj) {
		// The sign is the reverse of the natural order: a State with a lower f compares greater
		// than one with a higher f.
		return obj.f() - f();
	}

	/**
	 * Update the cost of all successors. Used when a new parent for the State
	 * is found in the closed list and a relevant path needs to be updated.
	 * 
	 * @see State#updateCost(State)
	 */
	public final void updateCost() {
		// Must not be called on the root: its parent is null. Each child then rebuilds its own
		// cost from this new one.
		cost = parent.gChild();

		// Propagate down to all children :)
		for (State s : successors)
			s.updateCost(this);
	}

	/**
	 * Update the cost of this State on the relevant path for updateCost(). Used
	 * in AStar search when there is a better path to an already discovered
	 * State.
	 * 
	 * @param caller
	 *            The State that called this function.
	 * @see State#updateCost()
	 */
	public final void updateCost(State caller) {
		// Successors that now have another parent keep their cost, and propagation stops at them.
		if (caller == parent)
			updateCost();
	}

	/**
	 * Output the path to the console.
	 * 
	 * @see State#getPath()
	 */
	public void showPath() {
		System.out.println(getPath());
	}

	/**
	 * Backtrack upto the top-level State and return the path.
	 * 
	 * @return The path from this State's Grand parent (Master!!) to this State.
	 * @see State#showPath()
	 */
	public String getPath() {
		// The root gives just its own text; otherwise ancestors add theirs in front, so the result
		// reads root first.
		if (parent != null)
			return parent.getPath(this.toString());
		else
			return this.toString();
	}

	/**
	 * Helper for getPath().
	 * 
	 * @param path
	 *            The path from a descendant of this State down to the end.
	 * @return The path from the top-level State through this State, followed
	 *         by path.
	 * @see State#getPath()
	 */
	public String getPath(String path) {
		// Recursion depth equals the path length, and each level builds a longer string.
		if (parent == null)
			return this.toString() + path;
		else
			return parent.getPath(this.toString() + path);
	}

	/**
	 * Length from Master (the Top most parent) to this State.
	 * 
	 * @return Length of path.
	 */
	public int getPathLength() {
		// The root has length 0; each parent link adds one move.
		if (parent == null)
			return 0;
		else
			return 1 + parent.getPathLength();
	}

	/**
	 * Does this State qualify as a goal state ?
	 * 
	 * @return true if this States is a goal state.
	 */
	public abstract boolean isGoal();

	/**
	 * Generate Successors of this State. Used in search.
	 * 
	 * @return List of State successors of this State.
	 */
	public abstract ArrayList<State> generateSuccessors();

	/**
	 * Output the State to the console using System.out.
	 */
	public void show() {
		System.out.println(this);
	}
}
