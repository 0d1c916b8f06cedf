/*
 * Lets a user file feedback on one work item (a date, a processing method picked from options the
 * presenter loads, and free text) and then submit it. onCreate binds the views, reads the work id
 * from the Intent built by createIntent, attaches the activity as the presenter's view and asks it
 * to load options. The presenter then calls back showOptions, the progress methods and
 * onFeedbackSuccess. The chosen method is kept in selectedMethod, set first from the first loaded
 * option and later by the picker dialog. It must be non-empty, along with the text, before the
 * confirm menu item builds WorkFeedBackParams and submits. onDestroy releases the presenter.
 */
package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.account.AccountManager;
import com.melnotia.emagic.yxbang.data.entities.request.WorkFeedBackParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.WorkOptionResp;
import com.melnotia.emagic.yxbang.modules.worklist.view.WorkFeedBackView;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkFeedBackPresenter;
import com.melnotia.library.rx.ViewClicks;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 工作反馈
 */

public class WorkFeedbackActivity extends ToolBarActivity implements WorkFeedBackView {

    /**
     * Shows the chosen date and opens the date picker when tapped; its text is sent as the time
     * field on submit.
     */
    @BindView(R.id.id_work_time)
    TextView tv_worktime;

    @BindView(R.id.id_input_detail_feedback_info)
    EditText et_fankui_content;

    @BindView(R.id.id_processing_method_tel)
    LinearLayout methodLayout;

    @BindView(R.id.tv_method)
    TextView tvMethod;

    private ProgressDialog progressDialog;
    /**
     * Options from the last non-empty showOptions call; they stay null until then, so the method
     * dialog has no rows before loading finishes.
     */
    private List<WorkOptionResp.ListBean> options;

    @Inject
    WorkFeedBackPresenter presenter;
    /**
     * Read from the "extra:workId" extra in initData; submitting is skipped while it is empty.
     */
    private String workId;
    /**
     * Holds the dic value of the picked option, not its display name; isInputValid requires it to
     * be non-empty.
     */
    private String selectedMethod;

    /**
     * The extra key here must match the one initData reads back.
     */
    public static Intent createIntent(Context context, String workId) {
        Intent intent = new Intent(context, WorkFeedbackActivity.class);
        intent.putExtra("extra:workId", workId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_feedback);
        // Views must be bound before initData writes the date into tv_worktime and before
        // bindClicks attaches listeners to them.
        ButterKnife.bind(this);
        initData();
        bindClicks();

    }

    private void initData() {
        setToolbarTitle("");
        workId  = getIntent().getStringExtra("extra:workId");
        // The view is attached before loadOptions so the presenter can deliver showOptions back to
        // this activity.
        presenter.attachView(this);
        presenter.loadOptions();
        // Prefills today's date in year-month-day form, so a time is sent even if the picker is
        // never opened.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        tv_worktime.setText(dateFormat.format(new Date()));
    }

    private void bindClicks() {
        // Throttling at 1000 ms keeps a quick double tap from opening two dialogs.
        ViewClicks.clicksThrottled(tv_worktime, 1000, v -> showDatePicker());
        ViewClicks.clicksThrottled(methodLayout, 1000, v -> showMethodDialog());
    }

    private void showDatePicker() {
        // The picker opens on today's date, not on the date currently shown in tv_worktime.
        Calendar  c = Calendar.getInstance();
        int y = c.get(Calendar.YEAR);
        int m = c.get(Calendar.MONTH);
        int d = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog  datePickerDialog=new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            // monthOfYear is zero-based in the picker callback, hence the +1.
            tv_worktime.setText(String.format("",year,monthOfYear+1,dayOfMonth));
        },y,m,d);
        datePickerDialog.show();
    }

    private void showMethodDialog() {
        // The array size follows options, so with no options loaded the dialog is built with zero
        // items.
        String[] names = new  String[options == null ? 0 : options.size()];

        if (options != null) {

            for (int i = 0;i<options.size();i++) {
                names[i] = options.get(i).getDicName();
            }
        }
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
        dialog.items(names);
        dialog.itemsCallback((dialog1, itemView, which, text) -> {

            // which indexes both names and options, because names was filled from options in the
            // same order.
            tvMethod.setText(names[which]);
            selectedMethod = options.get(which).getDicValue();
            // Also stores the chosen value through AccountManager, so it outlives this screen.
            AccountManager.getInstance(WorkFeedbackActivity.this).saveMethod(selectedMethod);

        });
        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_confirm supplies the confirmfankui_menu item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.confirmfankui_menu) {
            if (isInputValid()) {
                // The session token is sent as the user id; with no token or no work id the tap
                // does nothing and shows no error.
                String userId = EmagicApplication.getInstance().getSessionToken();
                if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(workId)) {
                    WorkFeedBackParams params = new WorkFeedBackParams();
                    params.setUserId(userId);
                    params.setWorkId(workId);
                    params.setTime(tv_worktime.getText().toString());
                    params.setMethod(selectedMethod);
                    params.setDes(et_fankui_content.getText().toString());
                    // Params are handed to the presenter before submit, which sends that stored
                    // set.
                    presenter.setParams(params);
                    presenter.submit();
                }
            } else {
                showError("");
            }

            // Returning true marks the confirm item as handled whether or not a submit happened.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean isInputValid() {
        // Only the method and the description are checked; the date is not.
        return !TextUtils.isEmpty(selectedMethod) && !TextUtils.isEmpty(et_fankui_content.getText().toString());
    }

    @Override
    public void showProgressDialog() {
        // Created once and reused; with cancel disabled, neither back nor an outside touch can
        // dismiss it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showOptions(WorkOptionResp optionResp) {

        // A null response leaves the label, options and selectedMethod unchanged.
        if (optionResp != null) {

            // An empty list clears the label but keeps the earlier options; otherwise the first
            // option is preselected, so isInputValid can pass without opening the dialog.
            if (!optionResp.getList().isEmpty()) {
                options = optionResp.getList();
                tvMethod.setText(options.get(0).getDicName());
                selectedMethod = options.get(0).getDicValue();
            } else {
                tvMethod.setText("");
            }
        }
    }

    @Override
    public void onFeedbackSuccess(Empty empty) {
        Toast.makeText(WorkFeedbackActivity.this,"",Toast.LENGTH_SHORT).show();
        // Closes the screen after the presenter reports a successful submit.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its work once the activity is gone.
        presenter.onDestroy();
    }
}
