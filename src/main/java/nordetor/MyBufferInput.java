/*
 * Buffers a stream with the default 8192-byte array and hands out that live array, whose length is
 * its capacity, not the count of bytes read.
 */
package nordetor;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * Exposes the internal buffer of a BufferedInputStream.
 */
public class MyBufferInput extends BufferedInputStream{

    public MyBufferInput(InputStream in) {
        super(in);
    }
    public int getBufferSize(){
        return buf.length;
    }
    public byte[] getBuffer(){
        return buf;
    }
    
}
