/*
 * Shows a payment result message carried in the launching intent and closes the screen when the
 * finish view is tapped.
 */
package com.melnotia.emagic.yxbang.modules.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.rx.ViewClicks;

public class PaySuccessActivity extends ToolBarActivity {

    @BindView(R.id.id_finish_pay)
    TextView tv_finish;
    @BindView(R.id.textView)
    TextView textView;

    /**
     * The text travels under the key "result", which showResult reads back; a missing extra leaves
     * the text view empty.
     */
    public static Intent newIntent(Context context, String result) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("result", result);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        showResult();
        bindFinishButton();

    }

    private void showResult() {
        String result = getIntent().getStringExtra("result");
        setToolbarTitle("");
        textView.setText(result);
    }

    private void bindFinishButton() {
        // Unlike the other screens' buttons this click is not throttled; each tap simply calls
        // finish.
        ViewClicks.clicks(tv_finish,v->finish());
    }
}
