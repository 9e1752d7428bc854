package nordetor;

import java.util.Random;

/**
 * Seeded 3D simplex noise for the terrain generators. One layer spans about -2 to 2: simplex noise
 * scaled to about [-1, 1], then doubled, which is the scale the GenUtils thresholds expect.
 */
public class Noise {

    /**
     * Corner gradients: the midpoints of the 12 edges of a cube.
     */
    private static final int[][] gradients = {
        {1, 1, 0}, {-1, 1, 0}, {1, -1, 0}, {-1, -1, 0},
        {1, 0, 1}, {-1, 0, 1}, {1, 0, -1}, {-1, 0, -1},
        {0, 1, 1}, {0, -1, 1}, {0, 1, -1}, {0, -1, -1}};
    private static final float skew = 1f / 3f;
    private static final float unskew = 1f / 6f;
    /**
     * A shuffle of 0-255 chosen by the seed, stored twice so that index sums need no wrapping.
     */
    private final int[] perm = new int[512];

    public Noise(long seed) {
        Random random = new Random(seed);
        int[] p = new int[256];
        for (int i = 0; i < 256; i++) {
            p[i] = i;
        }
        for (int i = 255; i > 0; i--) {
            int j = random.nextInt(i + 1);
            int swap = p[i];
            p[i] = p[j];
            p[j] = swap;
        }
        for (int i = 0; i < 512; i++) {
            perm[i] = p[i & 255];
        }
    }

    /**
     * Returns the sum of octaves layers; layer i is sampled at the coordinates times 2^i, each at
     * full weight.
     */
    public float simplex_noise(int octaves, float x, float y, float z) {
        float sum = 0;
        float scale = 1;
        for (int i = 0; i < octaves; i++) {
            sum += noise(x * scale, y * scale, z * scale);
            scale *= 2;
        }
        return sum;
    }

    /**
     * Returns one layer of smooth 3D simplex noise, about -2 to 2.
     */
    public float noise(float x, float y, float z) {
        // Skews the point onto the cube grid to find the simplex cell, then unskews the corner.
        float s = (x + y + z) * skew;
        int i = (int) Math.floor(x + s);
        int j = (int) Math.floor(y + s);
        int k = (int) Math.floor(z + s);
        float t = (i + j + k) * unskew;
        float x0 = x - (i - t);
        float y0 = y - (j - t);
        float z0 = z - (k - t);
        // The order of the offsets picks one of the six tetrahedra in the cell: its second and
        // third corners.
        int i1, j1, k1, i2, j2, k2;
        if (x0 >= y0) {
            if (y0 >= z0) {
                i1 = 1; j1 = 0; k1 = 0; i2 = 1; j2 = 1; k2 = 0;
            } else if (x0 >= z0) {
                i1 = 1; j1 = 0; k1 = 0; i2 = 1; j2 = 0; k2 = 1;
            } else {
                i1 = 0; j1 = 0; k1 = 1; i2 = 1; j2 = 0; k2 = 1;
            }
        } else {
            if (y0 < z0) {
                i1 = 0; j1 = 0; k1 = 1; i2 = 0; j2 = 1; k2 = 1;
            } else if (x0 < z0) {
                i1 = 0; j1 = 1; k1 = 0; i2 = 0; j2 = 1; k2 = 1;
            } else {
                i1 = 0; j1 = 1; k1 = 0; i2 = 1; j2 = 1; k2 = 0;
            }
        }
        int ii = i & 255;
        int jj = j & 255;
        int kk = k & 255;
        float n = corner(perm[ii + perm[jj + perm[kk]]], x0, y0, z0)
                + corner(perm[ii + i1 + perm[jj + j1 + perm[kk + k1]]],
                        x0 - i1 + unskew, y0 - j1 + unskew, z0 - k1 + unskew)
                + corner(perm[ii + i2 + perm[jj + j2 + perm[kk + k2]]],
                        x0 - i2 + 2 * unskew, y0 - j2 + 2 * unskew, z0 - k2 + 2 * unskew)
                + corner(perm[ii + 1 + perm[jj + 1 + perm[kk + 1]]],
                        x0 - 1 + 3 * unskew, y0 - 1 + 3 * unskew, z0 - 1 + 3 * unskew);
        return 64 * n;
    }

    /**
     * One corner's share: its gradient dotted with the offset, fading to 0 at distance 0.6.
     */
    private static float corner(int hash, float dx, float dy, float dz) {
        float t = 0.6f - dx * dx - dy * dy - dz * dz;
        if (t < 0) {
            return 0;
        }
        int[] g = gradients[hash % 12];
        t *= t;
        return t * t * (g[0] * dx + g[1] * dy + g[2] * dz);
    }
}
