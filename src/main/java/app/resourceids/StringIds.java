/*
 * Holds a single int constant as a static field of an abstract holder class.
 */
package app.resourceids;

public abstract class StringIds {
   public static final int stringIdA = 2131820544;
}
