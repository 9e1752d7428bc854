/*
 * Exercises the noise source and each GenUtils generation step on a fresh 256 x 128 x 256 map,
 * using fill and count to set and tally material slot 0. Each test builds its own GenUtils, so no
 * map passes between tests. Most checks are counts over whole ranges of y rather than single
 * cells, so they hold without exact noise values being pinned down.
 */
package nordetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;

/**
 * The terrain generators and passes on a 256 x 128 x 256 map with SimplexTest's seed.
 */
public class GenUtilsTest {

    /**
     * One seed shared by every map and noise source in these tests.
     */
    private static final long seed = 6873454L;

    /**
     * Sets every cell from fromX on to material.
     */
    private static GenUtils fill(GenUtils gu, int material, int fromX) {
        // Starting at fromX lets a caller give the two halves different materials, as the ore test
        // does with x from 0 and from 128.
        for (int x = fromX; x < 256; x++) {
            for (int y = 0; y < 128; y++) {
                for (int z = 0; z < 256; z++) {
                    gu.put(x, y, z, material);
                }
            }
        }
        return gu;
    }

    /**
     * Counts cells of material in slot 0 over the half-open layer range fromY to toY across all x
     * and z; count(gu, m, 44, 45) looks at layer 44 alone.
     */
    private static int count(GenUtils gu, int material, int fromY, int toY) {
        int n = 0;
        for (int x = 0; x < 256; x++) {
            for (int y = fromY; y < toY; y++) {
                for (int z = 0; z < 256; z++) {
                    n += gu.get(x, y, z, 0) == material ? 1 : 0;
                }
            }
        }
        return n;
    }

    @Test
    public void noiseIsSeededAndLayersSpanAboutMinusTwoToTwo() {
        Noise noise = new Noise(seed);
        // Equal seeds must give identical values, hence the zero tolerance, while the next seed
        // must give a different value at the same point.
        assertEquals(noise.noise(1.3f, 2.7f, 0.4f), new Noise(seed).noise(1.3f, 2.7f, 0.4f), 0f);
        assertNotEquals(noise.noise(1.3f, 2.7f, 0.4f), new Noise(seed + 1).noise(1.3f, 2.7f, 0.4f), 0f);
        // Two octaves equal layer 0 at the point plus layer 1 at the doubled point (1, 2, 3), both
        // at full weight.
        assertEquals(noise.noise(0.5f, 1f, 1.5f) + noise.noise(1f, 2f, 3f),
                noise.simplex_noise(2, 0.5f, 1f, 1.5f), 1e-6f);
        float max = 0;
        // Scans 100000 points along a slanted line for the largest magnitude, which must exceed
        // 1.5 yet stay within 2.1, the doubled unit range with a little margin.
        for (int i = 0; i < 100000; i++) {
            max = Math.max(max, Math.abs(noise.noise(i * 0.037f, i * 0.011f, i * 0.023f)));
        }
        assertTrue("largest layer value " + max, max > 1.5f && max <= 2.1f);
    }

    @Test
    public void eachTerrainShapePlacesStone() {
        // Each generator runs on its own empty map; the index in the failure message names the one
        // that placed no ROCK.
        List<Consumer<GenUtils>> shapes = List.of(GenUtils::genSimple, gu -> gu.floating_rock(40),
                gu -> gu.hollow_mountain(40), gu -> gu.cliffs(50), gu -> gu.circle(50),
                gu -> gu.makeOceans(45, 30));
        for (int i = 0; i < shapes.size(); i++) {
            GenUtils gu = new GenUtils(seed, 256, 128, 256);
            shapes.get(i).accept(gu);
            assertTrue("shape " + i + " placed no stone", count(gu, gu.ROCK, 0, 128) > 0);
        }
    }

    @Test
    public void dirtPutsGrassOnExposedTopsWithDirtBelow() {
        GenUtils gu = new GenUtils(seed, 256, 128, 256);
        // A rock column from y 0 to 10 at (5, 5) has one exposed top; add_dirt(4) must make four
        // cells, grass at y 10 and dirt down to y 7, leave y 6 rock and keep the water cell.
        for (int y = 0; y <= 10; y++) {
            gu.put(5, y, 5, gu.ROCK);
        }
        gu.put(6, 0, 6, gu.WATER);
        gu.add_dirt(4);
        assertEquals(gu.GRASS, gu.get(5, 10, 5, 0));
        assertEquals(gu.DIRT, gu.get(5, 9, 5, 0));
        assertEquals(gu.DIRT, gu.get(5, 7, 5, 0));
        assertEquals(gu.ROCK, gu.get(5, 6, 5, 0));
        assertEquals(gu.WATER, gu.get(6, 0, 6, 0));
    }

