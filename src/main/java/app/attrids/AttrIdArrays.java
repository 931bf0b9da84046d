/*
 * Holds two constant int arrays; the one-element array repeats the value of AttrIds.attrIdA.
 */
package app.attrids;

public abstract class AttrIdArrays {
   public static final int[] attrIdList = new int[]{2130968708, 2130968712, 2130968713, 2130969664, 2130969666, 2130969667, 2130969668, 2130969670};
   public static final int[] singleAttrIdList = new int[]{2130968824};
}
