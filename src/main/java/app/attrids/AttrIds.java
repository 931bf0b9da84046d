/*
 * Holds one int constant, equal to the sole entry of AttrIdArrays.singleAttrIdList.
 */
package app.attrids;

public abstract class AttrIds {
   public static final int attrIdA = 2130968824;
}
