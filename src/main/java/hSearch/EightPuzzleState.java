package hSearch;

import java.util.ArrayList;
import java.util.Random;

/** EightPuzzleState implements the State class to provide a solver
 * for the Eight puzzle problem.
 *
 */
public class EightPuzzleState extends State implements EightPuzzle {
	
		/**
		 * board holds labels 1 to DIM in row-major order, with BLANK for the empty cell. blank is
		 * that cell's index.
		 */
		int board[];
		int blank;
	public EightPuzzleState() {
		
		board = getRandomBoard();
		for (int i = 0; i < DIM; i++)
			if (board[i] == BLANK ) {
				blank = i;
				break;
			}
			
	}
		
	public EightPuzzleState(int[] board) throws Exception {
		
		// The array is kept, not copied, so the caller must not change it afterwards.
		this.board = board;
		// isValid needs length DIM and each label 1 to DIM exactly once. A value outside that
		// range throws ArrayIndexOutOfBoundsException.
		if (!isValid())
			throw new Exception("Invalid 8-puzzle board");
		
		for (int i = 0; i < DIM; i++)
			if (board[i] == BLANK ) {
				blank = i;
				break;
			}
	}
	
	/**
	 * Deep copy of board, so a successor can move tiles without changing its parent.
	 */
	public EightPuzzleState(EightPuzzleState eps) {
		super(eps);
		
		board = new int[DIM];  
		for (int i = 0; i < DIM; i++)
			board[i] = eps.board[i];
		blank = eps.blank;
	}

	/** Returns the number of tiles already in their goal position.
	 */
	public int h() {
		// The blank also counts when it sits at index 8. The goal scores DIM, which is 9.
		int retval = 0;
		
		for (int i = 0; i < DIM; i++)
			if (board[i]==i+1)
				retval++;
		return retval;
	}

	/**
	 * The goal is 1 to 8 in order with BLANK last.
	 */
	public boolean isGoal() {
		for (int i = 0; i < DIM; i++)
			if (board[i]!=i+1)
				return false;
		return true;
	}

	/**
	 * Only tiles are compared, since blank follows from board. obj must be an EightPuzzleState, or
	 * the cast throws.
	 */
	public boolean equals(Object obj) {
		EightPuzzleState state = (EightPuzzleState)obj;
		
		for (int i = 0; i < DIM; i++)
			if (board[i]!=state.board[i])
				return false;
		return true;
	}
	
	public String toString() {
		final String horiz = "+---+---+---+\n";
		String retval = "\n"+horiz;

		for (int i = 0; i < SIDE; i++) {
			for (int j = 0; j < SIDE; j++)
				retval += "| " + board[j + i * SIDE] + " ";
			retval += "|\n" + horiz;
		}
		// The empty cell prints as a space by replacing the character '9'. This works only while
		// every label is a single digit.
		return retval.replace(("" + BLANK).charAt(0),' ');
	}

	public ArrayList<State> generateSuccessors() {
		// The capacity is only a hint. Up to four successors are added.
		ArrayList<State> retval = new ArrayList<State>(2);
		State next = null;
		if ((next = getNext(LEFT)) != null)
			retval.add(next);
		if ((next = getNext(RIGHT)) != null)
			retval.add(next);
		if ((next = getNext(UP)) != null)
			retval.add(next);
		if ((next = getNext(DOWN)) != null)
			retval.add(next);
		return retval;
	}
	
	/**
	 * Returns null when the blank cannot move in dir. Otherwise the neighbour tile slides into the
	 * blank cell. For example, with the blank at 4, UP swaps it with index 1.
	 */
	public EightPuzzleState getNext(int dir) {
		EightPuzzleState retval = new EightPuzzleState(this);  
		switch (dir) {
		case LEFT: 
			if (blank % SIDE != 0) { // Can blank move left?
				retval.board[blank] = retval.board[blank - 1];
				retval.board[blank - 1] = BLANK;
				retval.blank = blank - 1;
				return retval;
			} else
				return null;
		case RIGHT:
			if (blank % SIDE != SIDE - 1) { // Can blank move right?
				retval.board[blank] = retval.board[blank + 1];
				retval.board[blank + 1] = BLANK;
				retval.blank = blank + 1;
				return retval;
			} else
				return null;
		case UP:
			if (blank >= SIDE) { // Can blank move up?
				retval.board[blank] = retval.board[blank - SIDE];
				retval.board[blank - SIDE] = BLANK;
				retval.blank = blank - SIDE;
				return retval;
			} else
				return null;
		case DOWN:
			if (blank < (DIM - SIDE)) { // Can blank move down?
				retval.board[blank] = retval.board[blank + SIDE];
				retval.board[blank + SIDE] = BLANK;
				retval.blank = blank + SIDE;
				return retval;
			} else
				return null;
		}
		return null;
	}

	/** getRandomBoard() returns a random valid board that can be solved. 
	 * @return a random states board.
	 */
	static int [] getRandomBoard() {
		ArrayList<Integer> tiles = new ArrayList<Integer>(DIM);
		int [] arr = new int[DIM];
				
		Random r = new Random(new Random().nextLong());
 
		// collect the tile labels 1 to DIM.
		for (int i = 0; i < DIM; i++)
			 tiles.add(i+1);
		
		int sel;
		for (int i = 0; i < SIDE; i++)
			for (int j = 0; j < SIDE; j++) {
				// Each remaining label is drawn once, so the result is a permutation of 1 to DIM.
				sel = r.nextInt(tiles.size());
				arr[j + i * SIDE] = tiles.get(sel);
				tiles.remove(sel);
			}
		// Only boards with an even number of inversions among the tiles can reach the goal.
		// Swapping two tiles other than the blank turns an odd count even.
		int inversions = 0;
		for (int i = 0; i < DIM; i++)
			for (int j = i + 1; j < DIM; j++)
				if (arr[i] != BLANK && arr[j] != BLANK && arr[i] > arr[j])
					inversions++;
		if (inversions % 2 != 0) {
			int a = arr[0] == BLANK ? 2 : 0, b = arr[1] == BLANK ? 2 : 1;
			sel = arr[a];
			arr[a] = arr[b];
			arr[b] = sel;
		}
		return arr;
	}
	
	/** isValid() checks whether the given board is a valid 8-puzzle
	 * instance. If all 9 tiles are uniquely represented
	 * as integers from 1 to 9, then board is considered valid.
	 * @return true if board is considered valid.
	 */
	boolean isValid() {
		boolean [] flags;
		
		if (board.length != DIM)
			return false;
		
		flags = new boolean[DIM];
		
		for (int i = 0; i < DIM; i++)
			flags[board[i]-1] = true;
		
		for (boolean flag: flags)
			if (!flag)
				return false;
		
		return true; 
	}
	public static void main(String args[]) {
		AStar aStar;
		try {
			aStar = new AStar(new EightPuzzleState(new int[] {
			4, 1, 3,
			2, 8, 5,
			9, 7, 6}
			));
			aStar.search().showPath();
			System.out.println(aStar.getAnalysis());
		} catch (Exception e) {
			System.err.println(e);
		}
	}
}
