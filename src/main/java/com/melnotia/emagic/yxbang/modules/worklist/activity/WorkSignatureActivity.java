package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.widgets.SignatureView;
import com.melnotia.library.rx.ViewClicks;
import com.melnotia.library.util.FileNameGenerator;

import java.io.File;

/**
 * The customer signs on the pad; saving writes the signature to a PNG in the cache folder and
 * returns its file Uri as the result data.
 */
public class WorkSignatureActivity extends ToolBarActivity {

    @BindView(R.id.id_signature)
    SignatureView signatureView;
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.btn_save)
    Button btnCommit;

    public static Intent createIntent(Context context) {
        return new Intent(context, WorkSignatureActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_signature);
        ButterKnife.bind(this);
        setToolbarTitle("客户签名");
        ViewClicks.clicksThrottled(btnClear, 1000L, v -> signatureView.clear());
        ViewClicks.clicksThrottled(btnCommit, 1000L, v -> saveSignature());
    }

    private void saveSignature() {
        File file = new File(getCacheDir(), FileNameGenerator.generate(FileNameGenerator.FileType.FILE_TYPE_IMAGE));
        // An untouched pad saves nothing.
        if (signatureView.saveToFile(file.getAbsolutePath())) {
            setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            finish();
        } else {
            showError("请先签名");
        }
    }
}
