/*
 * A plain stand-in for a browser's applet host, which cannot be had here. It does the host's
 * part and no more: it creates the applet, shows it in a frame of the given size and calls
 * init() and start(); closing the window calls stop() and destroy() and exits.
 *
 * Usage, after the build: java -cp target/classes stubs/AppletViewer.java CLASS WIDTH HEIGHT
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class AppletViewer {
	@SuppressWarnings("removal")
	public static void main(String[] args) throws Exception {
		Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		Frame frame = new Frame(args[0]);
		frame.add(applet);
		frame.setSize(Integer.parseInt(args[1]), Integer.parseInt(args[2]));
		applet.init();
		applet.start();
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
				System.exit(0);
			}
		});
		frame.setVisible(true);
	}
}
