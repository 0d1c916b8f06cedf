// Stand-in for the unidentified fluent form-validation library the login screens used (obfuscated as org.b.a): not served by Maven Central; a small working replacement.
package org.formvalidation;

import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * The rules one text field must meet: required, minimum and maximum length, and a pattern the
 * whole value must match. The value is the field's text without whitespace, so separators that
 * a formatting editor inserts (e.g. "138 1234 5678") are not counted. On failure the field shows
 * an error naming it by its label; on success its error is cleared.
 */
public class FieldSpec {
    private final TextView view;
    private final String label;
    private boolean required;
    private long minLength = -1;
    private long maxLength = -1;
    private Pattern pattern;

    private FieldSpec(TextView view, String label) {
        this.view = view;
        this.label = label == null ? "" : label;
    }

    public static FieldSpec of(TextView view, String label) {
        return new FieldSpec(view, label);
    }

    public FieldSpec required() {
        required = true;
        return this;
    }

    public FieldSpec minLength(long minLength) {
        this.minLength = minLength;
        return this;
    }

    public FieldSpec maxLength(long maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    /**
     * A null or empty regex sets no pattern.
     */
    public FieldSpec regex(String regex) {
        pattern = regex == null || regex.isEmpty() ? null : Pattern.compile(regex);
        return this;
    }

    public boolean validate() {
        String error = check(value());
        view.setError(error);
        return error == null;
    }

    private String value() {
        CharSequence text = view.getText();
        return text == null ? "" : text.toString().replaceAll("\\s", "");
    }

    private String check(String value) {
        if (value.isEmpty()) {
            return required ? "请输入" + label : null;
        }
        if (minLength >= 0 && value.length() < minLength) {
            return label + "不能少于" + minLength + "位";
        }
        if (maxLength >= 0 && value.length() > maxLength) {
            return label + "不能多于" + maxLength + "位";
        }
        if (pattern != null && !pattern.matcher(value).matches()) {
            return label + "格式不正确";
        }
        return null;
    }
}
