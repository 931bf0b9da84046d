/*
 * Exception with a nonzero install error code, whose message has the form "Install Error(code):
 * text", with the text looked up for that code.
 */
package app.install;

import n5.q_2;

public class InstallException extends q_2 {

    private final int errorCode;

    public InstallException(int errorCode) {
        super(String.format("Install Error(%d): %s", new Object[]{Integer.valueOf(errorCode), j5.a_2.a(errorCode)}));
        // The super call runs first, so the message lookup happens even for code 0 before it is
        // rejected.
        if(errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        } else {
            this.errorCode = errorCode;
        }
    }
}
