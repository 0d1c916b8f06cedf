package com.melnotia.emagic.yxbang.modules.worklist.dialog;

import android.content.Context;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnotia.emagic.yxbang.data.entities.response.WorkOptionResp;

import java.util.List;

/**
 * A form field whose value is one of the server's options: its view shows the chosen option's
 * name, the first one until the user picks another from the list dialog.
 */
public class OptionPicker {
    private final TextView view;
    private List<WorkOptionResp.ListBean> options;
    private String value;

    public OptionPicker(TextView view) {
        this.view = view;
    }

    /**
     * Takes the loaded options and chooses the first; a reply without options changes nothing.
     */
    public void setOptions(WorkOptionResp response) {
        if (response != null && response.getList() != null && !response.getList().isEmpty()) {
            options = response.getList();
            choose(0);
        }
    }

    /**
     * The chosen option's value; null until the options have loaded.
     */
    public String getValue() {
        return value;
    }

    /**
     * Lists the options' names, and picking one chooses it. Does nothing before they have loaded.
     */
    public void showDialog(Context context) {
        if (options == null) {
            return;
        }
        String[] names = new String[options.size()];
        for (int i = 0; i < options.size(); i++) {
            names[i] = options.get(i).getDicName();
        }
        new MaterialDialog.Builder(context)
                .items(names)
                .itemsCallback((dialog, itemView, which, text) -> choose(which))
                .show();
    }

    private void choose(int index) {
        view.setText(options.get(index).getDicName());
        value = options.get(index).getDicValue();
    }
}
