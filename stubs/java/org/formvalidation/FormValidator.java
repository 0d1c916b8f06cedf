// Stand-in for the unidentified fluent form-validation library the login screens used (obfuscated as org.b.a): not served by Maven Central; a small working replacement.
package org.formvalidation;

import java.util.ArrayList;
import java.util.List;

/**
 * A form's field specs. validate() checks every field (each shows or clears its own error) and
 * tells whether all of them passed.
 */
public class FormValidator {
    private final List<FieldSpec> fields = new ArrayList<>();

    public FormValidator add(FieldSpec field) {
        fields.add(field);
        return this;
    }

    public boolean validate() {
        boolean valid = true;
        for (FieldSpec field : fields) {
            valid &= field.validate();
        }
        return valid;
    }
}
