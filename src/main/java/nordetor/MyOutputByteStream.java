/*
 * Collects written bytes in memory and exposes the live backing array; only the first size() bytes
 * are valid, and writes that outgrow it replace the array.
 */
package nordetor;

import java.io.ByteArrayOutputStream;

/**
 * Exposes the internal buffer of a ByteArrayOutputStream.
 */
public class MyOutputByteStream extends ByteArrayOutputStream{

    public MyOutputByteStream(int size) {
        super(size);
    }
    public MyOutputByteStream(long size){
        super((int)size);
    }
    public byte[] getBuffer(){
        return buf;
    }
    
}
