/*
 * Bottom sheet offering six work-order actions, each reported to an ActionListener as an int code
 * from 1 to 6 before the dialog closes. The constructor stretches the window to full width at the
 * screen bottom; onCreate then binds the views, greys the icons and wires throttled clicks. Call
 * setActionEnabled before the first show: its value sets the icons once in onCreate, while the
 * click handlers read the current value on every click.
 */
package com.melnotia.emagic.yxbang.modules.worklist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.rx.ViewClicks;

public class WorkActionDialog extends Dialog {

    @BindView(R.id.id_gdfk)
    LinearLayout idGdfk;
    @BindView(R.id.id_pjsq)
    LinearLayout idPjsq;
    @BindView(R.id.id_gzqr)
    LinearLayout idGzqr;
    @BindView(R.id.id_dk)
    LinearLayout idDk;
    @BindView(R.id.id_wgzm)
    LinearLayout idWgzm;
    @BindView(R.id.id_pjjh)
    LinearLayout idPjjh;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.iv_gdfk)
    ImageView ivGdfk;
    @BindView(R.id.iv_pjsq)
    ImageView ivPjsq;
    @BindView(R.id.iv_gzqr)
    ImageView ivGzqr;
    @BindView(R.id.iv_dk)
    ImageView ivDk;
    @BindView(R.id.iv_wgzm)
    ImageView ivWgzm;
    @BindView(R.id.iv_pjjh)
    ImageView ivPjjh;

    private Context context;
    private ActionListener listener;
    private boolean actionEnabled;

    public WorkActionDialog(@NonNull Context context, ActionListener listener) {
        super(context, R.style.BottomDialog);

        // Zero padding on the decor view together with MATCH_PARENT width lets the content reach
        // both screen edges, while the height wraps the layout.
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            window.setAttributes(lp);
        }

        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_work_detail_action);
        ButterKnife.bind(this);

        applyGreyIcons();
        setListeners();
    }

    public void setActionEnabled(boolean actionEnabled) {
        this.actionEnabled = actionEnabled;
    }

    /**
     * When actions are disabled, only five icons are swapped to grey variants. ivPjjh keeps its
     * layout image, which matches the click rule below, where idPjjh still works. With
     * actionEnabled true nothing changes here.
     */
    private void applyGreyIcons() {
        if (!actionEnabled) {
            ivGdfk.setImageResource(R.mipmap.ic_gdfk_grey);
            ivPjsq.setImageResource(R.mipmap.ic_pjsq_grey);
            ivGzqr.setImageResource(R.mipmap.ic_gzqr_grey);
            ivDk.setImageResource(R.mipmap.ic_dk_grey);
            ivWgzm.setImageResource(R.mipmap.ic_wgzm_grey);
        }
    }

    private void setListeners() {
        ViewClicks.clicksThrottled(tvCancel, 1000L, v -> dismiss());
        // Codes 1 to 5 go to idGdfk, idPjsq, idGzqr, idDk and idWgzm, in that order. Each one
        // fires and dismisses only when a listener exists and actionEnabled is true; otherwise the
        // click is ignored and the dialog stays open.
        ViewClicks.clicksThrottled(idGdfk, 1000L, v -> {
            if (listener != null && actionEnabled) {
                listener.onActionSelected(1);
                dismiss();
            }
        });
        ViewClicks.clicksThrottled(idPjsq, 1000L, v -> {
            if (listener != null && actionEnabled) {
                listener.onActionSelected(2);
                dismiss();
            }
        });
        ViewClicks.clicksThrottled(idGzqr, 1000L, v -> {
            if (listener != null && actionEnabled) {
                listener.onActionSelected(3);
                dismiss();
            }
        });
        ViewClicks.clicksThrottled(idDk, 1000L, v -> {
            if (listener != null && actionEnabled) {
                listener.onActionSelected(4);
                dismiss();
            }
        });
        ViewClicks.clicksThrottled(idWgzm, 1000L, v -> {
            if (listener != null && actionEnabled) {
                listener.onActionSelected(5);
                dismiss();
            }
        });
        // Code 6 skips the actionEnabled check, so this row works even when the other five are
        // disabled.
        ViewClicks.clicksThrottled(idPjjh, 1000L, v -> {
            if (listener != null) {
                listener.onActionSelected(6);
                dismiss();
            }
        });
    }

    public interface ActionListener {
        void onActionSelected(int action);
    }
}
