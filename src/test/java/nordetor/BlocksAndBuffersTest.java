/*
 * Checks that Blocks returns ids as lowercase hex without padding, that the output stream keeps
 * returning the same backing array across writes, and that the input stream's buffer holds the
 * bytes read.
 */
package nordetor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;

import org.junit.Test;

/**
 * Block ids as hex strings, and the streams that expose their buffers.
 */
public class BlocksAndBuffersTest {

    @Test
    public void blockIdsAreLowercaseHex() {
        Blocks blocks = new Blocks();
        assertEquals("0", blocks.Air());
        assertEquals("c", blocks.Sand());
        assertEquals("38", blocks.DiamondOre());
    }

    @Test
    public void streamsExposeTheirLiveBuffers() throws Exception {
        // The 8L gives an 8-byte buffer, which the later single-byte write must not replace.
        MyOutputByteStream out = new MyOutputByteStream(8L);
        out.write(new byte[] {1, 2, 3});
        byte[] buffer = out.getBuffer();
        assertEquals(8, buffer.length);
        assertEquals(3, buffer[2]);
        out.write(4);
        assertSame(buffer, out.getBuffer());
        MyBufferInput in = new MyBufferInput(new ByteArrayInputStream(new byte[] {5, 6, 7}));
        assertEquals(5, in.read());
        assertEquals(in.getBufferSize(), in.getBuffer().length);
        // Only the first three bytes are compared, since the input ends there.
        assertArrayEquals(new byte[] {5, 6, 7}, java.util.Arrays.copyOf(in.getBuffer(), 3));
    }
}
