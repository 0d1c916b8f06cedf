package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.account.AccountManager;
import com.melnotia.emagic.yxbang.compat.gesturelock.util.GestureLockChecker;
import com.melnotia.emagic.yxbang.data.session.SessionManager;
import com.melnotia.emagic.yxbang.modules.setting.presenter.VersionPresenter;
import com.melnotia.emagic.yxbang.modules.setting.view.BaseMarkerView;
import com.melnotia.library.util.FileNameGenerator;
import com.melnotia.library.rx.ViewClicks;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Settings screen with cache clearing, about, and logout. VersionPresenter is driven from the
 * lifecycle callbacks.
 */
public class SettingsActivity extends ToolBarActivity implements BaseMarkerView {
    private static final String TAG = SettingsActivity.class.getSimpleName();

    @Inject
    VersionPresenter presenter;

    @BindView(R.id.setting_clear_cache_tv)
    TextView mSettingClearCacheTv;

    @BindView(R.id.setting_feedback_tv)
    TextView mSettingFeedbackTv;

    @BindView(R.id.setting_about_tv)
    TextView mSettingAboutTv;

    @BindView(R.id.setting_logout_btn)
    Button mSettingLogoutBtn;
    private ProgressDialog progressDialog;
    private MaterialDialog logoutDialog;

    /**
     * A single task instance is kept in a field. Since an AsyncTask runs only once, cache clearing
     * can happen at most once per activity instance.
     */
    @SuppressLint("StaticFieldLeak")
    private AsyncTask<Void, Void, Void> clearCacheTask = new AsyncTask<Void, Void, Void>() {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground starts.
            Glide.get(getApplicationContext()).clearMemory();
        }

        @Override
        protected Void doInBackground(Void... params) {
            FileNameGenerator.clearCache(getContext());
            Glide.get(getApplicationContext()).clearDiskCache();
            try {
                // Holds the task for 2000 ms after clearing, so the toast appears no sooner than
                // that.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                // Interruption is only logged, and the success toast still shows.
                ThrowableExtension.printStackTrace(e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Toast.makeText(SettingsActivity.this, "清除成功", Toast.LENGTH_SHORT).show();
        }
    };

    public static Intent newIntent(Context context){
        return new Intent(context, SettingsActivity.class);
    }

    private void initToolbar(){
        setToolbarTitle("设置");
    }

    private void bindClickListeners(){
        ViewClicks.clicks(mSettingClearCacheTv, aVoid -> {
            // an AsyncTask can only be executed once
            if (clearCacheTask.getStatus() == AsyncTask.Status.PENDING) {
                clearCacheTask.execute();
            }
        });
        ViewClicks.clicks(mSettingFeedbackTv, aVoid -> {

        });
        ViewClicks.clicks(mSettingAboutTv, aVoid -> {
            getNavigator().openAbout(getContext());
        });
        ViewClicks.clicks(mSettingLogoutBtn, aVoid -> {
            showLogoutDialog();
        });
    }

    private void showLogoutDialog() {
        if (logoutDialog == null) {
            // The dialog is built on first use and reused on later taps.
            logoutDialog = new MaterialDialog.Builder(getContext())
                    .title("提示")
                    .content("是否要注销账号?")
                    .negativeText("取消")
                    .positiveText("退出")
                    .onNegative((dialog, which) -> dialog.dismiss())
                    .onPositive((dialog, which) -> {
                        // Account, gesture lock, application state and session are cleared before
                        // the login screen opens.
                        AccountManager.getInstance(getContext()).clearAccount();
                        GestureLockChecker.clearGestureLock(getContext());

                        EmagicApplication.getInstance().logout();
                        SessionManager.getInstance().clearSession();
                        // NEW_TASK together with CLEAR_TASK drops the whole back stack, so back
                        // cannot return to this screen after logout.
                        getNavigator().openLoginWithFlags(getContext(), "",
                                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    })
                    .build();
        }
        logoutDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        Timber.tag(TAG);
        // Attached in onCreate so the presenter has its view before onResume calls the presenter's.
        presenter.attachView(this);
        initToolbar();
        bindClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgressDialog();
        presenter.onDestroy();
    }

    @Override
    public void showProgressDialog() {
        // The dialog is built once and reused. It cannot be cancelled, so it stays up until
        // hideProgressDialog.
        if(progressDialog == null){
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在验证");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

}
