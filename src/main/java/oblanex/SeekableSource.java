/*
 * Abstract closeable byte source of known length that opens streams over any sub-range; openStream
 * covers all of it from offset 0.
 */
package oblanex;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class SeekableSource
    implements Closeable
{

    public SeekableSource()
    {
    }

    public abstract long length();

    public final synchronized InputStream openStream()
        throws IOException
    {
        return openRange(0L, length());
    }

    /**
     * The second argument is a length, not an end offset, as both openStream and SubSource pass
     * it.
     */
    protected abstract InputStream openRange(long l, long l1)
        throws IOException;
}
