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
        Object[] data = new Object[86016];
        // Same layout as Block.getBlock. Example: chunk x2, z1 starts at 1552384 and spans 86016
        // entries.
        int start = 4096 + x * 86016 + z * 1376256;
        int end = start + 86016;

        for (int a = start; a < end; a++) {
            data[a - start] = file[a];
        }
        return data;
    }
}
