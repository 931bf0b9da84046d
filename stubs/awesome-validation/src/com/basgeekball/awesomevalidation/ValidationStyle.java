// Stand-in for com.basgeekball.awesomevalidation.ValidationStyle (awesome-validation, not served here):
// how a failed check is shown.
package com.basgeekball.awesomevalidation;

public enum ValidationStyle {
    /**
     * Only BASIC here; the library also has COLORATION and UNDERLABEL.
     */
    BASIC
}
