/*
 * Id and label pair for a spinner: the id stays hidden and the label is what the list shows.
 */
package model;

/**
 * An id/name pair for a spinner; the fields are read directly.
 */
public class SpinnerItem {
    public int id;
    public String name;

    public SpinnerItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Adapters that render items through toString, as ArrayAdapter does, display name.
     */
    @Override
    public String toString() {
        return name;
    }
}
