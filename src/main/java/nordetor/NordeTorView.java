package nordetor;

import java.awt.Dimension;

import javax.swing.JPanel;

import org.jdesktop.application.FrameView;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The application's main frame.
 */
public class NordeTorView extends FrameView {

    /**
     * Gives the frame an empty main panel, so that it opens at a usable size.
     */
    public NordeTorView(SingleFrameApplication app) {
        super(app);
        JPanel mainPanel = new JPanel();
        mainPanel.setPreferredSize(new Dimension(640, 480));
        setComponent(mainPanel);
    }
}
