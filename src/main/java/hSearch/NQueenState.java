/*
 * Solves N-Queens by filling the board one row at a time, with the queen count doubling as the
 * next row to fill. generateSuccessors copies the state and places a queen in each safe column of
 * that row. run builds the first-row placements and starts a separate AStar search from each one.
 * It counts the searches that reach n queens, sums their state counts, and appends each solved
 * board to the static output, so getOutput shows only the text from the most recent run.
 */
package hSearch;

import java.util.ArrayList;

/** NQueenState implements a search state for the
 * NQueen problem.
 */
public class NQueenState extends State {
	public static final int N=8; 
	public static final boolean QUEEN=true,BLANK=false;
	public static final char Q='Q';
	int n;
	int queens;
	boolean board[][];
	static String output;
	
	public NQueenState(int n) {
		// A size of zero or below falls back to N, so 0 gives an 8x8 board.
		if (n <= 0) n = N;
		this.n = n;
		queens = 0;
		board = new boolean[n][];
		for (int i=0; i< n; i++) {
			board[i] = new boolean[n];
		}
	}
	
	public NQueenState(NQueenState nqs) {
		super(nqs);
		n = nqs.n;
		queens = nqs.queens;
		board = new boolean[n][];
		for (int i=0; i < n; i++) {
			board[i] = new boolean[n];
			for (int j = 0; j < n; j++) 
				board[i][j] = nqs.board[i][j];
		}
	}
	
	private void setQueen(int i, int j) {
		if (i<0 || i>=n)
			return;
		if (j<0 || j>=n)
			return;
		
		board[i][j] = QUEEN;
		queens++;
	}
	
	public ArrayList<State> generateSuccessors() {
		ArrayList<State> retval = new ArrayList<State>();
		for (int i = 0; i < n; i++) {
			// With 2 queens placed, row 2 is tried in every column i, and each safe column yields
			// its own copied state.
			if (isSafe(queens,i)) {
				NQueenState next = new NQueenState(this);
				next.setQueen(queens,i);
				retval.add(next);
			}
		}
		return retval;
	}
	
	public int h() {
		return queens;
	}
	
	public boolean isGoal() {
		if (queens == n)
			return true;
		else return false;
	}
	
	public String toString() {
		String horiz = "\n+";
		
		for (int i = 0; i < n; i++) {
			horiz += "---+";
		}
		String retval = horiz;
		for (int i = 0; i < n; i++) {
			retval += "\n|";
			for (int j = 0; j < n; j++) {
				retval += " " + (board[i][j] ? Q:' ') + " |";
			}
			retval += horiz;
		}
		retval += "\n";
		return retval;
	}
	
	public boolean equals(Object obj) {
		NQueenState state = (NQueenState)obj;
		
		if (n != state.n)
			return false;
		if (queens != state.queens)
			return false;
		for (int i = 0; i<n; i++)
			for (int j = 0; j < n; j++) {
				if (board[i][j] != state.board[i][j])
					return false;
			}
		return true;
	}
	
	/**
	 * Rows need no check because each row receives at most one queen; the loops cover the column
	 * and all four diagonal rays from (r,c).
	 */
	boolean isSafe(int r, int c) {
		/* check column elements */
		for (int i=0; i < n; i++) 
			if (board[i][c] == QUEEN) 
				return false;
		/* check top diagonal */
		for (int i = r-1, j = c+1; i >= 0 && j < n; i--,j++) 
			if (board[i][j] == QUEEN) 
				return false;
		/* check bottom diagonal */
		for (int i = r+1, j = c-1; i < n && j >= 0; i++,j--) 
			if (board[i][j] == QUEEN) 
				return false;
		/* check left diagonal */
		for (int i = r-1, j = c-1; i >= 0 && j >= 0; i--,j--) 
			if (board[i][j] == QUEEN) 
				return false;
		/* check right diagonal */
		for (int i = r+1, j = c+1; i < n && j < n; i++,j++) 
			if (board[i][j] == QUEEN) 
				return false;
		return true;
	}
	
	public static String run(int n) {
		NQueenState start = new NQueenState(n);
		AStar aStar =null;
		State goal=null;
		int sols = 0;
		int states = 0;
		// Reset here so output holds only this run's boards.
		output = "";
		
		// Each search returns at most one goal, so run reports at most one solution per first-row
		// column.
		for (State initial: start.generateSuccessors()) {
			goal=null;
			try {
				aStar = new AStar(initial);
				goal = aStar.search();
			} catch (Exception e) {
				// An exhausted open queue makes PriorityQueue.remove throw, leaving goal null, but
				// the states explored still count toward the total.
				states += aStar.getStates();
			}
			
			if (goal != null) {
				output += goal
				+ "States searched = " + aStar.getStates() +"\n";
				sols++;
				states += aStar.getStates();
			}
		}
		return "Total solutions found = " + sols		
				+ "\nTotal " + states + " states searched.\n";
	}
	
	public static String getOutput() {
		return output;
	}

	public static void main(String args[]) {
		String analysis = run(N);
		System.out.println(output + "\n" + analysis);
	}
}
