/*
 * A single style resource ID, kept as a compile-time int constant.
 */
package app.res.ids;

public abstract class StyleIds {

    public static final int style1 = 2131820544;

}
