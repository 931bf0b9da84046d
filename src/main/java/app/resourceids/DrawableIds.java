/*
 * Groups four int constants whose values are consecutive, each one greater than the last.
 */
package app.resourceids;

public abstract class DrawableIds {
   public static final int drawableIdA = 2130837534;
   public static final int drawableIdB = 2130837535;
   public static final int drawableIdC = 2130837536;
   public static final int drawableIdD = 2130837537;
}
