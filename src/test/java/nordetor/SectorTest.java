/*
 * Builds a 256 x 128 x 256 map with two slots per cell, saves it once through
 * Sector.saveGeneratedFile into a temp file, then checks the raw bytes and reads them back through
 * Sector's static readers and the Chunk, Column and Block objects. Each reader test loads the
 * bytes with setFile, and clearData runs after every test, so no loaded file carries over.
 */
package nordetor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Saves a world file through Sector and reads it back at the places it was written.
 */
public class SectorTest {

    /**
     * Chunk (1, 1) begins at sector 1 + 17 * 21 = 358, that is 17 * 86016 bytes after the table.
     */
    private static final int chunkStart = 4096 + 17 * 86016;
    /**
     * Bytes of the file written once in saveMap and loaded by each reader test.
     */
    private static byte[] saved;

    @BeforeClass
    public static void saveMap() throws Exception {
        // The last index holds the block id in slot 0 and the data value in slot 1; all other
        // cells stay 0.
        int[][][][] map = new int[256][128][256][2];
        // Different ids where x and z swap, in chunk (1, 1): block (17, 5, 16) is column (1, 0).
        map[17][5][16][0] = 4;
        map[16][5][17][0] = 5;
        // Types 3 at y 10 and 5 at y 11 share one data byte.
        map[17][10][16][1] = 3;
        map[17][11][16][1] = 5;
        File file = File.createTempFile("chunks", ".dat");
        file.deleteOnExit();
        Sector.saveGeneratedFile(map, file.getPath());
        saved = Files.readAllBytes(file.toPath());
    }

    @After
    public void clear() {
        Sector.clearData();
    }

    @Test
    public void exporterWritesTheTableAndEachChunkSection() {
        assertEquals(Sector.fileLength, saved.length);
        // Each table entry is four bytes, the sector count 21 and then the start sector low byte
        // first; chunk (0, 0) starts at sector 1 and chunk (1, 0) at 22.
        assertArrayEquals(new byte[] {21, 1, 0, 0}, java.util.Arrays.copyOfRange(saved, 0, 4));
        assertArrayEquals(new byte[] {21, 22, 0, 0}, java.util.Arrays.copyOfRange(saved, 4, 8));
        // Chunk (15, 15) starts at sector 1 + 255 * 21 = 5356 = 0x14EC.
        assertArrayEquals(new byte[] {21, (byte) 0xEC, 0x14, 0},
                java.util.Arrays.copyOfRange(saved, 15 * 4 + 15 * 128, 15 * 4 + 15 * 128 + 4));
        // Entry 16 of a 128-byte row lies past the 16 chunks of that row, so its first byte is 0.
        assertEquals(0, saved[16 * 4]);
        assertArrayEquals(Sector.chunkHeader, java.util.Arrays.copyOfRange(saved, chunkStart, chunkStart + 4));
        int ids = chunkStart + 4;
        // After the 4-byte header, ids sit at x * 2048 + z * 128 + y in chunk-local coordinates,
        // so block (17, 5, 16) is local (1, 0) at 2048 + 5.
        assertEquals(4, saved[ids + 1 * 2048 + 0 * 128 + 5]);
        assertEquals(5, saved[ids + 0 * 2048 + 1 * 128 + 5]);
        int data = ids + 32768;
        // Data starts 32768 bytes after the ids at (x * 16 + z) * 64 + y / 2; local (1, 0) at y 10
        // and 11 gives 16 * 64 + 5, low nibble 3 for y 10 and high nibble 5 for y 11, hence 0x53.
        assertEquals(0x53, saved[data + (1 * 16 + 0) * 64 + 5]);
        assertEquals(0, saved[data + (1 * 16 + 0) * 64 + 4]);
        // The next two 16384-byte sections are 0xFF from first byte to last.
        assertEquals((byte) 0xFF, saved[data + 16384]);
        assertEquals((byte) 0xFF, saved[data + 2 * 16384 - 1]);
        // After them come 256 bytes of 0xFF, then 0.
        int dirty = data + 3 * 16384;
        assertEquals((byte) 0xFF, saved[dirty + 255]);
        assertEquals(0, saved[dirty + 256]);
    }

    @Test
    public void staticReadersReturnWhatWasWrittenThere() {
        Sector.setFile(saved);
        // Swapping x and z must give the other id, so readers must not transpose the axes.
        assertEquals(4, Sector.getBlockFromXYZ(17, 5, 16));
        assertEquals(5, Sector.getBlockFromXYZ(16, 5, 17));
        assertEquals(4, Sector.getColumnFromXZ(17, 16)[5]);
        assertEquals(0, Sector.getColumnFromXZ(17, 16)[6]);
        assertEquals(5, Sector.getColumn(1, 1, 0, 1)[5]);
        assertEquals(4, Sector.getBlock(1, 1, 1, 0, 5));
        // Chunk (1, 1) is table entry 1 * 4 + 1 * 128 = 132 and starts at sector 358 = 0x166,
        // stored low byte first.
        assertArrayEquals(new byte[] {21, 0x66, 1, 0}, Sector.getChunkFromTable(1, 1));
        assertEquals(0, Sector.getOffsetFromTable(0, 0));
        assertEquals(86016, Sector.getOffsetFromTable(1, 0));
        // Offsets count from the end of the table: chunk (0, 1) lies 16 chunks of 86016 bytes in.
        assertEquals(1376256, Sector.getOffsetFromTable(0, 1));
        assertEquals(chunkStart - 4096, Sector.getOffsetFromTable(1, 1));
        Object[] chunk = Sector.getChunk(1, 1);
        assertEquals(86016, chunk.length);
        // The boxed chunk starts with the header, so index 4 + 2048 + 5 is block (17, 5, 16)
        // again.
        assertEquals(Sector.chunkHeader[1], chunk[1]);
        assertEquals((byte) 4, chunk[4 + 2048 + 5]);
        // getSector takes an absolute sector number, here chunk (1, 1)'s 358.
        assertEquals((byte) 4, Sector.getSector(358)[4 + 2048 + 5]);
    }

    @Test
    public void chunkColumnAndBlockObjectsReadTheirOwnPlace() {
        Sector.setFile(saved);
        Chunk chunk = new Chunk(1, 1);
        Column column = new Column(chunk, 1, 0);
        // The chunk's bytes are indexed like its file section, so 4 + 128 + 5 is local column (0,
        // 1) at y 5, block (16, 5, 17).
        assertEquals((byte) 5, chunk.getChunk()[4 + 128 + 5]);
        assertEquals(4, column.getColumn()[5]);
        assertEquals(5, new Column(1, 1, 0, 1).getColumn()[5]);
        assertEquals(4, Sector.getColumn(chunk, 1, 0)[5]);
        assertEquals(5, Sector.getBlock(chunk, 0, 1, 5));
        assertEquals(4, Sector.getBlock(chunk, column, 5));
        assertEquals(4, new Block(chunk, column, 5).getBlock());
        assertEquals(5, new Block(chunk, 0, 1, 5).getBlock());
        assertEquals(4, new Block(1, 1, 1, 0, 5).getBlock());
    }

    @Test(expected = NullPointerException.class)
    public void readsAfterClearDataThrow() {
        Sector.setFile(saved);
        Sector.clearData();
        Sector.getBlockFromXYZ(17, 5, 16);
    }
}