    @Test
    public void oceansFillOnlyBelowSeaLevel() {
        GenUtils gu = new GenUtils(seed, 256, 128, 256);
        // Grass at y 50 lies above sea level 45 and must survive; below 45 no air may remain and
        // layer 44 must hold water, while nothing from 45 up becomes water or dirt.
        gu.put(7, 50, 7, gu.GRASS);
        gu.addOceans(45, 30);
        assertEquals(gu.GRASS, gu.get(7, 50, 7, 0));
        assertTrue(count(gu, gu.WATER, 44, 45) > 0);
        assertEquals(0, count(gu, gu.WATER, 45, 128));
        assertEquals(0, count(gu, gu.AIR, 0, 45));
        assertEquals(0, count(gu, gu.DIRT, 45, 128));
        // makeOceans alone must also put no dirt at or above sea level.
        GenUtils unsmoothed = new GenUtils(seed, 256, 128, 256);
        unsmoothed.makeOceans(45, 30);
        assertEquals(0, count(unsmoothed, unsmoothed.DIRT, 45, 128));
    }

    @Test
    public void circleThinsStoneAwayFromTheCorner() {
        GenUtils gu = new GenUtils(seed, 256, 128, 256);
        gu.circle(50);
        int thinned = 0;
        for (int x = 192; x < 256; x++) {
            for (int y = 0; y < 128; y++) {
                for (int z = 192; z < 256; z++) {
                    // Repeats the noise test with y squeezed by 0.5 and threshold 3.1 over the far
                    // corner block, counting cells where it passes and the cell is air.
                    boolean passes = gu.sg.simplex_noise(4, x * 0.01f, y * 0.01f * 0.5f, z * 0.01f) * 50 > 3.1;
                    thinned += passes && gu.get(x, y, z, 0) == gu.AIR ? 1 : 0;
                }
            }
        }
        assertTrue(thinned > 0);
    }

    @Test
    public void cavesTurnToLavaBelowLavaLevelAndKeepWater() {
        // The whole map is material 1 except one water cell; after makeCaves with lava level 7,
        // carved cells below y 7 must be lava and above it air, and the water must stay.
        GenUtils gu = fill(new GenUtils(seed, 256, 128, 256), 1, 0);
        gu.put(3, 3, 3, gu.WATER);
        gu.makeCaves(.5f, 7, 5.0f, 3);
        assertEquals(gu.WATER, gu.get(3, 3, 3, 0));
        assertTrue(count(gu, gu.LAVA, 0, 7) > 0);
        assertEquals(0, count(gu, gu.AIR, 0, 7));
        assertEquals(0, count(gu, gu.LAVA, 7, 128));
        assertTrue(count(gu, gu.AIR, 7, 128) > 0);
    }

    @Test
    public void oresReplaceOnlyStoneAndBedrockLinesTheFloor() {
        // Left half (x below 128) is material 1 and right half dirt, so any change on the right,
        // or dirt on the left, means an ore left stone.
        GenUtils gu = fill(new GenUtils(seed, 256, 128, 256), 1, 0);
        fill(gu, gu.DIRT, 128);
        gu.add_ores();
        int ores = 0;
        for (int x = 0; x < 256; x++) {
            for (int y = 0; y < 128; y++) {
                for (int z = 0; z < 256; z++) {
                    int m = gu.get(x, y, z, 0);
                    assertTrue("ore outside stone", x < 128 ? m != gu.DIRT : m == gu.DIRT);
                    ores += m != gu.ROCK && m != gu.DIRT ? 1 : 0;
                }
            }
        }
        assertTrue(ores > 0);
        // With 3.0 the whole y 0 layer, 256 * 256 cells, must become bedrock, and nothing from y 3
        // up.
        gu.addBedrock(3.0f);
        assertEquals(256 * 256, count(gu, gu.BEDROCK, 0, 1));
        assertEquals(0, count(gu, gu.BEDROCK, 3, 128));
    }

    @Test
    public void goodSpotRejectsWaterNeighboursAndEdges() {
        GenUtils gu = new GenUtils(seed, 256, 128, 256);
        // An inner cell with no water near passes; x 1 is too near the edge, and water directly
        // above at y 11 rejects (10, 10, 10).
        assertTrue(gu.goodSpot(10, 10, 10));
        assertFalse(gu.goodSpot(1, 10, 10));
        gu.put(10, 11, 10, gu.WATER);
        assertFalse(gu.goodSpot(10, 10, 10));
    }
}
