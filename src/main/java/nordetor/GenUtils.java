/*
 * Generates voxel terrain in a four-dimensional int grid indexed x, y, z, then channel, where
 * channel 0 is the material ID and channel 1 a type value. A Noise instance built from the
 * constructor seed supplies all randomness, so the same seed and the same call order give the same
 * world. The shaping methods write ROCK, WATER, DIRT and SAND into the grid; later passes such as
 * add_dirt, addBedrock, add_ores, makeCaves and addOceans read what earlier passes wrote, so the
 * order of calls decides the result. Several passes loop over a fixed 256 by 128 by 256 range and
 * need a grid at least that large.
 */
package nordetor;

public class GenUtils {

    /**
     * Numeric block IDs written into channel 0; AIR is 0, which is also what an untouched cell
     * holds.
     */
    public final int AIR = 0, ROCK = 1, GRASS = 2, DIRT = 3, BEDROCK = 7,
            WATER = 9, LAVA = 11, SAND = 12, GRAVEL = 13, GOLD_ORE = 14,
            IRON_ORE = 15, COAL_ORE = 16, LAPIS_ORE = 21, DIAMOND_ORE = 56;
    /**
     * The constructor takes its own seed parameter and does not read this field.
     */
    public long seed = 290347863L;
    public int octave = 4;
    public int[][][][] map; //x, y, z, type
    Noise sg;

    /**
     * Heightmap generator for terrain map
     */
    public GenUtils(long seed, int x, int y, int z) {
        // The third index is the z size; methods that loop to fixed bounds of 256, 128 and 256
        // throw ArrayIndexOutOfBoundsException on a smaller grid.
        map = new int[x][y][z][2]; //x, y, z, material and type
        sg = new Noise(seed);
        //This declares and instantiates the Simplex Noise Generator 
    }

    public void put(int x, int y, int z, int material) {
        map[x][y][z][0] = material;
    }

    //IDdata values (Example: Color, Cover)
    public void put(int x, int y, int z, int material, int type) {
        // Writes both channels at once, so a later one-channel put changes the material but keeps
        // this type.
        map[x][y][z][0] = material;
        map[x][y][z][1] = type;
    }

    //IDdata values (Example: Color, Cover) 0 == material, 1 == type
    public int get(int x, int y, int z, int data) {
        // Channel 0 or 1 returns the stored value and any larger channel returns AIR; a negative
        // channel reaches the array and throws.
        if (data < 2) {
            return map[x][y][z][data];
        }
        return AIR;
    }

    public int[][][][] getMap() {
        return map;
    }

    /**
     * Generates a floaty rock thing with smooth edges
     */
    public void floating_rock(float height) {
        System.out.println("Generating world...");
        for (int x = 0; x < map.length; x++) {
            for (int y = 0; y < map[0].length; y++) {
                for (int z = 0; z < map[0][0].length; z++) {
                    float xf = x * 0.01f;
                    float yf = y * 0.01f;
                    float zf = z * 0.01f;
                    float plateau_falloff, center_falloff, density;
                    // height is in cells and yf is y / 100, so both sides use the same scale; for
                    // height 50 the full-strength band is y 0 to 50.
                    if (yf <= height / 100) {
                        plateau_falloff = 1;
                    } else if (height / 100 < yf && yf < 1) {
                        // This falls by 0.1 per cell above the plateau; at height 50 and y 55 it
                        // is 1.1 - 0.5 = 0.6, and beyond about y 61 it turns negative until y 100
                        // sets it to 0.
                        plateau_falloff = 1.1f - (yf - height / 100) * 10;
                    } else {
                        plateau_falloff = 0;
                    }
                    // The reciprocal of a scaled squared distance from x 75, y 100, z 75 makes
                    // density grow toward that point and shrink away from it.
                    center_falloff = 0.1f
                            / ((float) Math.pow((xf - 0.75f) * 1.5f, 2)
                            + (float) Math.pow((yf - 1) * height / 100, 2)
                            + (float) Math.pow((zf - 0.75f) * 1.5f, 2));
                    density = sg.simplex_noise(5, xf, yf * 0.5f, zf)
                            * center_falloff * plateau_falloff;
                    // If noise(...) + 0.4 is negative, Math.pow with exponent 1.8 yields NaN, and
                    // NaN > 3.1 is false, so that cell is left unchanged.
                    density *= Math.pow(sg.noise((xf + 1) * 3 + 0.6f,
                            (yf + 1) * 3, (zf + 1) * 3) + 0.4f, 1.8f);
                    // Prints one sample density, and only when the grid reaches index 128, 64,
                    // 128.
                    if (x == 128 && y == 64 && z == 128) {
                        System.out.println(density);
                    }
                    // Only cells whose density exceeds 3.1 become ROCK; others keep what they
                    // held, so this never clears existing blocks.
                    if (density > 3.1) {
                        put(x, y, z, ROCK);
                    }
                }
            }
        }
    }

