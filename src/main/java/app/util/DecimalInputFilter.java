/*
 * Input filter that keeps a text field to a decimal number with at most a given count of whole
 * digits and of fraction digits. Each edit is checked by building the text it would leave and
 * matching it against one compiled pattern.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter{
    private Pattern pattern;
    public DecimalInputFilter(int meters, int decimal){

        // Matches up to meters digits plus an optional dot and up to decimal fraction digits, or
        // an empty string, or a lone dot. With meters 5 and decimal 2, "12345.67" and ".5" pass,
        // but "123456" and "1.234" fail.
        pattern = Pattern.compile("[0-9]{0," + meters + "}+((\\.[0-9]{0," + decimal + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        // A typed edit is checked by the text it leaves. Replacing the whole text, as setText does with
        // a computed amount (a run km may be negative until validation refuses it), is let through.
        String result = dest.subSequence(0, dstart).toString() + charSequence.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if(!(dstart == 0 && dend == dest.length()) && !pattern.matcher(result).matches())
            return "";
        return null;
    }
}
