package com.melnotia.emagic.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Rejects an edit when the text it would produce does not match the whole pattern. Clearing the
 * field is always allowed. Example: with "^[a-zA-Z0-9_]+" typing "ab1" is kept, typing "-" is not.
 */
public class RegexInputFilter implements InputFilter {
    private final Pattern pattern;

    public RegexInputFilter(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = new StringBuilder()
                .append(dest, 0, dstart)
                .append(source, start, end)
                .append(dest, dend, dest.length())
                .toString();
        if (result.isEmpty() || pattern.matcher(result).matches()) {
            return null;
        }
        return "";
    }
}
