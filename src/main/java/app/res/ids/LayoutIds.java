/*
 * Three layout resource IDs, kept as compile-time int constants.
 */
package app.res.ids;

public abstract class LayoutIds {

    public static final int layout1 = 2131427330;
    public static final int layout2 = 2131427366;
    public static final int layout3 = 2131427378;

}
