/*
 * Holds fourteen text values for one work-experience entry. All are set once by the constructor,
 * and the class has no setters, so an entry never changes after it is built. The getters return
 * exactly what was passed in, including null.
 */
package app.model;

/**
 * One work experience entry as the view screen builds it from the server row, all values as text.
 * The row's own experience is read by the list; the overall totals and fresher flag come from the
 * response itself and repeat on every entry.
 */
public class WorkDetailModel {
    private String joiningDate;
    private String lastWorkingDate;
    private String designation;
    private String salary;
    /**
     * Years and months are kept as separate strings, and nothing in this class combines or checks
     * them.
     */
    private String totalExpYears;
    private String totalExpMonths;
    private String relevantExpYears;
    private String relevantExpMonths;
    private String companyName;
    private String overallExpYears;
    private String overallExpMonths;
    private String overallRelevantExpYears;
    private String overallRelevantExpMonths;
    /**
     * Kept as text, and no parsing happens in this class.
     */
    private String isFresher;

    /**
     * All fourteen parameters are Strings in a fixed order, so swapping two arguments compiles
     * without error and stores values in the wrong fields. Match the order of the fields above.
     */
    public WorkDetailModel(String joiningDate, String lastWorkingDate, String designation, String salary,
                           String totalExpYears, String totalExpMonths, String relevantExpYears,
                           String relevantExpMonths, String companyName, String overallExpYears,
                           String overallExpMonths, String overallRelevantExpYears,
                           String overallRelevantExpMonths, String isFresher) {
        // No trimming or null checks: each argument is stored exactly as given.
        this.joiningDate = joiningDate;
        this.lastWorkingDate = lastWorkingDate;
        this.designation = designation;
        this.salary = salary;
        this.totalExpYears = totalExpYears;
        this.totalExpMonths = totalExpMonths;
        this.relevantExpYears = relevantExpYears;
        this.relevantExpMonths = relevantExpMonths;
        this.companyName = companyName;
        this.overallExpYears = overallExpYears;
        this.overallExpMonths = overallExpMonths;
        this.overallRelevantExpYears = overallRelevantExpYears;
        this.overallRelevantExpMonths = overallRelevantExpMonths;
        this.isFresher = isFresher;
    }

    public String getJoiningDate() {
        return joiningDate;
    }

    public String getLastWorkingDate() {
        return lastWorkingDate;
    }

    public String getDesignation() {
        return designation;
    }

    public String getSalary() {
        return salary;
    }

    public String getTotalExpYears() {
        return totalExpYears;
    }

    public String getTotalExpMonths() {
        return totalExpMonths;
    }

    public String getRelevantExpYears() {
        return relevantExpYears;
    }

    public String getRelevantExpMonths() {
        return relevantExpMonths;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getIsFresher() {
        return isFresher;
    }
}