    /**
     * Generates a chunk with mountains surrounding the edges. Edges spread out
     * in x and z as y increases.
     *
     * @param height How far do the mountains rise?
     */
    public void hollow_mountain(float height) {
        System.out.println("Generating world...");
        for (int x = 0; x < map.length; x++) {
            for (int y = 0; y < map[0].length; y++) {
                for (int z = 0; z < map[0][0].length; z++) {
                    float xf = x * 0.01f;
                    float yf = y * 0.01f;
                    float zf = z * 0.01f;
                    float plateau_falloff, center_falloff, density;
                    if (yf <= height / 100) {
                        plateau_falloff = 1;
                    } else if (height / 100 < yf && yf < 1) {
                        plateau_falloff = 1.1f - (yf - height / 100) * 10;
                    } else {
                        plateau_falloff = 0;
                    }
                    center_falloff = 0.1f
                            / ((float) Math.pow((xf - 0.75f) * 1.5f, 2)
                            + (float) Math.pow((yf - 1) * 0.7f, 1)
                            + (float) Math.pow((zf - 0.75f) * 1.5f, 2));
                    density = sg.simplex_noise(4, xf, yf * 0.5f, zf)
                            * center_falloff * plateau_falloff;
                    density *= Math.pow(sg.noise((xf + 1) * 3,
                            (yf + 1) * 3, (zf + 1) * 3) + 0.4f, 1.8f);
                    if (x == 128 && y == 64 && z == 128) {
                        System.out.println(density);
                    }
                    if (density > 3.1) {
                        put(x, y, z, ROCK);
                    }
                }
            }
        }
    }

    /**
     * Generates cliffs running along the z axis at the start of the chunk.
     * Edges spread out in x as y increases.
     *
     * @param height How far do the cliffs rise?
     */
    public void cliffs(float height) {
        System.out.println("Generating world...");
        for (int x = 0; x < map.length; x++) {
            for (int y = 0; y < map[0].length; y++) {
                for (int z = 0; z < map[0][0].length; z++) {
                    float xf = x * 0.01f;
                    float yf = y * 0.01f;
                    float zf = z * 0.01f;
                    float plateau_falloff, center_falloff, density;
                    if (yf <= height / 100) {
                        plateau_falloff = 1;
                    } else if (height / 100 < yf && yf < 1) {
                        plateau_falloff = 1.1f - (yf - height / 100) * 10;
                    } else {
                        plateau_falloff = 0;
                    }
                    // Unlike the other shapes this is a plain sum, not a reciprocal, so it grows
                    // with distance from x 0, y 0, z 75; at x 100, y 0, z 75 it is 0.25.
                    center_falloff = (float) Math.pow(xf * 0.5f, 2)
                            + (float) Math.pow(-yf * 0.4f, 2)
                            + (float) Math.pow(zf - 0.75f, 2);
                    // Scaling y by height / 100 stretches the noise vertically for low heights;
                    // height 50 samples y at half rate.
                    density = sg.simplex_noise(4, xf, yf * (height / 100), zf)
                            * center_falloff * plateau_falloff;
                    if (x == 128 && y == 64 && z == 128) {
                        System.out.println(density);
                    }
                    if (density > 3.1) {
                        put(x, y, z, ROCK);
                    }

                }
            }
        }
    }

