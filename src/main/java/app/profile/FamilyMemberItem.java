/*
 * Plain holder for one family member row, filled once through the constructor and read through
 * getters, with no setters. Every field is a reference type, so any of them can hold null. The
 * four share amounts are boxed Doubles, so unboxing a null one into a double throws a
 * NullPointerException.
 */
package app.profile;

/**
 * One family member row as the view screen copies it from the server: relation, name, date of
 * birth (shown as the age column), occupation, the PF/ESIC/gratuity/insurance shares, address and
 * the nominee and residing flags.
 */
public class FamilyMemberItem {
    private String relation;
    private String name;
    /**
     * Kept as the text passed to the constructor; nothing in this class works an age out of a
     * birth date.
     */
    private String age;
    private String occupation;
    /**
     * Boxed so that a missing share can stay null rather than turning into 0.0.
     */
    private Double pf;
    private Double esic;
    private Double gratuity;
    private Double insurance;
    private String address;
    private String nominee;
    private String residing;

    public FamilyMemberItem(String relation, String name, String age, String occupation, Double pf,
                            Double esic, Double gratuity, Double insurance, String address,
                            String nominee, String residing) {
        this.relation = relation;
        this.name = name;
        this.age = age;
        this.occupation = occupation;
        this.pf = pf;
        this.esic = esic;
        this.gratuity = gratuity;
        this.insurance = insurance;
        this.address = address;
        this.nominee = nominee;
        this.residing = residing;
    }

    public String getRelation() {
        return relation;
    }

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public String getOccupation() {
        return occupation;
    }

    public Double getPf() {
        return pf;
    }

    public Double getEsic() {
        return esic;
    }

    public Double getGratuity() {
        return gratuity;
    }

    public Double getInsurance() {
        return insurance;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored String as it is, not a boolean.
     */
    public String isNominee() {
        return nominee;
    }

    public String isResiding() {
        return residing;
    }
}
