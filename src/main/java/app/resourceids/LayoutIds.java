/*
 * Groups three int constants as static fields of an abstract holder class.
 */
package app.resourceids;

public abstract class LayoutIds {
   public static final int layoutIdA = 2131427330;
   public static final int layoutIdB = 2131427367;
   public static final int layoutIdC = 2131427379;
}
