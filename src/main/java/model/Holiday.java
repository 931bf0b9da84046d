/*
 * Value holder for one holiday. Name and date are set once in the constructor, and the date stays
 * the server's unparsed string.
 */
package model;

/**
 * One holiday row: its name and date as the server gives them.
 */
public class Holiday {
    private String name;
    private String date;

    public Holiday(String name, String date) {
        this.name = name;
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }
}
