/*
 * Static checks that throw NullPointerException or IllegalStateException with a caller-supplied
 * message.
 */
package oblanex;

public abstract class Preconditions
{

    public static Object checkNotNull(Object obj, Object obj1)
    {
        if (obj == null)
        {
            // The message is cast to String, so any other type throws ClassCastException instead.
            throw new NullPointerException((String) obj1);
        } else
        {
            // The checked value is returned so the call can be used inline.
            return obj;
        }
    }

    public static void checkState(boolean flag, Object obj)
    {
        if (!flag)
        {
            throw new IllegalStateException(String.valueOf(obj));
        } else
        {
            return;
        }
    }
}
