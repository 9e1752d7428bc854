package nordetor;

import java.awt.Window;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The main class of the application.
 */
public class NordeTorApp extends SingleFrameApplication {

    /**
     * At startup create and show the main frame of the application.
     */
    @Override
    protected void startup() {
        // Runs once after launch; the view is given this application.
        show(new NordeTorView(this));
    }

    /**
     * This method is to initialize the specified window by injecting resources.
     * No additional configuration is done here.
     */
    @Override
    protected void configureWindow(Window root) {
    }

    /**
     * A convenient static getter for the application instance.
     *
     * @return the instance of NordeTorApp
     */
    public static NordeTorApp getApplication() {
        // Returns the single instance that launch created.
        return Application.getInstance(NordeTorApp.class);
    }

    /**
     * Main method launching the application.
     */
    public static void main(String[] args) {
        // Creates the application instance and then calls startup.
        launch(NordeTorApp.class, args);
    }
}
