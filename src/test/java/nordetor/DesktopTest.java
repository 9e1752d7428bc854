/*
 * Runs the desktop program in real windows on the event thread: one test launches the application
 * and inspects its main frame and view, the other opens the map-name dialog from a worker thread
 * and answers it. Both find the windows that are actually showing, so they need a display.
 */
package nordetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The desktop application and its dialogs, in a real window.
 */
public class DesktopTest {

    @Test
    public void launchShowsTheMainFrameWithTheViewAndTitle() throws Exception {
        NordeTorApp.main(new String[0]);
        // launch starts the application on the event thread; once that has run, startup is done.
        SwingUtilities.invokeAndWait(() -> { });
        NordeTorApp app = NordeTorApp.getApplication();
        JFrame frame = app.getMainFrame();
        JComponent panel = app.getMainView().getComponent();
        assertTrue(app.getMainView() instanceof NordeTorView);
        assertTrue(frame.isShowing());
        assertEquals("NordeTor", frame.getTitle());
        assertTrue(panel.isShowing());
        // NordeTorView asks for 640 by 480, and the shown panel must have exactly that size.
        assertEquals(panel.getPreferredSize(), panel.getSize());
    }

    @Test
    public void mapNameDialogReturnsTheEnteredName() throws Exception {
        // The dialog call blocks until it is answered, so it runs on its own thread, and the
        // FutureTask later hands back its result.
        FutureTask<String> answer = new FutureTask<>(Messages::showMapNameDialog);
        new Thread(answer).start();
        JDialog dialog = null;
        // Polls up to 100 times at 50 ms for a showing dialog titled Map Name; if none appears,
        // dialog stays null and the next line throws.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && w instanceof JDialog && "Map Name".equals(((JDialog) w).getTitle())) {
                    dialog = (JDialog) w;
                }
            }
        }
        JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        // Swing components are changed on the event thread; setting the value to OK_OPTION closes
        // the dialog as if OK were pressed, and the blocked call returns the input.
        SwingUtilities.invokeAndWait(() -> {
            pane.setInputValue("Island");
            pane.setValue(JOptionPane.OK_OPTION);
        });
        // The five-second timeout stops a dialog that never closes from hanging the test.
        assertEquals("Island", answer.get(5, TimeUnit.SECONDS));
    }
}
