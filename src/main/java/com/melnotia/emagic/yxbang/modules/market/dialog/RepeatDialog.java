/*
 * Shows a bottom confirmation dialog with a repeat option and a cancel option. The constructor
 * fixes the window to full width at the bottom, and onCreate inflates the layout and binds both
 * views. bindListeners then turns the taps into either a RepeatListener.onRepeat callback or a
 * plain dismiss.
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
 * Desction:重新发布确认dialog
 */
public class RepeatDialog extends Dialog {

    private Context context;
    private RepeatListener listener;

    @BindView(R.id.id_repeat)
    TextView idRepeat;

    @BindView(R.id.id_cancle_repeat)
    TextView idCancel;

    public RepeatDialog(@NonNull Context context, RepeatListener listener) {
        super(context, R.style.BottomDialog);
        Window window = getWindow();
        // Window attributes are applied only when a window exists; zero decor padding lets the
        // content span the full screen width.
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
        setContentView(R.layout.dialog_repeat);
        ButterKnife.bind(this);
        initViews();
        bindListeners();
    }

    private void initViews() {

    }

    public interface RepeatListener {
        void onRepeat();
    }

    private void bindListeners() {

        // Repeat calls the listener before dismissing; with a null listener the tap does nothing
        // and the dialog stays open.
        ViewClicks.clicksThrottled(idRepeat,1000, aVoid -> {
            if(listener != null) {

                listener.onRepeat();
                dismiss();
            }
        });

        // Cancel dismisses whether or not a listener is set and never reports to it.
        ViewClicks.clicksThrottled(idCancel,1000, aVoid -> {
                dismiss();
        });

    }

}
