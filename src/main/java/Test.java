/*
 * Displays a window with one caption drawn centered in black over a background that keeps changing
 * color. The panel constructor starts a 50 ms Swing timer whose listener holds the panel and a
 * queue of 64 colors. On each tick the listener sets the background from the head of the queue and
 * moves that color to the tail.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.Queue;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Flashing red alert panel in a Serif font.
 */
@SuppressWarnings("serial")
public class Test extends JPanel {

    private static final Font font = new Font("Serif", Font.PLAIN, 32);
    private static final String s = "Godzilla alert!";

    Test() {
        this.setPreferredSize(new Dimension(256, 96));
        this.setBackground(Color.red);
        Timer t = new Timer(50, new Flash(this));
        t.start();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.setFont(font);
        final int xx = getWidth();
        final int yy = getHeight();
        int w2 = g.getFontMetrics().stringWidth(s) / 2;
        // The baseline sits at half the height plus the font descent; for example, a 96-pixel-high
        // panel with a descent of 7 draws at y = 55.
        int h2 = g.getFontMetrics().getDescent();
        g.setColor(Color.black);
        g.drawString(s, xx / 2 - w2, yy / 2 + h2);
    }

    private static class Flash implements ActionListener {

        private final float N = 32f;
        private final JComponent component;
        private final Queue<Color> clut =
                new LinkedList<Color>();

        public Flash(JComponent component) {
            this.component = component;
            for (int i = 0; i < N; i++) {
                // Hue 1 wraps to red; saturation falls from 1 to 1/32 in the first loop and rises
                // from 0 to 31/32 in the second, so the colors fade from red to white and back,
                // and one pass of 64 ticks takes 3.2 s.
                clut.add(Color.getHSBColor(1f, 1f - i / N, 1f));
            }
            for (int i = 0; i < N; i++) {
                clut.add(Color.getHSBColor(1f, i / N, 1f));
            }
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            component.setBackground(clut.peek());
            // Rotating rather than removing keeps all 64 entries, so the cycle repeats for as long
            // as the timer runs.
            clut.add(clut.remove());
        }
    }

    public static void main(String[] args) {
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                JFrame f = new JFrame();
                f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                f.add(new Test());
                f.pack();
                f.setVisible(true);
            }
        });
    }
}
