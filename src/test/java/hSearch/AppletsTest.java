/*
 * Drives four applets without any host window: each test creates the applet, calls init(), sets
 * its text fields and fires its button listeners through the click helper from
 * EightPuzzleAppletTest. It then checks the text the applet wrote to its output area. Fields keep
 * their values between clicks, so later steps change only what they need.
 */
package hSearch;

import static hSearch.EightPuzzleAppletTest.click;
import static org.junit.Assert.*;

import org.junit.Test;

/** The MCP, N-queens, Hanoi and water-jug applets, each driven through its button. */
public class AppletsTest {

	/**
	 * The 60-second limit fails the test instead of letting it hang if either search does not end.
	 */
	@Test(timeout = 60000)
	public void mcpFindsAPathForThreeAndNoneForFour() {
		MCPApplet applet = new MCPApplet();
		applet.init();
		applet.txtN.setText("3");
		click(applet.btnRun);
		assertTrue(applet.txtOutput.getText().contains("Path Length = 11"));
		// The same applet is reused; assertEquals on the whole text shows that the second run
		// replaces the output rather than appending to it.
		applet.txtN.setText("4");
		click(applet.btnRun);
		assertEquals("Search could not find any goal state.", applet.txtOutput.getText());
	}

	@Test
	public void nQueenCountsSolutions() {
		NQueenApplet applet = new NQueenApplet();
		applet.init();
		// init() alone already fills the output, before any button is clicked.
		assertTrue(applet.txtOutput.getText().startsWith("Total solutions found = 8\n"));
		applet.txtN.setText("3");
		click(applet.btnFind);
		assertTrue(applet.txtOutput.getText().startsWith("Total solutions found = 0\n"));
		// Non-numeric input reaches the output as the exception's name instead of escaping from
		// the click.
		applet.txtN.setText("eight");
		click(applet.btnFind);
		assertTrue(applet.txtOutput.getText().contains("NumberFormatException"));
	}

	@Test
	public void hanoiSolvesThreeDiscsInSevenMoves() {
		TOHApplet applet = new TOHApplet();
		applet.init();
		applet.txtDiscs.setText("3");
		click(applet.btnRun);
		assertTrue(applet.txtOutput.getText().contains("Path Length = 7\n"));
	}

	@Test
	public void waterJugSolvesAndReportsBadInput() {
		WaterJugApplet applet = new WaterJugApplet();
		applet.init();
		click(applet.btnSolve);
		String out = applet.txtOutput.getText();
		// Passing out as the message makes a failure print the whole output.
		assertTrue(out, out.contains("Path Length = 6\n") && out.endsWith("X: 2(4)\t\tY: 0(3)\n"));

		applet.txtZ.setText("5");
		click(applet.btnSolve);
		assertTrue(applet.txtOutput.getText().contains("Z should be less than or equal to X."));

		// An empty field fails number parsing, which is reported in the output.
		applet.txtZ.setText("");
		click(applet.btnSolve);
		assertTrue(applet.txtOutput.getText().contains("NumberFormatException"));

		// With these values the search finds no goal, and the output is nothing but the failure
		// line.
		applet.txtY.setText("2");
		applet.txtZ.setText("1");
		click(applet.btnSolve);
		assertEquals("Search could not find any goal state.", applet.txtOutput.getText());
	}
}