    public void circle(float height) {
        System.out.println("Generating world...");
        for (int x = 0; x < map.length; x++) {
            for (int y = 0; y < map[0].length; y++) {
                for (int z = 0; z < map[0][0].length; z++) {
                    float xf = x * 0.01f;
                    float yf = y * 0.01f;
                    float zf = z * 0.01f;
                    float plateau_falloff, density;
                    // The strength is height at the origin and shrinks toward the far corner; at x
                    // 256, z 256 both roots equal the square root of 0.75, giving 0.75 times
                    // height.
                    plateau_falloff = (float) (height
                            * Math.sqrt(1 - Math.pow(x / 512.0, 2))
                            * Math.sqrt(1 - Math.pow(z / 512.0, 2)));
                    density = sg.simplex_noise(4, xf, yf * (height / 100), zf)
                            * plateau_falloff;
                    if (x == 128 && y == 64 && z == 128) {
                        System.out.println(density);
                    }
                    if (density > 3.1) {
                        put(x, y, z, ROCK);
                    }
                }
            }
        }
    }

    public void genSimple() {
        System.out.println("Generating world...");
        for (int x = 0; x < 256; x++) {
            for (int y = 0; y < 128; y++) {
                for (int z = 0; z < 256; z++) {
                    float xf = x * 0.01f;
                    float yf = y * 0.01f;
                    float zf = z * 0.01f;
                    // A single noise call at 1.5 times the base frequency with a cutoff of 1.1
                    // gives plain blobs with no falloff.
                    float density = sg.simplex_noise(1, xf * 1.5f, yf * 1.5f, zf * 1.5f);
                    if (density > 1.1f) {
                        put(x, y, z, ROCK);
                    }
                }
            }
        }
    }

