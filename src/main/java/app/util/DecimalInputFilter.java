package app.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter{
    private Pattern pattern;
    public DecimalInputFilter(int meters, int decimal){

        pattern = Pattern.compile("[0-9]{0," + (meters-1) + "}+((\\.[0-9]{0," + (decimal-1) + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        if(!pattern.matcher(dest).matches())
            return "";
        return null;
    }
}
