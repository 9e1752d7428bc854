package nordetor;

import java.util.HexFormat;

/**
 * Turns hex strings into bytes for the world-file exporter.
 */
public class Hex {

    /**
     * Each two hex digits, upper or lower case, become one byte: "53" gives {0x53}.
     */
    public static byte[] asBytes(String hex) {
        return HexFormat.of().parseHex(hex);
    }
}
