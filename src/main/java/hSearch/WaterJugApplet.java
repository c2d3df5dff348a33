/*
 * An applet that reads jug capacities X and Y and a target Z from text fields, builds a
 * WaterJugState from them, runs an AStar search and shows the search analysis followed by the path
 * to the goal. init lays out the fields with defaults 4, 3 and 2, then runs one search so a
 * solution is shown on load.
 */
package hSearch;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Font;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.NoSuchElementException;

public class WaterJugApplet extends Applet implements ActionListener {

	TextField txtX;
	TextField txtY;
	TextField txtZ;
	TextArea txtOutput;
	Button btnSolve;

	/**
	 * The initialiser. Lays out the Applet.
	 */
	@Override
	public void init() {

		Font f = new Font("Dialog", Font.BOLD, 16);
		Label temp;

		add(temp = new Label(" X "));
		temp.setFont(f);

		txtX = new TextField("4");
		txtX.setFont(f);
		add(txtX);

		add(temp = new Label(" Y "));
		temp.setFont(f);

		txtY = new TextField("3");
		txtY.setFont(f);
		add(txtY);

		add(temp = new Label(" Z "));
		temp.setFont(f);

		txtZ = new TextField("2");
		txtZ.setFont(f);
		add(txtZ);

		txtOutput = new TextArea(20, 50);
		txtOutput.setFont(new Font("Courier", Font.PLAIN, 12));
		txtOutput.setEditable(false);
		add(txtOutput);

		btnSolve = new Button("Solve");
		btnSolve.setFont(f);
		add(btnSolve);
		btnSolve.addActionListener(this);

		// Passing null is fine because actionPerformed never reads its event.
		actionPerformed(null);
	}

	/**
	 * Invoked when the "Solve" button is clicked. Uses the Water Jug Problem
	 * package.
	 * <p>
	 * 
	 * @param ae
	 *            Unused ActionEvent.
	 */
	public void actionPerformed(ActionEvent ae) {

		try {
			// Non-numeric text makes parseInt throw, and a Z above X makes the WaterJugState
			// constructor throw; both end in the generic handler below.
			AStar aStar = new AStar(new WaterJugState(Integer.parseInt(txtX.getText()),
					Integer.parseInt(txtY.getText()), Integer.parseInt(txtZ.getText())));
			txtOutput.setText("Solving...");
			State goal = aStar.search();
			txtOutput.setText(aStar.getAnalysis() + goal.getPath());
		} catch (NoSuchElementException nsee) {
			txtOutput.setText("Search could not find any goal state.");
		} catch (Exception e) {
			txtOutput.setText(e.toString());
		}
	}
}
