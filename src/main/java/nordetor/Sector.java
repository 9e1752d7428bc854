/*
 * Describes and reads a fixed-size world file: one 4096-byte location table, then 256 chunks of 21
 * sectors laid out 16 × 16 with chunk x varying fastest. Every read goes through one static byte
 * array that setFile installs and clearData drops, shared by all callers and instances. Block and
 * column offsets come from the fixed layout alone; only the two table methods read the table, and
 * saving is handed to chunkExporter.
 */
package nordetor;

public class Sector {

    /**
     * One 4096-byte table sector plus 256 chunks of 86016 bytes: 4096 + 256 × 86016 = 22024192.
     */
    public static final int fileLength = 22024192;
    public static final int sectorLength = 4096;
    /**
     * Bytes between table rows: 16 four-byte entries, then 64 bytes of zero padding, as
     * chunkExporter.generateLocationTable writes them.
     */
    public static final int locationTableRow = 128;
    /**
     * A chunk is 4 header bytes, 32768 block ids, 16384 bytes each of data, skylight and
     * blocklight, and 4092 dirty-column bytes: 86016 = 21 × 4096.
     */
    public static final int chunkSectorLength = 21;
    public static final int blockSectorLength = 8;
    public static final int dataSectorLength = 4;
    public static final int skylightSectorLength = 4;
    public static final int blockLightSectorLength = 4;
    public static final int dirtyColumnSectorLength = 1;
    public static final int dirtyColumnLength = 256;
    public static final int chunkRows = 16;
    /**
     * Column height; inside a chunk a block sits at header + columnX × 2048 + columnZ × 128 +
     * height, so y runs fastest.
     */
    public static final int columnLength = 128;
    public static final int columnRows = chunkRows;
    public static final int mapDimension = chunkRows * chunkRows;
    /**
     * Written before each chunk's block ids; the offsets below add chunkHeaderLength to skip it.
     */
    public static final byte[] chunkHeader = {0x04, 'A', 0x01, 0x00};
    public static final int chunkHeaderLength = chunkHeader.length;
    public static final int locationX = 16;
    public static final int locationZ = 13;
    public static final byte[] locationTableEntry = {0x0F, 0x00, 0x00, 0x00};
    public int x;
    public int z;
    public int cX;
    public int cZ;
    public int y;
    /**
     * Single shared array read by every static getter; setFile must come first, or reads throw
     * NullPointerException.
     */
    public static byte[] file;

    public static void setFile(byte[] fileData) {
        file = fileData;
    }

    /**
     * Copies the 4-byte entry at x × 4 + z × 128, so (3, 2) reads bytes 268 to 271.
     */
    public static byte[] getChunkFromTable(int x, int z) {
        byte[] data = new byte[4];
        int start = x * 4 + z * locationTableRow;
        int end = start + 4;
        for (int i = start; i < end; i++) {
            data[i - start] = file[i];
        }
        return data;
    }

    /**
     * Entry bytes 1 and 2 hold the chunk's starting sector, low byte first. The offset is counted
     * after the table: for example, (1, 0) starts at sector 22, giving 21 * 4096 = 86016.
     */
    public static int getOffsetFromTable(int x, int z) {
        byte[] data = getChunkFromTable(x, z);
        int sector = (data[1] & 0xFF) | (data[2] & 0xFF) << 8;
        return (sector - 1) * sectorLength;
    }

    /**
     * Order is x, z, cX, cZ, y, with y last.
     */
    public int[] getLocation() {
        int[] xyz = {x, z, cX, cZ, y};
        return xyz;
    }

    /**
     * Table sector numbers line up with these: chunk (1, 0) has sector 22, and getSector(22)
     * starts at 22 × 4096 = 90112, that chunk's first byte. Bytes come back boxed as Byte.
     */
    public static Object[] getSector(int sectorNum) {
        Object[] data = new Object[sectorLength];
        int start = (sectorLength * sectorNum);
        for (int i = start; i < start + sectorLength; i++) {
            data[i - start] = file[i];
        }
        return data;
    }

