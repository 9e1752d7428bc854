/*
 * Builds a map with GenUtils from a fixed seed, calling its generation steps in a set order, then
 * writes it through Sector.saveGeneratedFile. The exporter reads map x and z from 0 to 255 and y
 * from 0 to 127, so the map must be at least that large.
 */
package nordetor;

import java.io.File;
import java.net.URISyntaxException;

public class SimplexTest {

    public static void main(String[] args) throws URISyntaxException {
        GenUtils gu = new GenUtils(6873454L, 256, 128, 256);
        gu.genSimple();
        gu.add_dirt(0);
        gu.addOceans(45.0f, 30.0f);
        gu.makeCaves(.5f, 7, 5.0f, 3);
        gu.add_ores();
        gu.addBedrock(3.0f);
        int[][][][] map = gu.getMap();
        System.out.println("Made Map");
        // chunks.dat goes in the classes folder, or beside the archive that holds the classes.
        File classes = new File(SimplexTest.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Sector.saveGeneratedFile(map, new File(classes.isFile() ? classes.getParentFile() : classes, "chunks.dat").getPath());
        System.out.println("Done");
    }
}
