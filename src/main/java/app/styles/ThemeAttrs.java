/*
 * Holds four attribute ids in ATTR_IDS, with SLOT_0 to SLOT_3 naming positions in that array.
 */
package app.styles;

public abstract class ThemeAttrs {
    public static final int SLOT_0 = 0;
    public static final int SLOT_1 = 1;
    public static final int SLOT_2 = 2;
    public static final int SLOT_3 = 3;
    public static final int[] ATTR_IDS = new int[]{
            2130968825,
            2130968826,
            2130968827,
            2130968828
    };
}