    public static Object[] getChunk(int x, int z) {
        Object[] data = new Object[sectorLength * chunkSectorLength];
        // Uses the fixed layout, not the table: (1, 0) starts at 90112 and (0, 1) at 4096 + 16 ×
        // 86016 = 1380352.
        int start = (sectorLength + x * (sectorLength * chunkSectorLength) + z * (sectorLength * chunkSectorLength) * chunkRows);
        int end = start + (sectorLength * chunkSectorLength);
        for (int i = start; i < end; i++) {
            data[i - start] = file[i];
        }
        return data;
    }

    public static short[] getColumn(int chunkX, int chunkZ, int columnX, int columnZ) {
        short[] data = new short[columnLength];
        // For chunk (0, 0), column (1, 2) this is 4096 + 4 + 2048 + 256 = 6404; each byte widens
        // to short with its sign.
        int start = sectorLength + chunkX * (sectorLength * chunkSectorLength) + chunkZ * (sectorLength * chunkSectorLength) * chunkRows + chunkHeaderLength + columnX * columnLength * columnRows + columnZ * columnLength;
        int end = start + columnLength;
        for (int i = start; i < end; i++) {
            data[i - start] = file[i];
        }
        return data;
    }

    public static short[] getColumn(Chunk c, int columnX, int columnZ) {
        short[] data = new short[columnLength];
        int start = sectorLength + c.x * (sectorLength * chunkSectorLength) + c.z * (sectorLength * chunkSectorLength) * chunkRows + chunkHeaderLength + columnX * columnLength * columnRows + columnZ * columnLength;
        int end = start + columnLength;
        for (int i = start; i < end; i++) {
            data[i - start] = file[i];
        }
        return data;
    }

    public static short getBlock(int chunkX, int chunkZ, int columnX, int columnZ, int height) {
        int start = sectorLength + chunkX * (sectorLength * chunkSectorLength) + chunkZ * (sectorLength * chunkSectorLength) * chunkRows + chunkHeaderLength + columnX * columnLength * columnRows + columnZ * columnLength + height;
        // Bytes keep their sign, so stored values 128-255 come back negative.
        return file[start];
    }

    public static short getBlock(Chunk c, int columnX, int columnZ, int height) {
        int start = sectorLength + c.x * (sectorLength * chunkSectorLength) + c.z * (sectorLength * chunkSectorLength) * chunkRows + chunkHeaderLength + columnX * columnLength * columnRows + columnZ * columnLength + height;
        return file[start];
    }

    public static short getBlock(Chunk ch, Column co, int height) {
        int start = sectorLength + ch.x * (sectorLength * chunkSectorLength) + ch.z * (sectorLength * chunkSectorLength) * chunkRows + chunkHeaderLength + co.cX * columnLength * columnRows + co.cZ * columnLength + height;
        return file[start];
    }

    public static short getBlockFromXYZ(int x, int y, int z) {
        // x % 16 / 16 is 0 for every int, so the added terms cancel and chunkX is x / 16: x = 37
        // gives chunk 2, column 5.
        int chunkX = (x / 16) + (1 - ((x % 16) / 16)) - 1;
        int chunkZ = (z / 16) + (1 - ((z % 16) / 16)) - 1;
        int columnX = x % 16;
        int columnZ = z % 16;
        return getBlock(chunkX, chunkZ, columnX, columnZ, y);
    }

    public static short[] getColumnFromXZ(int x, int z) {
        int chunkX = x / 16 + (1 - ((x % 16) / 16)) - 1;
        int chunkZ = z / 16 + (1 - ((z % 16) / 16)) - 1;
        int columnX = x % 16;
        int columnZ = z % 16;
        return getColumn(chunkX, chunkZ, columnX, columnZ);
    }

    public static void clearData() {
        file = null;
    }

    /**
     * The chunkExporter constructor builds and writes the whole file; the object itself is not
     * kept.
     */
    public static void saveGeneratedFile(int[][][][] blocks, String location) {
        new chunkExporter(blocks, location);
    }
}
