package nordetor;

/**
 * Represents a chunk of the world file
 */
class Chunk extends Sector {
    //Location of the chunk

    public Chunk(int xLocation, int zLocation) {
        x = xLocation;
        z = zLocation;
    }

    @Override
    public int[] getLocation() {
        int[] xyz = {x, z};
        return xyz;
    }

    /**
     * Returns an Object array of the chunk at this coordinate
     */
    public Object[] getChunk() {
        // Each entry is boxed into an Object, one per byte of the chunk.
        Object[] data = new Object[sectorLength * chunkSectorLength];
        // Same layout as Block.getBlock. Example: chunk x2, z1 starts at 1552384 and spans 86016
        // entries.
        int start = sectorLength + x * (sectorLength * chunkSectorLength)
                + z * (sectorLength * chunkSectorLength) * chunkRows;
        int end = start + sectorLength * chunkSectorLength;

        for (int a = start; a < end; a++) {
            data[a - start] = file[a];
        }
        return data;
    }
}
