/*
 * Builds a flat world of ID 12 up to height 67 and saves it as chunks.dat beside the jar or in the
 * classes directory.
 */
package nordetor;

import java.io.File;
import java.net.URISyntaxException;

/**
 * Entry point for NORDETOR
 */
public class Main {

    public static void main(String[] args) throws URISyntaxException {
        FlatMapGen mm = new FlatMapGen(12, 67);
        File classes = new File(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Sector.saveGeneratedFile(mm.getMap(), new File(classes.isFile() ? classes.getParentFile() : classes, "chunks.dat").getPath());
    }
}
