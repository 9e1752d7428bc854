/*
 * Fills a fixed 256 by 128 by 256 grid, indexed x, y, z, then channel, with a flat world: channel
 * 0 holds 7 below y 3 and the given ID up to the given height.
 */
package nordetor;

public class FlatMapGen {

    int map[][][][] = new int[256][128][256][2];
    //Initialize a superflat map generator

    public FlatMapGen(int blockID, int height) {
        for (int x = 0; x < 256; x++) {
            for (int z = 0; z < 256; z++) {
                for (int y = 0; y < 128; y++) {
                    //Makes a bedrock bottom layer
                    if (y < 3) {
                        map[x][y][z][0] = 7;
                    } else if (y <= height) {
                        // Cells above height keep the default 0; for example, height 67 fills y 3
                        // to 67.
                        map[x][y][z][0] = blockID;
                    }

                }
            }
        }
    }

    public int[][][][] getMap() {
        return map;
    }
}
