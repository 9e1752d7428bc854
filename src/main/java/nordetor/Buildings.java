package nordetor;

/**
 * Building structures class
 */
public class Buildings {

    /**
     * Holds no state; the constructor takes no arguments and does nothing.
     */
    public Buildings() {
    }
}
