/*
 * Shows a scrollable vertical list of radio buttons, one per option string, and reports the index
 * of the button the user checks. The constructor registers the dialog as the group's listener,
 * then fills buttons in array order, so a list position equals the option's index. Any check
 * change runs onCheckedChanged, which calls the listener when one is set and then dismisses the
 * dialog, even when the change came from checkItem.
 */
package com.melnotia.emagic.yxbang.modules.worklist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.melnotia.emagic.yxbang.R;

import java.util.ArrayList;

public class OptionDialog extends Dialog implements RadioGroup.OnCheckedChangeListener {
    private ArrayList<RadioButton> buttons;
    private RadioGroup radioGroup;
    private int checkedIndex = 0;

    private OnOptionSelectedListener listener;

    public OptionDialog(Context context, String[] options) {
        super(context, R.style.common_dlg);
        ScrollView sv = new ScrollView(context);
        radioGroup = new RadioGroup(context);
        sv.addView(radioGroup, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));

        setContentView(sv);
        radioGroup.setOrientation(RadioGroup.VERTICAL);
        radioGroup.setOnCheckedChangeListener(this);

        addOptions(options);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (listener != null) {
            for (int i = 0; i < buttons.size(); i++) {
                if (buttons.get(i).getId() == checkedId) {
                    listener.onSelected(i);
                    break;
                }
            }
        }
        dismiss();
    }

    /**
     * The group is cleared first, then the button at index is checked only if index is below the
     * list size. For example, with three options checkItem(5) only clears.
     */
    public void checkItem(int index) {
        radioGroup.clearCheck();
        if (index < buttons.size()) {
            buttons.get(index).setChecked(true);
        }
    }

    public void clearSelection() {
        radioGroup.clearCheck();
    }

    public void setListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    private void addOptions(String[] options) {
        RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(5, 10, 5, 10);

        buttons = new ArrayList<>();
        for (String option : options) {
            RadioButton btn = new RadioButton(getContext());
            btn.setText(option);
            buttons.add(btn);
            radioGroup.addView(btn, lp);
        }
    }

    public interface OnOptionSelectedListener {
        void onSelected(int index);
    }
}
