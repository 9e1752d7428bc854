package nordetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.After;
import org.junit.Test;

/**
 * The two world programs, run through their main methods; each writes chunks.dat beside the
 * classes, also where the folder's name holds a space.
 */
public class ProgramsTest {

    /**
     * Runs a program's main from a copy of the classes in a folder whose name holds a space, with
     * no chunks.dat left from before, then reads the one it saved there.
     */
    private static void runAndRead(String program) throws Exception {
        Path classes = Paths.get(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Path folder = classes.resolveSibling("world files");
        Files.createDirectories(folder.resolve("nordetor"));
        try (DirectoryStream<Path> files = Files.newDirectoryStream(classes.resolve("nordetor"), "*.class")) {
            for (Path file : files) {
                Files.copy(file, folder.resolve("nordetor").resolve(file.getFileName()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Path path = folder.resolve("chunks.dat");
        Files.deleteIfExists(path);
        try (URLClassLoader loader = new URLClassLoader(new URL[] {folder.toUri().toURL()}, ClassLoader.getPlatformClassLoader())) {
            loader.loadClass(program).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
        }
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
        runAndRead("nordetor.Main");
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
        runAndRead("nordetor.SimplexTest");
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
