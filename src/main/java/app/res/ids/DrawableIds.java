/*
 * Four consecutive drawable resource IDs, kept as compile-time int constants.
 */
package app.res.ids;

public abstract class DrawableIds {

    public static final int icon1 = 2130837534;
    public static final int icon2 = 2130837535;
    public static final int icon3 = 2130837536;
    public static final int icon4 = 2130837537;

}
