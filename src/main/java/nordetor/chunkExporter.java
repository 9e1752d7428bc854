/*
 * Packs a generated [x][y][z][id, data] block map into the world-file layout Sector reads, and
 * writes it to disk, all from the constructor. createFile fills a fileLength array: the location
 * table first, then for each of the 16 × 16 chunks a slice cut by getChunk, packed by putChunk and
 * copied to the chunk's fixed offset, before writeFile saves it. The inherited static file array
 * is untouched, since createFile uses a local of the same name.
 */
package nordetor;

import java.io.FileOutputStream;

class chunkExporter extends Sector {

    public chunkExporter(int[][][][] blocks, String location) {
        createFile(blocks, location);
    }

    private byte[] putChunk(int[][][][] chunk) { //x,y,z,{id,data}
        int counter = 0;
        byte[] chunkdata = new byte[chunkSectorLength * sectorLength];
        byte[] blocks = new byte[columnLength * columnRows * chunkRows]; //ids
        byte[] data = new byte[blocks.length / 2]; //data
        byte[] skylight = new byte[blocks.length / 2]; //skylight
        byte[] blocklight = new byte[blocks.length / 2]; //blocklight
        byte[] dirtycolumns = new byte[4092];
        for (int x = 0; x < columnRows; x++) {
            for (int z = 0; z < columnRows; z++) {
                for (int y = 0; y < columnLength; y++) {
                    // Ids go in x, z, y order to match Sector's offsets; the (byte) cast keeps
                    // only the low 8 bits, so ids above 127 read back negative.
                    blocks[counter] = (byte) chunk[x][y][z][0];
                    counter++;
                }
            }
        }
        counter = 0;
        for (int x = 0; x < columnRows; x++) {
            for (int z = 0; z < columnRows; z++) {
                for (int y = 0; y < columnLength; y += 2) {
                    String data1 = Integer.toHexString(chunk[x][y][z][1]).toUpperCase();
                    String data2 = Integer.toHexString(chunk[x][y + 1][z][1]).toUpperCase();
                    // The y + 1 value's digit goes first, so 3 at y and 10 at y + 1 form "A3", one
                    // pair for each two heights.
                    String hex = data2 + data1;
                    byte dataByte = Hex.asBytes(hex)[0];
                    data[counter] = dataByte;
                    counter++;
                }
            }
        }
        counter = 0;
        // 16 × 16 × 64 = 16384 passes fill skylight and blocklight completely with 0xFF.
        for (int x = 0; x < chunkRows; x++) {
            for (int z = 0; z < chunkRows; z++) {
                for (int y = 0; y < columnLength; y += 2) {
                    skylight[counter] = (byte) 255;
                    blocklight[counter] = (byte) 255;
                    counter++;
                }
            }
        }
        // Only the first 256 of the 4092 dirty-column bytes, one per column, are set; the rest
        // stay 0.
        for (int i = 0; i < dirtyColumnLength; i++) {
            dirtycolumns[i] = (byte) 255;
        }
        // Lengths grow 4, 32772, 49156, 65540, 81924, 86016, so the copy below fills chunkdata
        // exactly.
        byte[] chunktemp = combine(chunkHeader, blocks);
        byte[] chunktemp1 = combine(chunktemp, data);
        byte[] chunktemp2 = combine(chunktemp1, skylight);
        byte[] chunktemp3 = combine(chunktemp2, blocklight);
        byte[] chunktemp4 = combine(chunktemp3, dirtycolumns);
        System.arraycopy(chunktemp4, 0, chunkdata, 0, chunktemp4.length);
        return chunkdata;
    }

    public byte[] combine(byte[] first, byte[] second) {
        int length = first.length + second.length;
        byte[] combined = new byte[length];
        System.arraycopy(first, 0, combined, 0, first.length);
        System.arraycopy(second, 0, combined, first.length, second.length);
        return combined;
    }

    public int[][][][] getChunk(int[][][][] map, int x, int z) {
        /*
         * x,z refer to the top left corner coordinates of the chunk you want.
         * returns values [x-(x+16)][0-128][z-(z+16)] (x,y,z)
         */
        int[][][][] chunk = new int[columnRows][columnLength][columnRows][2];
        for (int x1 = x; x1 < x + columnRows; x1++) {
            for (int y1 = 0; y1 < columnLength; y1++) {
                for (int z1 = z; z1 < z + columnRows; z1++) {
                    // map must reach index x + 15 and z + 15 and have 128 heights, or this throws.
                    for (int mat = 0; mat < map[0][0][0].length; mat++) {
                        chunk[x1 - x][y1][z1 - z][mat] = map[x1][y1][z1][mat]; //chunk:( x: x-(x+15), y: 0-127, z:z-(z+15) )
                    }
                }
            }
        }
        return chunk;
    }

    /**
     * Entry i (1 to 256) gets sector 1 + (i - 1) × 21, with the low byte in x and the high byte in
     * z; i = 14 gives 274, stored as 18 and 1.
     */
    public byte[] generateLocationTable(int sx, int sz) { //shift x and shift z
        byte[] locationTable = new byte[sectorLength];
        int x = 1;
        int z = 0;
        int pos = 0; //position in array
        for (int i = x; i <= mapDimension; i++) {
            // x is at most 276 here, so % 256 brings it back into a byte, and z takes the carry.
            if (x > 255) {
                x %= mapDimension;
                z++;
            }
            locationTable[pos] = (byte) chunkSectorLength;
            locationTable[pos + 1] = (byte) x;
            locationTable[pos + 2] = (byte) z;
            locationTable[pos + 3] = 0;
            pos += 4;
            // After every 16 entries, 64 padding bytes make rows 128 bytes apart, matching
            // Sector.locationTableRow.
            if (i % chunkRows == 0) {
                for (int j = 0; j < 64; j++) {
                    locationTable[pos + j] = 0;
                }
                pos += 64;
            }
            x += chunkSectorLength;
        }
        return locationTable;
    }

    public void createFile(int[][][][] map, String location) {
        System.out.println("Creating chunks...");
        byte[] file = new byte[fileLength];
        byte[] table = generateLocationTable(16, 16);
        System.arraycopy(table, 0, file, 0, table.length);
        for (int cx = 0; cx < chunkRows; cx++) {
            for (int cz = 0; cz < chunkRows; cz++) {
                // These are the same offsets Sector.getChunk reads, so loop order doesn't matter;
                // (cx 1, cz 0) starts at 90112.
                int start = sectorLength + cx * (sectorLength * chunkSectorLength) + cz * (sectorLength * chunkSectorLength) * chunkRows;
                int[][][][] chunk = getChunk(map, cx * columnRows, cz * columnRows);
                byte[] chunkdata = putChunk(chunk);
                int i = start;
                for (int counter = 0; counter < chunkdata.length; counter++) {
                    file[i] = chunkdata[counter];
                    i++;
                }
            }
        }
        System.out.println("Saving file...");
        writeFile(file, location);
    }

    /**
     * Creates or overwrites the file; any exception is printed and swallowed, so callers get no
     * sign of failure.
     */
    public static void writeFile(byte[] file, String filename) {
        try (FileOutputStream fos = new FileOutputStream(filename)) {
            fos.write(file);
        } catch (Exception ex) {
            System.out.println("An exception occrued: " + ex.toString());
        }
    }
}
