package nordetor;

/**
 * Extracts a block at the defined location
 */
class Block extends Sector {
    //Location, global and within chunk cooridinates

    public Block(int xLocation, int zLocation, int columnX, int columnZ, int blockY) {
        x = xLocation;
        z = zLocation;
        cX = columnX;
        cZ = columnZ;
        y = blockY;
    }

    public Block(Chunk ch, int columnX, int columnZ, int blockY) {
        x = ch.getLocation()[0];
        z = ch.getLocation()[1];
        cX = columnX;
        cZ = columnZ;
        y = blockY;
    }

    public Block(Chunk ch, Column co, int blockY) {
        x = ch.getLocation()[0];
        z = ch.getLocation()[1];
        cX = co.getLocation()[2];
        cZ = co.getLocation()[3];
        y = blockY;
    }

    @Override
    public int[] getLocation() {
        int[] xyz = {x, z, cX, cZ, y};
        return xyz;
    }

    /**
     * Returns the ID of the Block at this(x, z, cX, cZ, y) coordinate
     *
     */
    public short getBlock() {
        // Chunks are 86016 bytes each, after a 4096-byte header, 16 per z row. Columns hold 128 y
        // bytes after a 4-byte lead. Example: x1, z0, cX0, cZ1, y5 gives 90249.
        int start = sectorLength + x * (sectorLength * chunkSectorLength)
                + z * (sectorLength * chunkSectorLength) * chunkRows
                + chunkHeaderLength + cX * columnLength * columnRows + cZ * columnLength + y;
        return file[start];
    }
}
