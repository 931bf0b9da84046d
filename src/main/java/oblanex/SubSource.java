/*
 * A window onto a parent SeekableSource that starts at a given offset and runs for a given length.
 * Both ends are clamped to the parent's bounds. Range requests are shifted by the start offset and
 * clamped again before they go to the parent.
 */
package oblanex;

import java.io.IOException;
import java.io.InputStream;

public final class SubSource extends SeekableSource
{

    private final long end;
    private final SeekableSource source;
    private final long start;

    public SubSource(SeekableSource seekablesource, long l, long l1)
    {
        source = seekablesource;
        start = clamp(l);
        // The second argument is a length. With a parent of length 100, start 80 and length 50,
        // end clamps to 100, so length() is 20.
        end = clamp(start + l1);
    }

    private final long clamp(long l)
    {
        if (l < 0L)
        {
            return 0L;
        }
        long l1 = l;
        if (l > source.length())
        {
            l1 = source.length();
        }
        return l1;
    }

    /**
     * Does nothing, and leaves the parent source open.
     */
    public final void close()
    {
    }

    public final long length()
    {
        return end - start;
    }

    protected final InputStream openRange(long l, long l1)
        throws IOException
    {
        // Offsets are relative to start. With start 80, openRange(10, 30) gives 90 and clamp(120)
        // = 100, so the parent is asked for 10 bytes at 90.
        long l2 = clamp(start + l);
        long l3 = clamp(l1 + l2);
        return source.openRange(l2, l3 - l2);
    }
}
