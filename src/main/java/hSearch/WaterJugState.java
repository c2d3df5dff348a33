package hSearch;

import java.util.ArrayList;

public class WaterJugState extends State {

	WaterJug x;
	WaterJug y;
	/**
	 * Shared by every state; each new initial state overwrites the target for all existing states.
	 */
	static int goal;
	
	/**
	 * Creates the initial state with both jugs empty.
	 * @param x Capacity of X.
	 * @param y Capacity of Y.
	 * @param goal Quantity of X required.
	 */
	public WaterJugState(int x, int y, int goal) throws Exception {
		super();
		
		// Only Z greater than X is rejected here; WaterJug rejects a capacity of zero or less.
		if(goal > x)
			throw new Exception("Z should be less than or equal to X.");

		this.x = new WaterJug(x);
		this.y = new WaterJug(y);
		
		WaterJugState.goal = goal;
	}
	
	/**
	 * Creates a successor state holding copies of the jugs of wjs.
	 * @param wjs WaterJugState to clone.
	 */
	public WaterJugState(WaterJugState wjs) {
		super(wjs);
		// Each successor gets its own jugs, so changing them leaves this state unchanged.
		x = new WaterJug(wjs.x);
		y = new WaterJug(wjs.y);
	}

	@Override
	public String toString() {
		return "\nX: " + x.toString() + "\t\tY: " + y.toString() + "\n";
	}
	
	@Override
	public boolean equals(Object obj) {
		WaterJugState state = (WaterJugState)obj;
		if(state.x.equals(x) && state.y.equals(y))
			return true;
		else
			return false;
	}
	
	/**
	 * The goal is reached when X holds the goal quantity and Y is empty.
	 */
	@Override
	public boolean isGoal() {
		// Y must also be empty, not just X holding the goal quantity.
		if(x.getQty() == goal && y.getQty() == 0)
			return true;
		else
			return false;
	}

	/**
	 * No heuristic estimate is used.
	 */
	@Override
	public int h() {
		// With h always 0, f reduces to -g.
		return 0;
	}
	
	/**
	 * Generates the states reached by emptying, filling or pouring one jug.
	 */
	@Override
	public ArrayList<State> generateSuccessors() {
		ArrayList<State> retval = new ArrayList<State>();
		WaterJugState next;
		
		// Empty One
		if(!x.isEmpty()) {
			next = new WaterJugState(this);
			next.x.empty();
			retval.add(next);
		}
		if(!y.isEmpty()) {
			next = new WaterJugState(this);
			next.y.empty();
			retval.add(next);
		}

		// Fill One
		if(!x.isFull()) {
			next = new WaterJugState(this);
			next.x.fill();
			retval.add(next);
		}
		if(!y.isFull()) {
			next = new WaterJugState(this);
			next.y.fill();
			retval.add(next);
		}
		
		// Exchange
		if(!x.isFull() && !y.isEmpty()) {
			next = new WaterJugState(this);
			next.y.pourTo(next.x);
			retval.add(next);
		}
		if(!y.isFull() && !x.isEmpty()) {
			next = new WaterJugState(this);
			next.x.pourTo(next.y);
			retval.add(next);
		}

		return retval;
	}

	/**
	 * Dummy main() for testing only.
	 * @param args Disregarded.
	 */
	public static void main(String args[]) {
		
		try {
			// Jugs of 9 and 7 with a target of 6 in X.
			AStar aStar = new AStar(new WaterJugState(9, 7, 6));
			State goal = aStar.search();
			System.out.println(goal.getPath() + aStar.getAnalysis());
		} catch(Exception e) {
			System.err.println(e);
		}
	}
}
