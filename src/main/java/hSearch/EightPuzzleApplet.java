package hSearch;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Font;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** EightPuzzle is the applet interface for solving the eight puzzle problem.
 * 
 */

public class EightPuzzleApplet extends Applet implements ActionListener,
		EightPuzzle {

	/** Board of interactive buttons. */
	Button btnBoard[];

	/** Button to solve the board. */
	Button btnSolve;

	/**
	 * Stop button, enabled only while a solver thread runs.
	 */
	Button btnStop;

	TextField txtDiscs;

	/** txtOutput area for computed solution, n and all data. */
	TextArea txtOutput;

	/**
	 * Background search thread, set to null by Stop.
	 */
	Thread solver;

	/**
	 * Tile labels in row-major order, with BLANK (9) marking the empty cell. This is the layout
	 * shown on btnBoard.
	 */
	int board[] = { 4, 1, 3, 2, 8, 9, 5, 7, 6 };

	/**
	 * init method initializes all the AWT components.
	 */
	public void init() {

		Font f = new Font("Dialog", Font.BOLD, 60);

		btnBoard = new Button[DIM];
		for (int i = 0; i < DIM; i++) {
			if (board[i] != BLANK)
				btnBoard[i] = new Button(" " + board[i] + " ");
			else
				btnBoard[i] = new Button("    ");

			add(btnBoard[i]);
			btnBoard[i].setFont(f);
			btnBoard[i].addActionListener(this);
		}
		txtOutput = new TextArea(20, 40);
		txtOutput.setEditable(false);
		add(txtOutput);
		txtOutput.setFont(new Font("Courier", Font.PLAIN, 12));

		btnSolve = new Button("Solve");
		btnSolve.setFont(new Font("Dialog", Font.BOLD, 26));
		add(btnSolve);
		btnSolve.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {

				btnSolve.setEnabled(false);
				btnStop.setEnabled(true);
				solver = new Thread() {
					public void run() {
						try {
							// The solver searches a copy, so tile clicks or Jumble during a search
							// do not change the state being searched.
							int temp[] = new int[DIM];
							int j = 0;
							for (int i : board)
								temp[j++] = i;
							AStar aStar = new AStar(new EightPuzzleState(temp));
							txtOutput.setText("Solving...Press Stop to abort.");
							// qualified: inside a Thread subclass, State means Thread.State
							hSearch.State goal = aStar.search();
							txtOutput.setText(aStar.getAnalysis()
									+ goal.getPath());
						} catch (Exception e) {
							txtOutput.setText(e.toString());
						} finally {
							btnStop.setEnabled(false);
							btnSolve.setEnabled(true);
						}
					}
				};
				// Daemon, so a running search does not keep the JVM alive.
				solver.setDaemon(true);
				solver.start();
			}
		});

		Button btnJumble = new Button("Jumble");
		btnJumble.setFont(new Font("Dialog", Font.BOLD, 26));
		add(btnJumble);
		btnJumble.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// Replaces the array. A solver that is already running keeps its own copy.
				board = EightPuzzleState.getRandomBoard();

				for (int i = 0; i < DIM; i++) {
					if (board[i] != BLANK)
						btnBoard[i].setLabel(" " + board[i] + " ");
					else
						btnBoard[i].setLabel("    ");
				}
			}
		});

		btnStop = new Button("Stop");
		btnStop.setFont(new Font("Dialog", Font.BOLD, 26));
		btnStop.setEnabled(false);
		add(btnStop);
		btnStop.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// Thread.stop unwinds the solver, and its finally block also runs, resetting the
				// buttons.
				solver.stop();
				solver = null;
				// Appends to whatever is showing, for example "Solving...".
				txtOutput.setText(txtOutput.getText() + "\nAborted.");
				btnStop.setEnabled(false);
				btnSolve.setEnabled(true);
			}
		});
	}

	/** actionPerformed method provides handler for button actions.
	 * @param ae ActionEvent ae contains the action event.
	 */
	public void actionPerformed(ActionEvent ae) {
		int id = locate((Button) ae.getSource());

		// Each branch first checks the edge, so id-1 and id+1 stay in the same row and id-SIDE and
		// id+SIDE stay on the board. For example, id 3 is in column 0, so the left test is
		// skipped. At most one move is made per click.
		if (id % SIDE != 0 && board[id - 1] == BLANK) {
			// The assignment inside the label both moves the tile in board and shows its number.
			btnBoard[id - 1].setLabel(" " + (board[id - 1] = board[id]) + " ");
			board[id] = BLANK;
			btnBoard[id].setLabel("    ");
		} else if (id % SIDE != SIDE - 1 && board[id + 1] == BLANK) {
			btnBoard[id + 1].setLabel(" " + (board[id + 1] = board[id]) + " ");
			board[id] = BLANK;
			btnBoard[id].setLabel("    ");
		} else if (id >= SIDE && board[id - SIDE] == BLANK) {
			btnBoard[id - SIDE].setLabel(" "
					+ (board[id - SIDE] = board[id]) + " ");
			board[id] = BLANK;
			btnBoard[id].setLabel("    ");
		} else if (id < (DIM - SIDE) && board[id + SIDE] == BLANK) {
			btnBoard[id + SIDE].setLabel(" "
					+ (board[id + SIDE] = board[id]) + " ");
			board[id] = BLANK;
			btnBoard[id].setLabel("    ");
		}
	}

	/** locate() finds the location of the Button
	 * inside the array of btnBoard.
	 * 
	 * @param b Button b is reference to the button to be located.
	 * @return id number of the button inside the board, 0 to DIM-1.
	 */
	int locate(Button b) {
		for (int i = 0; i < DIM; i++)
			if (b == btnBoard[i])
				return i;
		// A button not in btnBoard yields BLANK (9), which is not a cell index 0 to DIM-1.
		return BLANK;
	}
}
