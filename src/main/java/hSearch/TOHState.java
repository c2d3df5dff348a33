package hSearch;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Implementation of the Tower of Hanoi problem.
 */
public class TOHState extends State {

	Stack<Integer> pegA = new Stack<Integer>();
	Stack<Integer> pegB = new Stack<Integer>();
	Stack<Integer> pegC = new Stack<Integer>();

	int discs;

	public static final int A = 0;
	public static final int B = 1;
	public static final int C = 2;

	/**
	 * Creates a TOHState problem with 'discs' number of discs on peg A.
	 * 
	 * @param discs
	 *            Number of discs on peg A.
	 */
	public TOHState(int discs) {
		super();
		this.discs = discs;
		// The largest disc is pushed first so it sits at the bottom; with 3 discs peg A holds 3,
		// 2, 1 with 1 on top.
		for (int i = discs; i > 0; i--)
			pegA.push(i);
	}

	/**
	 * Generate a successor state.
	 * 
	 * @param ts
	 *            Parent state.
	 * @param from
	 *            From peg.
	 * @param to
	 *            To peg.
	 */
	public TOHState(TOHState ts, int from, int to) {
		// The cost is set from ts before the pegs are copied.
		super(ts);
		// Fresh stacks, so moving a disc here leaves the parent's pegs untouched.
		pegA.addAll(ts.getPeg(A));
		pegB.addAll(ts.getPeg(B));
		pegC.addAll(ts.getPeg(C));

		discs = ts.discs;

		try {
			// Popping an empty peg is ignored, leaving a copy of the parent; generateSuccessors
			// only moves from non-empty pegs.
			getPeg(to).push(getPeg(from).pop());
		} catch (Exception e) {
		}
	}

	/**
	 * Helper for access to the three pegs... useful in updates.
	 * 
	 * @param pegX
	 *            peg to access.
	 * @return The peg (Stack) to access.
	 */
	public Stack<Integer> getPeg(int pegX) {
		// Any peg number other than A, B or C gives null.
		Stack<Integer> retval = null;
		switch (pegX) {
		case A:
			retval = pegA;
			break;
		case B:
			retval = pegB;
			break;
		case C:
			retval = pegC;
			break;
		}
		return retval;
	}

	/**
	 * Dump the state to a String.
	 */
	@Override
	public String toString() {
		int na, nb, nc;

		int n = Math.max(Math.max((na = pegA.size()), (nb = pegB.size())),
				(nc = pegC.size()));
		String retval = "\n";
		// Rows are printed top down; index 0 is the bottom disc, and a blank fills each shorter
		// peg.
		for (int i = n - 1; i >= 0; i--) {
			retval += "\t" + ((na - 1 >= i) ? pegA.get(i) : " ") + "\t"
					+ ((nb - 1 >= i) ? pegB.get(i) : " ") + "\t"
					+ ((nc - 1 >= i) ? pegC.get(i) : " ") + "\n";
		}
		return retval + "\tA\tB\tC\n";

	}

	/**
	 * Generates every legal move of a top disc onto an empty peg or onto a
	 * larger disc.
	 */
	@Override
	public ArrayList<State> generateSuccessors() {
		// The list grows as needed beyond the initial capacity.
		ArrayList<State> retval = new ArrayList<State>(2);
		int temp;

		if (!pegA.empty()) {
			temp = pegA.peek();
			// A move is legal onto an empty peg or onto a larger disc; smaller numbers are smaller
			// discs.
			if (pegB.empty() || temp < pegB.peek())
				retval.add(new TOHState(this, A, B));
			if (pegC.empty() || temp < pegC.peek())
				retval.add(new TOHState(this, A, C));
		}

		if (!pegB.empty()) {
			temp = pegB.peek();
			if (pegC.empty() || temp < pegC.peek())
				retval.add(new TOHState(this, B, C));
			if (pegA.empty() || temp < pegA.peek())
				retval.add(new TOHState(this, B, A));
		}

		if (!pegC.empty()) {
			temp = pegC.peek();
			if (pegA.empty() || temp < pegA.peek())
				retval.add(new TOHState(this, C, A));
			if (pegB.empty() || temp < pegB.peek())
				retval.add(new TOHState(this, C, B));
		}

		return retval;
	}

	/**
	 * The goal is reached when all discs are on peg C.
	 */
	@Override
	public boolean isGoal() {
		// Only the count is checked; legal moves keep every peg ordered, so all discs on C is the
		// solved order.
		if (pegC.size() == discs)
			return true;
		else
			return false;
	}

	/**
	 * Sum of the sizes of the discs already in their final place at the bottom
	 * of peg C.
	 */
	@Override
	public int h() {
		int retval = 0;
		int i = discs;
		// Counts up from the bottom of C while it holds the largest discs in order; with 4 discs
		// and C = 4, 3, 1 it gives 4 + 3 = 7.
		for (int j = 0; i > 0 && j < pegC.size()
				&& i == (pegC.get(j)).intValue(); i--, j++)
			retval += i;
		return retval;
	}

	/**
	 * Equal when every peg holds the same discs in the same order.
	 */
	@Override
	public boolean equals(Object obj) {
		// obj must be a TOHState, or the cast throws ClassCastException.
		TOHState other = (TOHState) obj;
		if (pegA.size() != other.pegA.size() || pegB.size() != other.pegB.size()
				|| pegC.size() != other.pegC.size())
			return false;
		int j = 0;
		for (Integer i : pegA)
			if (i.compareTo(other.pegA.get(j++)) != 0)
				return false;
		j = 0;
		for (Integer i : pegB)
			if (i.compareTo(other.pegB.get(j++)) != 0)
				return false;
		j = 0;
		for (Integer i : pegC)
			if (i.compareTo(other.pegC.get(j++)) != 0)
				return false;

		return true;
	}

	/**
	 * Dummy main() for testing only.
	 * 
	 * @param args
	 *            Number of discs on peg A.
	 */
	public static void main(String args[]) {
		int discs = 4;

		// With no arguments, or more than one, the default of 4 discs is used.
		if (args.length == 1)
			discs = Integer.parseInt(args[0]);

		try {
			AStar aStar = new AStar(new TOHState(discs));
			aStar.search().showPath();
			System.out.println(aStar.getAnalysis());
		} catch (Exception e) {
			System.err.println("AStar: " + e);
		}
	}
}
