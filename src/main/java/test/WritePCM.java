/*
 * Appends PCM buffers to a file. Each write copies the caller's remaining bytes into one reused
 * staging buffer and writes them through the FileChannel on the calling thread. Closing is queued
 * on the executor that the constructor starts.
 */
package test;

import com.sohu.jch.rloud.util.LooperExecutor;
import com.sohu.jch.rloud.util.NBMLogCat;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class WritePCM {
    private FileOutputStream fos;
    private FileChannel fileChannel;
    private ByteBuffer buffer;
    private LooperExecutor executor = new LooperExecutor();

    public WritePCM(int capacity, String path) {
        executor.requestStart();
        executor.execute(()->{});
        // This capacity bounds one write, because put throws BufferOverflowException when more
        // bytes remain.
        buffer = ByteBuffer.allocateDirect(capacity);
        try {
            fos = new FileOutputStream(path);
            fileChannel = fos.getChannel();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }

    public void write(ByteBuffer buf) {
        NBMLogCat.debug("buffer position before \uff1a " + buf.position());
        buffer.clear();
        buffer.rewind();
        buffer.put(buf);
        // flip limits the write to exactly the bytes that were copied.
        buffer.flip();
        // Rewinds the caller's buffer, which put had consumed.
        buf.position(0);
        try {
            fileChannel.write(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void close() {
        executor.execute(()->{
            try {
                fileChannel.close();
                fos.close();
            } catch (IOException e) {

                e.printStackTrace();
            }
        });

    }

}
