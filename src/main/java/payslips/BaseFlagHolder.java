/*
 * Base class holding one protected flag that starts false.
 */
package payslips;

public class BaseFlagHolder {
    protected boolean active = false;
}
