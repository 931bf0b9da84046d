/*
 * Value holder that pairs a drop-down choice's id, kept as a string, with the name shown. Both are
 * fixed by the constructor, and there are no setters.
 */
package models;

/**
 * One attendance choice of the drop-down: its id and the name shown.
 */
public class AttendanceDropDownItem {
    private String id;
    private String fullName;

    public AttendanceDropDownItem(String id, String fullName) {
        this.id = id;
        this.fullName = fullName;
    }

    public String getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }
}
