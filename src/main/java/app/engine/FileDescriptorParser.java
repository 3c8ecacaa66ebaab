/*
 * Opens a file input stream on the descriptor obtained from the source and wraps it in a pooled
 * stream backed by the shared byte pool. It then hands the wrapper and the pool to the caller's
 * reader and returns whatever integer that reader produces.
 */
package app.engine;

import java.io.FileInputStream;
import java.io.IOException;

import pools.BytePool;
import streams.PooledInputStream;

public final class FileDescriptorParser implements FileParser {

    public final com.bumptech.glide.load.data.m_2 fileSource;
    public final BytePool pool;

    public FileDescriptorParser(com.bumptech.glide.load.data.m_2 fileDescriptor, BytePool byteArrayPool) {
        this.fileSource = fileDescriptor;
        this.pool = byteArrayPool;
    }

    @Override
    public int parse(StreamReader streamReader) throws IOException {
        PooledInputStream wrapper = null;
        try {
            wrapper =
                    new PooledInputStream(
                            new FileInputStream(fileSource.b().getFileDescriptor()), pool);

            return streamReader.read(wrapper, pool);
        } finally {
            // Release runs in finally whether read returns or throws; the null check covers a
            // failure while the stream itself is being built.
            if (wrapper != null) {
                wrapper.release();
            }
            fileSource.b();
        }
    }
}
