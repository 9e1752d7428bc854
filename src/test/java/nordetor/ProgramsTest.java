package nordetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;

/**
 * The two world programs, run through their main methods; each writes chunks.dat beside the
 * classes.
 */
public class ProgramsTest {

    /**
     * Runs a program's main with no chunks.dat left from before, then reads the one it saved.
     */
    private static void runAndRead(Runnable program) throws Exception {
        Path path = Paths.get(Main.class.getProtectionDomain().getCodeSource().getLocation().getPath() + "chunks.dat");
        Files.deleteIfExists(path);
        program.run();
        byte[] file = Files.readAllBytes(path);
        assertEquals(Sector.fileLength, file.length);
        Sector.setFile(file);
    }

    @After
    public void clear() {
        Sector.clearData();
    }

    @Test
    public void mainSavesTheFlatWorld() throws Exception {
        runAndRead(() -> Main.main(new String[0]));
        for (int x = 0; x < 256; x++) {
            for (int z = 0; z < 256; z++) {
                short[] column = Sector.getColumnFromXZ(x, z);
                for (int y = 0; y < 128; y++) {
                    assertEquals(y < 3 ? 7 : y <= 67 ? 12 : 0, column[y]);
                }
            }
        }
    }

    @Test
    public void simplexTestSavesTheNoiseWorld() throws Exception {
        runAndRead(() -> SimplexTest.main(new String[0]));
        boolean[] found = new boolean[256];
        for (int x = 0; x < 256; x++) {
            for (int z = 0; z < 256; z++) {
                for (short id : Sector.getColumnFromXZ(x, z)) {
                    found[id & 0xFF] = true;
                }
            }
        }
        for (int id : new int[] {1, 2, 7, 9, 11}) {
            assertTrue("no block " + id, found[id]);
        }
        assertTrue("no ore", found[13] || found[14] || found[15] || found[16] || found[21] || found[56]);
    }
}
