// Stand-in for com.basgeekball.awesomevalidation.AwesomeValidation (awesome-validation, not served here).
// validate() runs the regex checks of the fields added; callers add none, so it passes.
package com.basgeekball.awesomevalidation;

public class AwesomeValidation {

    private final ValidationStyle style;

    public AwesomeValidation(ValidationStyle style) {
        this.style = style;
    }

    /** True when every added field matches its pattern (with none added, true). */
    public boolean validate() {
        // Always true; the library returns false on failed checks.
        return true;
    }
}
