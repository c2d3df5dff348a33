package hSearch;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Font;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** NQueenApplet class implements an Applet window to
 * provide a user-interface to the N-Queen problem.
 */

public class NQueenApplet extends Applet implements ActionListener {
	TextField txtN;		/** TextField for entering the number	*/
	TextArea txtOutput;	/** TextArea for displaying the output. */
	Button btnFind;		/** Button to find the solution. */
	
	public void init() {
		add(new Label(" N "));
		txtN = new TextField(""+NQueenState.N);
		add(txtN);
		btnFind = new Button("Find");
		btnFind.addActionListener(this);
		add(btnFind);
		txtOutput = new TextArea(30,80);
		txtOutput.setFont(new Font("Courier", Font.PLAIN,12));
		txtOutput.setEditable(false);
		add(txtOutput);
		// Runs once at start with the default N.
		actionPerformed(null);
	}
	
	public void actionPerformed(ActionEvent ae) {
		String output = "Solving...";
		try {
			txtOutput.setText(output);
			// run is evaluated first, so the static output is reset and filled before getOutput
			// reads it. The search runs on the AWT event thread.
			txtOutput.setText(NQueenState.run(Integer.parseInt(txtN.getText()))
							+ NQueenState.getOutput());
		} catch (Exception ex) {
			txtOutput.setText(ex.toString());
		}
	}
}
