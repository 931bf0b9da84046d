/*
 * Value holder for one education record. The constructor sets all five fields as strings, and
 * there are no setters, so an entry keeps the values it was built with.
 */
package model;

/**
 * One education entry as the view screen copies it from the server: category, board, institute,
 * percentage and passing year, all as text.
 */
public class EducationEntry {
    private String category;
    private String board;
    private String institute;
    private String percentage;
    private String passYear;

    /**
     * The argument order is category, board, institute, percentage, passYear. All five are String,
     * so swapped arguments still compile and store the wrong values silently.
     */
    public EducationEntry(String category, String board, String institute, String percentage, String passYear) {
        this.category = category;
        this.board = board;
        this.institute = institute;
        this.percentage = percentage;
        this.passYear = passYear;
    }

    public String getCategory() {
        return category;
    }

    public String getBoard() {
        return board;
    }

    public String getInstitute() {
        return institute;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getPassYear() {
        return passYear;
    }
}