    /**
     * Covers exposed surfaces of a pre generated world with grass and the
     * layers below with dirt
     */
    public void add_dirt(int height) {
        System.out.println("Adding foilage...");
        for (int x = 0; x < 256; x++) {
            for (int y = 0; y < 128; y++) {
                for (int z = 0; z < 256; z++) {
                    // The y < 127 check comes first so that reading y + 1 never runs past the top
                    // layer.
                    if (y < 127 && get(x, y, z, 0) != AIR
                            && get(x, y, z, 0) != WATER
                            && get(x, y + 1, z, 0) == AIR) {
                        put(x, y, z, GRASS);
                        // Up to height - 1 non-air cells below the surface become DIRT, including
                        // water or bedrock; height 4 covers y - 1 to y - 3, and height 1 or less
                        // adds none.
                        for (int m = height - 1; m > 0; m--) {
                            if (y - m >= 0 && get(x, y - m, z, 0) != AIR) {
                                put(x, y - m, z, DIRT);
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Adds randomly distributed pockets of bedrock to the ground
     *
     */
    public void addBedrock(float threshold) {
        System.out.println("Adding bedrock...");
        for (int x = 0; x < 256; x++) {
            for (int y = 0; y < 128; y++) {
                for (int z = 0; z < 256; z++) {
                    // Integer coordinates times 10 sample the noise far more coarsely than the
                    // terrain passes do; pockets appear only below threshold, and layer 0 becomes
                    // BEDROCK regardless.
                    if (sg.simplex_noise(3, x * 10 + 3, y * 10 + 3, z * 10 + 3)
                            > 4.1 && y < threshold) {
                        put(x, y, z, BEDROCK);
                    } else if (y < 1) {
                        put(x, y, z, BEDROCK);
                    }
                }
            }
        }
    }

    /**
     * Adds ore pockets: Coal, Iron, Gold, Lapis, Diamonds and Gravel
     *
     */
    public void add_ores() {
        System.out.println("Adding ores...");
        for (int x = 0; x < 256; x++) {
            for (int y = 0; y < 128; y++) {
                for (int z = 0; z < 256; z++) {
                    // This uses the same noise call as addBedrock with a lower cutoff, so cells
                    // above 4.1 qualify for both; running addBedrock first turns them to BEDROCK
                    // and keeps ores out of them.
                    if (map[x][y][z][0] == ROCK && sg.simplex_noise(3, x * 10 + 3,
                            y * 10 + 3, z * 10 + 3) > 3.65) {
                        put(x, y, z, getOre(x, y, z));
                        //Function returns an identifier for the ore type
                    }

                }
            }
        }
    }

    /**
     * Inline function returns an identifier for ore type or unchanged identity
     */
    public int getOre(int x, int y, int z) {
        // Branches are tried in order and the first match wins, so every later branch is reached
        // only when the first cube is at least 3; for example, a first cube of 2.5 gives COAL_ORE.
        if (Math.pow(sg.simplex_noise(2, x * 5.0f, y * 2.0f, z * 5.0f), 3) < 3) {
            return COAL_ORE;
        } else if (Math.pow(sg.simplex_noise(2, x * 5.0f, y * 2.5f, z * 5.0f), 3) < 2.2) {
            return IRON_ORE;
        } else if (Math.pow(sg.simplex_noise(2, x * 5.0f, y * 3.0f, z * 5.0f), 3) < 2 && y < 40) {
            return GOLD_ORE;
        } else if (Math.pow(sg.simplex_noise(2, x * 5.0f, y * 1.5f, z * 5.0f), 3) < 2.1 && y < 16) {
            return LAPIS_ORE;
        } else if (Math.pow(sg.simplex_noise(2, x * 5.0f, y * 1.0f, z * 5.0f), 3) < 2 && y < 16) {
            return DIAMOND_ORE;
        } else if (Math.pow(sg.simplex_noise(2, x * 5.0f, y * 6.0f, z * 5.0f), 3) > 0.7) {
            return GRAVEL;
        }
        // Returning ROCK makes the put in add_ores leave the cell as it was.
        return ROCK;
    }

    public void makeCaves(float threshold, int lavaLevel, float frequency, int size) {
        System.out.println("Generating caves...");
        for (int x = 0; x < 256; x++) {
            for (int y = 0; y < 128; y++) {
                for (int z = 0; z < 256; z++) {
                    float xf = x * 0.01f;
                    float yf = y * 0.01f;
                    float zf = z * 0.01f;
                    // An even size makes the value non-negative and an odd size keeps the sign of
                    // the noise; with size 2, a noise of -1.5 becomes 2.25.
                    float caves = (float) Math.pow(sg.simplex_noise(1, xf * frequency,
                            yf * frequency, zf * frequency), size);

                    // Any material except water is carved, including bedrock and ores, and cells
                    // below lavaLevel are filled with lava instead of air.
                    if (get(x, y, z, 0) != WATER && caves < threshold) {
                        if (y < lavaLevel) {
                            put(x, y, z, LAVA);
                        } else {
                            put(x, y, z, AIR);
                        }

                    }
                }
            }
        }
    }

    public boolean goodSpot(int x, int y, int z) {
        // Each check tests the index range before calling get, so out-of-range neighbours are
        // never read; x, y and z must each lie in 2 to 126, and all six neighbours must be
        // non-water.
        if (x - 1 > 0 && x + 1 < 128 && get(x + 1, y, z, 0) != WATER
                && get(x - 1, y, z, 0) != WATER) {
            if (y - 1 > 0 && y + 1 < 128 && get(x, y + 1, z, 0) != WATER
                    && get(x, y - 1, z, 0) != WATER) {
                if (z - 1 > 0 && z + 1 < 128 && get(x, y, z + 1, 0) != WATER
                        && get(x, y, z - 1, 0) != WATER) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unsmoothed ocean. See addOceans for the smoothed version
     */
    public void makeOceans(float seaLevel, float seaFloor) {
        System.out.println("Generating oceans...");
        for (int x = 0; x < map.length; x++) {
            for (int y = 0; y < map[0].length; y++) {
                for (int z = 0; z < map[0][0].length; z++) {
                    float xf = x * 0.01f;
                    float yf = y * 0.01f;
                    float zf = z * 0.01f;
                    // Every cell below seaLevel becomes WATER whatever it held, so this pass
                    // overwrites terrain made earlier.
                    if (y < seaLevel) {
                        put(x, y, z, WATER);
                    }
                    float falloff, density;
                    if (yf <= seaFloor / 100) {
                        falloff = 1;
                    } else if (seaFloor / 100 < yf && yf < 1) {
                        falloff = 1.1f - (yf - seaFloor / 100) * 10;
                    } else {
                        falloff = 0;
                    }
                    density = sg.simplex_noise(4, xf, yf * (seaFloor / 100), zf)
                            * falloff;
                    if (x == 128 && y == 64 && z == 128) {
                        System.out.println(density);
                    }
                    // Dense cells are layered by height; with seaLevel 60 and seaFloor 40 they
                    // become ROCK below 40, DIRT from 40 to 59 and SAND at 60 and 61.
                    if (density > 3.1 && y < seaFloor) {
                        put(x, y, z, ROCK);
                    } else if (density > 3.1 && y < seaLevel) {
                        put(x, y, z, DIRT);
                    } else if (density > 3.1 && y < seaLevel + 2) {
                        put(x, y, z, SAND);
                    }
                }
            }
        }
    }

    /**
     * Ocean generator
     *
     * This one creates a smooth ocean Ocean will be placed over existing land
     * but land above the ocean level will not pose restruction on the ocean
     *
     * @param seaLevel Height below which empty space is filled with water
     * @param seaFloor How far down the Ocean covers
     */
    public void addOceans(float seaLevel, float seaFloor) {
        System.out.println("Generating oceans...");
        for (int x = 0; x < map.length; x++) {
            for (int y = 0; y < map[0].length; y++) {
                for (int z = 0; z < map[0][0].length; z++) {

                    // Only empty cells and grass under seaLevel are touched, so land above the
                    // ocean stays; such grass passes through ROCK and ends as WATER unless its
                    // density is above 3.1 and it is not placed as dirt or rock.
                    if (get(x, y, z, 0) == AIR
                            || (get(x, y, z, 0) == GRASS && y < seaLevel)) {
                        if (get(x, y, z, 0) == GRASS) {
                            put(x, y, z, ROCK);
                        }
                        float xf = x * 0.01f;
                        float yf = y * 0.01f;
                        float zf = z * 0.01f;
                        if (y < seaLevel) {
                            put(x, y, z, WATER);
                        }
                        float falloff, density;
                        if (yf <= seaFloor / 100) {
                            falloff = 1;
                        } else if (seaFloor / 100 < yf && yf < 1) {
                            falloff = 1.1f - (yf - seaFloor / 100) * 10;
                        } else {
                            falloff = 0;
                        }
                        density = sg.simplex_noise(4, xf, yf * (seaFloor / 100), zf)
                                * falloff;
                        if (x == 128 && y == 64 && z == 128) {
                            System.out.println(density);
                        }
                        if (density > 3.1 && y < seaFloor) {
                            put(x, y, z, ROCK);
                        } else if (density > 3.1 && y < seaLevel) {
                            put(x, y, z, DIRT);
                        } else if (density > 3.1 && y < seaLevel + 2) {
                            put(x, y, z, SAND);
                        }
                    }

                }
            }
        }
    }
}
