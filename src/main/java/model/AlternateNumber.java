/*
 * Value holder for one alternate mobile number. The constructor sets the number, title and
 * selected flag together, and only the number can be read back.
 */
package model;

/**
 * One alternate mobile number of the candidate, with an optional title and a selected flag.
 */
public class AlternateNumber {
    private String number;
    private String title;
    private boolean selected;

    public AlternateNumber(String number, String title, boolean selected) {
        this.number = number;
        this.title = title;
        this.selected = selected;
    }

    public String getNumber() {
        return number;
    }
}
