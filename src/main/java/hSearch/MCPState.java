package hSearch;

import java.util.ArrayList;

/** MCPState represents a search state for Missionaries-and-Cannibals Game.
 * <br/> MCPState implements the abstract methods in AStar search class.
 * 
 */
public class MCPState extends State {
	/** Number of each type of characters in the problem. 
	 * This is the default value for constructing a state.
	 */
	public static final int N=3;
	
	/** Real number of each type of characters in the problem instance. 
	 * This is set during construction of this problem instance.
	 */
	int n=N,m=N,c=N;	/* n: number of each entity, m: M's left, c: C's left */ 
	/**
	 * true means the boat is on the starting side, where m and c are counted.
	 */
	boolean boatHere=true;
	
	/** construct the initial state with <code>N</code> each.
	 */
	public MCPState() {
		this(N);
	}
	
	/** construct the initial state with <code>n</code> each.
	 */
	public MCPState(int n) {
		// Everyone starts on the starting side.
		c=m=this.n=n;
		boatHere=true;
	}
	
	/** constructs the state given m, c and boat flag.
	 * @param parent parent state for this state.
	 * @param m no of missionaries on this side.
	 * @param c no of cannibals on this side.
	 * @param f boolean flag.
	 */

	public MCPState(MCPState parent, int m, int c, boolean f) {
		super(parent);
		// Without a parent, n keeps the default N.
		if (parent != null)
			this.n=parent.n;
		this.m=m;
		this.c=c;
		boatHere=f;
	}
	
	/** isGoal() indicates whether this state has reached the
	 * goal state or not.
	 * returns true if no M and no C on this side of the river, and
	 * boat is on the goal side too.
	 */
	
	public boolean isGoal() {
		
		if (m==0 && c == 0 && boatHere == false)
			return true;
			
		return false;
	}

	/** h() returns the current heuristic for this node.
	 */
	public int h() {
		// For n=3, m=3, c=3 with the boat here: transfers 0, fact 1, h 2. For m=2, c=1: fact 0, so
		// h 0. For the goal m=0, c=0 with the boat away: h 6.
		int transfers = (n-m) + (n-c);	/* number of M's and C's to the right */
		int fact=1;
		if (m != c) {
			if (m == 0) {
				fact = c;
			} else if (m == n)
				fact = m-c;
			else fact = 0;
		}
		// The non-short-circuit & evaluates both sides.
		int boatPref = (m + n > 0 & boatHere == true ? 1 : 0);
		return fact*(2*boatPref + transfers);
	}
	
	public ArrayList<State> generateSuccessors() {
		ArrayList<State> retval = new ArrayList<State>();
		if (boatHere == true) {
			if (m>0 && c>0) {			// one of each crosses.
				State temp = new MCPState(this,m-1,c-1,false);
				// Only successors with non-zero h are kept. h is 0 when m differs from c with 0 <
				// m < n, so missionaries are outnumbered on one bank. It is also 0 when everyone
				// is on this side without the boat.
				if (temp.h() !=0)
					retval.add(temp); /* add state */
			}
			if (m>1) {					// two missionaries on this side
				State temp = new MCPState(this,m-2,c,false);
				if (temp.h() !=0)
					retval.add(temp); /* add state */
			}
			if (c>1) {					// two cannibals on this side
				State temp = new MCPState(this,m,c-2,false);
				if (temp.h() !=0)
					retval.add(temp); /* add state */
			}
			// A single person crosses alone only when exactly one remains.
			if ((m==1 && c==0) || (m==0 && c==1)) {	// one person and go
				State temp = new MCPState(this,0,0,false);
				if (temp.h() !=0)
					retval.add(temp); /* add state */
			}
		} else {
			if (n-c>0) {				// one cannibal comes back
				State temp = new MCPState(this,m,c+1,true);
				if (temp.h() !=0)
					retval.add(temp); /* add state */
			}
			if (n-m>0) {				// one missionary comes back
				State temp = new MCPState(this,m+1,c,true);
				if (temp.h() !=0)
					retval.add(temp); /* add state */
			}
			if (n-c>0 && n-m>0) {		// one of each comes back
				State temp = new MCPState(this,m+1,c+1,true);
				if (temp.h() !=0)
					retval.add(temp); /* add state */
			}
			if (n-m>1) {				// two missionaries come back
				State temp = new MCPState(this,m+2,c,true);
				if (temp.h() !=0)
					retval.add(temp); /* add state */
			}
			if (n-c>1) {				// two cannibals come back
				State temp = new MCPState(this,m,c+2,true);
				if (temp.h() !=0)
					retval.add(temp); /* add state */
			}
		}
		return retval;
	}
	
	public boolean equals(Object obj) {
		MCPState state = (MCPState)obj;
		
		if (m == state.m && c == state.c && boatHere == state.boatHere)
			return true;
		return false;
	}
	
	public String toString() {
		// B marks the bank the boat is on.
		char b=boatHere?'B':' ', nb = boatHere?' ':'B'; 
		return "\n\t   |     r     | \n\t"
		+ m + "M" + " |     i     | " + (n-m) + "M\n\t" 
		+ "   |" + b + "    v    " + nb + "| \n\t"
		+ c + "C" + " |     e     | " + (n-c) + "C\n\t"
		+ "   |     r     | \n";
	}
		
	public static void main(String[] args) {
		AStar aStar;
		try {
			aStar = new AStar(new MCPState());
			aStar.search().showPath();
			System.out.println(aStar.getAnalysis());
		} catch (Exception e) {
			System.err.println("AStar: " + e);
		}
	}	
}
