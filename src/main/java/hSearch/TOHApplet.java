package hSearch;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Tower of Hanoi applet.
 */
public class TOHApplet extends Applet implements ActionListener {

	TextArea txtOutput;
	Button btnRun;
	TextField txtDiscs;

	/**
	 * The initialiser. Lays out the applet.
	 */
	@Override
	public void init() {

		add(new Label("Output"));
		txtOutput = new TextArea(30, 80);
		txtOutput.setEditable(false);
		add(txtOutput);

		add(new Label("Discs"));
		txtDiscs = new TextField("4");
		add(txtDiscs);

		btnRun = new Button("Run");
		btnRun.addActionListener(this);
		add(btnRun);

		// Runs one search at start-up so output shows before any click; the event is never read,
		// so null is accepted.
		actionPerformed(null);
	}

	/**
	 * Invoked when the "Run" button in the applet is clicked.
	 * 
	 * @param ae
	 *            Unused ActionEvent.
	 */
	public void actionPerformed(ActionEvent ae) {

		int discs = 4;
		State goal = null;

		// Text that is not a number, or 0, runs with 4 discs, and the error only goes to standard
		// error.
		try {
			discs = Integer.parseInt(txtDiscs.getText());
			if (discs == 0)
				throw new Exception("0 Discs...");
		} catch (Exception nfe) {
			System.err.println(nfe);
			discs = 4;
		}

		AStar aStar = new AStar(new TOHState(discs));
		try {
			txtOutput.setText("Searching...");
			goal = aStar.search();
			txtOutput.setText(aStar.getAnalysis() + goal.getPath());
		} catch (Exception e) {
			txtOutput.setText(e.toString());
		}
	}
}
