package nordetor;

/**
 * Represents a column of a chunk
 */
class Column extends Sector {

    //Sets the x, y and column location as well as chunk location
    public Column(int xLocation, int zLocation, int columnX, int columnZ) {
        x = xLocation;
        z = zLocation;
        cX = columnX;
        cZ = columnZ;
    }

    public Column(Chunk ch, int columnX, int columnZ) {
        x = ch.getLocation()[0];
        z = ch.getLocation()[1];
        cX = columnX;
        cZ = columnZ;
    }

    @Override
    public int[] getLocation() {
        // Order is {x, z, cX, cZ}; Block reads indexes 2 and 3 for the column.
        int[] xyz = {x, z, cX, cZ};
        return xyz;
    }

    //Returns a short array of the columns block IDs 
    public short[] getColumn() {
        short[] data = new short[columnLength];
        // Offset is chunk start + 4 + cX*2048 + cZ*128. Example: chunk 0,0 with cX3, cZ2 starts at
        // 10500 and covers y 0 to 127.
        int start = sectorLength + x * (sectorLength * chunkSectorLength)
                + z * (sectorLength * chunkSectorLength) * chunkRows
                + chunkHeaderLength + cX * columnLength * columnRows + cZ * columnLength;
        int end = start + columnLength;
        for (int a = start; a < end; a++) {
            data[a - start] = file[a];
        }
        return data;
    }
}
