package nordetor;

/**
 * Dungeon structures class
 */
public class Dungeons {

    /**
     * Holds no state; the constructor takes no arguments and does nothing.
     */
    public Dungeons() {
    }
}
