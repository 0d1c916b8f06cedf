/*
 * Shows a full-width dialog pinned to the bottom of the screen with two text rows, each tied to an
 * Option that holds a label and a value. The caller builds it with an OptionListener, passes both
 * options through setOptions, then shows it. onCreate binds the views, copies the labels and wires
 * the clicks. Tapping a row passes that row's Option to the listener and closes the dialog.
 */
package com.melnotia.emagic.yxbang.modules.market.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.rx.ViewClicks;

/**
 * Desction:底部双选项dialog
 */
public class BottomSheetDialog extends Dialog {

    private Context context;
    private OptionListener listener;

    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.tv_text2)
    TextView tvText2;

    private Option option1;
    private Option option2;

    public BottomSheetDialog(@NonNull Context context, OptionListener listener) {
        super(context, R.style.BottomDialog);
        Window window = getWindow();
        // Layout is changed only when a window exists; zero decor padding together with
        // MATCH_PARENT width lets the content reach both screen edges.
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER|Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before bindTexts and bindClicks touch tvText1 and tvText2.
        setContentView(R.layout.dialog_bottom_sheet);
        ButterKnife.bind(this);
        bindTexts();
        bindClicks();
    }

    /**
     * Must be called before the dialog is first shown, since onCreate reads both labels. Later
     * calls change which option a click reports, but not the displayed texts.
     */
    public void setOptions(Option option1, Option option2) {
        this.option1 = option1;
        this.option2 = option2;
    }

    private void bindTexts() {
        tvText1.setText(option1.getLabel());
        tvText2.setText(option2.getLabel());
    }

    public interface OptionListener {
        void onSelect(Option option);
    }

    /**
     * label is only read for the row text, while the whole object, value included, is what
     * onSelect receives.
     */
    public static class Option {
        private String label;
        private String value;

        public Option(String label, String value) {
            this.label = label;
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    private void bindClicks() {

        // Each row reports its own option and dismisses only when a listener is set; with a null
        // listener a tap leaves the dialog open.
        ViewClicks.clicksThrottled(tvText1,1000, aVoid -> {
            if(listener != null) {
                listener.onSelect(option1);
                dismiss();
            }
        });

        ViewClicks.clicksThrottled(tvText2,1000, aVoid -> {
            if(listener != null) {
                listener.onSelect(option2);
                dismiss();
            }
        });
    }
}
