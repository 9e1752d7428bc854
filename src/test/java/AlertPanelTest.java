/*
 * Starts the alert program through its main method, waits up to about five seconds for a showing
 * frame whose first content component is the panel, then watches the panel's background for one
 * second. The panel must be 256 by 96, every sampled colour must have full red and equal green and
 * blue, and the colour must change 10 to 25 times, a loose band around the 20 that a 50 ms period
 * gives.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JFrame;

/**
 * The flashing alert panel, started through Test.main as its users start it.
 */
public class AlertPanelTest {

    @org.junit.Test
    public void mainShowsThePanelFlashingRedEvery50Ms() throws Exception {
        Test.main(new String[0]);
        JFrame frame = null;
        // Polls 100 times at 50 ms; if no such frame shows by then, frame stays null and
        // assertNotNull reports it.
        for (int i = 0; i < 100 && frame == null; i++) {
            Thread.sleep(50);
            for (Frame f : Frame.getFrames()) {
                if (f.isShowing() && f instanceof JFrame
                        && ((JFrame) f).getContentPane().getComponent(0) instanceof Test) {
                    frame = (JFrame) f;
                }
            }
        }
        assertNotNull("no frame shows the panel", frame);
        Test panel = (Test) frame.getContentPane().getComponent(0);
        assertEquals(new Dimension(256, 96), panel.getSize());
        // One second at one colour every 50 ms is about 20 changes, each a shade of red.
        int changes = 0;
        Color last = panel.getBackground();
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            Color now = panel.getBackground();
            assertEquals(255, now.getRed());
            assertEquals(now.getGreen(), now.getBlue());
            if (!now.equals(last)) {
                changes++;
                last = now;
            }
            // Sampling every 2 ms is much finer than the 50 ms period, so a colour change is not
            // skipped between samples.
            Thread.sleep(2);
        }
        // Disposing before the count assertion closes the window even when that check fails.
        frame.dispose();
        assertTrue("colour changes in one second: " + changes, changes >= 10 && changes <= 25);
    }
}
