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

/** MCPApplet class implements an Applet window to
 * provide a user-interface to the MCP problem.
 */

public class MCPApplet extends Applet implements ActionListener {
	TextArea txtOutput;		/** textarea for displaying the output. */
	Button btnRun;		/** Button to run the algorithm. */
	TextField txtN;		/** Text Field for entering the number	*/

	public void init() {
		add(new Label("No. of missionaries (or cannibals)"));
		txtN = new TextField("" + MCPState.N);
		add(txtN);
		btnRun = new Button("Find");
		btnRun.addActionListener(this);
		add(btnRun);
		txtOutput = new TextArea(30,55);
		txtOutput.setFont(new Font("Courier", Font.PLAIN,12));
		txtOutput.setEditable(false);
		add(txtOutput);
		// Runs once at start with the default text, so a solution shows at once.
		actionPerformed(null);
	}
	
	public void actionPerformed(ActionEvent ae) {
		int n=MCPState.N;
		State goal = null;
		
		try {
			// If parsing fails, or n is 0, the message is shown and no search runs.
			n = Integer.parseInt(txtN.getText());
			if (n==0) throw new
				Exception("0 people...");
		} catch (Exception e) {
			txtOutput.setText(e.getMessage());
			return;
		}
		AStar aStar = new AStar(new MCPState(n));
		try {
			txtOutput.setText("Searching...");
			goal = aStar.search();
			txtOutput.setText(aStar.getAnalysis() 
							+ goal.getPath());
		} catch (NoSuchElementException nsee) {
			txtOutput.setText("Search could not find any goal state.");
		} catch (Exception e) {
			txtOutput.setText(e.toString());
		}	
	}
}
