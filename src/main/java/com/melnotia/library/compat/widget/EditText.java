/*
 * Keeps the text split into fixed-size groups joined by a separator. The first setSeparator call
 * installs a TextWatcher. Before each edit, the watcher notes whether the edit removes exactly one
 * separator. After the edit, it calls format. format strips all separators and, when a separator
 * was removed, deletes the character in front of it instead. It then rebuilds the groups and puts
 * the cursor back after the same number of characters. The formatting flag makes the watcher
 * ignore the replace that format does itself. Until a pattern and a non-empty separator are set,
 * text is left as typed.
 */
package com.melnotia.library.compat.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * An EditText that can show its input in groups, e.g. a phone number as "138 1234 5678" with
 * setSeparator(new int[]{3, 4, 4}, " "); getNonSeparatorText() gives the input without the
 * separators. With a pattern set, input longer than the groups together is cut off.
 */
public class EditText extends AppCompatEditText {

    /**
     * Group lengths in display order. While null, format does nothing.
     */
    private int[] pattern;
    private String separator = "";
    private boolean formatting;
    /**
     * Start index of a separator removed by the last edit, or -1. It is set before the edit and
     * read and reset by format.
     */
    private int deletedSeparator = -1;

    public EditText(Context context) {
        super(context);
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSeparator(int[] pattern, String separator) {
        // The watcher is added only on the first call, so later calls change the pattern without
        // adding a second listener.
        boolean first = this.pattern == null;
        this.pattern = pattern;
        this.separator = separator == null ? "" : separator;
        if (first) {
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (!formatting) {
                        // Example: backspace over the space in "138 1234" removes count 1, adds
                        // after 0, and the removed text equals " ", so this records start 3.
                        deletedSeparator = after == 0 && count > 0 && count == separator.length()
                                && TextUtils.equals(s.subSequence(start, start + count), separator) ? start : -1;
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    format(s);
                }
            });
        }
        // Reformats the current text right away, so text already entered follows the new groups.
        format(getText());
    }

    /**
     * The text with every separator removed.
     */
    public String getNonSeparatorText() {
        String text = getText() == null ? "" : getText().toString();
        return TextUtils.isEmpty(separator) ? text : text.replace(separator, "");
    }

    private void format(Editable editable) {
        if (formatting || editable == null || pattern == null || TextUtils.isEmpty(separator)) {
            return;
        }
        String raw = editable.toString().replace(separator, "");
        int cursor = getSelectionEnd();
        // Characters (not separators) in front of the cursor, to put it back after them.
        int before = cursor < 0 ? raw.length()
                : editable.subSequence(0, Math.min(cursor, editable.length())).toString().replace(separator, "").length();
        // Example: in "138 1234" with the cursor after the space, backspace gives "1381234",
        // before 3, raw "1381234". Here raw becomes "131234" and before 2, so the text is "131
        // 234" with the cursor after "13".
        if (deletedSeparator >= 0 && before > 0 && before <= raw.length()) {
            // Only a separator was deleted: delete the character in front of it instead.
            raw = raw.substring(0, before - 1) + raw.substring(before);
            before--;
        }
        deletedSeparator = -1;

        StringBuilder formatted = new StringBuilder();
        int index = 0;
        int newCursor = -1;
        // Stops when the groups or the characters run out. Characters beyond the sum of the group
        // lengths are dropped, and a separator is only put in front of a group that gets
        // characters.
        for (int g = 0; g < pattern.length && index < raw.length(); g++) {
            if (g > 0) {
                formatted.append(separator);
            }
            int end = Math.min(raw.length(), index + pattern[g]);
            for (; index < end; index++) {
                if (index == before) {
                    newCursor = formatted.length();
                }
                formatted.append(raw.charAt(index));
            }
        }
        // A cursor after the last character never matches an index in the loop, so it goes to the
        // end.
        if (newCursor < 0) {
            newCursor = formatted.length();
        }
        // Only a real change is written back. The replace fires the watcher again, and the
        // formatting flag makes that nested format return at once.
        if (!formatted.toString().equals(editable.toString())) {
            formatting = true;
            editable.replace(0, editable.length(), formatted);
            formatting = false;
        }
        // Clamped because the new text can be shorter than newCursor when input was cut off.
        setSelection(Math.min(newCursor, length()));
    }
}
