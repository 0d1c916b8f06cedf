/*
 * Screen for writing a forum post. It reads a topic id from the launching intent and requests one
 * location fix, whose address fills the location field. The user can pick up to three images
 * through an image chooser and can add file attachments through a file picker, which refuses once
 * three are held. The post button validates the input, then hands a CircleSendParams and the
 * chosen image and file Uris to CircleSendPresenter. The presenter calls back through the
 * CircleSendView methods to show or hide a blocking progress dialog and to report success, which
 * posts an event on RxBus and closes the screen.
 */
package com.melnotia.emagic.yxbang.modules.forum.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClientOption;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.permission.PermissionHelper;
import com.melnotia.emagic.common.ui.adapter.PhotoAdapter;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.common.ui.widgets.laevatein.Laevatein;
import com.melnotia.emagic.common.ui.widgets.laevatein.MimeType;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.event.BankCardChangedEvent;
import com.melnotia.emagic.yxbang.data.entities.request.CircleSendParams;
import com.melnotia.emagic.yxbang.data.entities.response.CircleSendResponse;
import com.melnotia.emagic.yxbang.modules.forum.adapter.FileListAdapter;
import com.melnotia.emagic.yxbang.modules.forum.model.ForumPair;
import com.melnotia.emagic.yxbang.modules.forum.presenter.CircleSendPresenter;
import com.melnotia.emagic.yxbang.modules.forum.view.CircleSendView;
import com.melnotia.library.rx.RxBus;
import com.melnotia.library.util.FileNameGenerator;
import com.melnotia.library.rx.ViewClicks;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.bartwell.exfilepicker.ExFilePicker;
import ru.bartwell.exfilepicker.data.ExFilePickerResult;

/**
 * 发布帖子
 */
public class PostNoteActivity extends ToolBarActivity implements CircleSendView {

    /**
     * Request code for the image chooser; onActivityResult routes on it.
     */
    private static final int REQUEST_IMAGE = 1001;
    /**
     * Request code for the file picker; it must differ from REQUEST_IMAGE or onActivityResult
     * would mix up the two results.
     */
    private static final int REQUEST_FILE = 1002;

    /**
     * Must be set before onCreate calls attachView, since every send goes through it.
     */
    @Inject
    CircleSendPresenter presenter;

    @BindView(R.id.id_input_post_note_content)
    EditText et_circleContent;          //编辑内容
    @BindView(R.id.id_payMoney_amount)
    EditText et_payNum;
    @BindView(R.id.id_choosePhoto)
    GridView ex_photo;

    /**
     * Read from the "tagId" extra in initListViews and copied unchanged into the send params.
     */
    private String tagId; // 话题ID
    private PhotoAdapter photoAdapter;

    private  ProgressDialog progressDialog;

    @BindView(R.id.layout_price)
    RelativeLayout layoutPrice;

    /**
     * Attachment Uris in the order they were picked. They must stay index-aligned with
     * fileListAdapter's items, because a delete removes the same position from both.
     */
    private List<Uri> selectedUris;
    /**
     * Created in initLocation. It is started by the permission callback and by taps on the
     * location text, and stopped after each fix.
     */
    private com.baidu.location.LocationClient locationClient = null;

    private FileListAdapter fileListAdapter;

    @BindView(R.id.rg_read_type)
    RadioGroup rgReadType; //阅读支付类型

    @BindView(R.id.id_noPay)
    RadioButton rbNoPay; //免费阅读
    @BindView(R.id.id_payPoint)
    RadioButton rbPayPoint; //付费后可见

    @BindView(R.id.id_payMoney)
    RadioButton rbPayMoney;

    @BindView(R.id.id_post)
    TextView tv_post;
    @BindView(R.id.id_post_note_location)
    TextView tv_note_location; //当前地点
    @BindView(R.id.layout_select_file)
    RelativeLayout selectFileLayout; // 选择附件按钮

    @BindView(R.id.rv_files)
    RecyclerView rvFiles; // 附件列表

    @BindView(R.id.tv_hint)
    TextView tvHint; // 提示

    /**
     * Registered once in initLocation, so every restart of the client reports to this same
     * instance.
     */
    private LocationReceiver locationReceiver = new LocationReceiver();

    /**
     * The "tagId" key must match the one initListViews reads back.
     */
    public static Intent newIntent(Context context, String tagId) {
        Intent intent = new Intent(context, PostNoteActivity.class);
        intent.putExtra("tagId", tagId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_note);
        // Binding must come right after setContentView and before the init methods, which all
        // touch bound views.
        ButterKnife.bind(this);
        // Attached before any listener exists, so a post tap can never reach a presenter that has
        // no view.
        presenter.attachView(this);
        // Runs before initClickListeners because it creates selectedUris and photoAdapter, which
        // those click handlers read.
        initListViews();
        initClickListeners();
        initLocation();
    }

    /**
     * Sets up a high-accuracy request that asks for the address and a location description. The
     * fix itself is only requested once the permission callback runs.
     */
    private void initLocation(){
        //请求位置信息
        locationClient = new com.baidu.location.LocationClient(EmagicApplication.getInstance().getApplicationContext());
        locationClient.registerLocationListener(locationReceiver);
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置定位模式
        option.setCoorType("");
        //返回的定位结果坐标系
        option.setScanSpan(0);
        //设置发起定位请求的间隔
        option.setOpenGps(true);
        //设置是否使用gps
        option.setLocationNotify(true);
        //设置是否当gps有效时输出GPS结果
        option.setIgnoreKillProcess(false);
        // Cache-exception and simulated-GPS options are set off here.
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        // 设置是否需要过滤gps仿真结果
        option.setIsNeedAddress(true);
        // 是否需要地址信息
        option.setIsNeedLocationDescribe(true);

        locationClient.setLocOption(option);
        // The client starts and the loading view appears only inside this callback;
        // onReceiveLocation ends the loading view.
        PermissionHelper.requestPermissions(this, v -> {
            locationClient.start();
            showLoadingView();
        }, new String[]{});
    }

    private void initListViews(){
        setToolbarTitle("");
        tagId = getIntent().getStringExtra("tagId");
        photoAdapter = new PhotoAdapter(this);
        ex_photo.setAdapter(photoAdapter);
        ex_photo.setOnItemClickListener((parent, view, position, id) -> {
            // Only the add cell opens the chooser; tapping an existing photo does nothing.
            if (photoAdapter.isAddItem(position)) {
                // Allows JPEG or PNG, zero to three images, with the camera offered. resume passes
                // the current selection in, so the result holds the full new set and
                // onActivityResult replaces the old list with it.
                PermissionHelper.requestPermissions(PostNoteActivity.this, vi -> Laevatein.from(PostNoteActivity.this)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                        .count(0, 3)
                        .quality(300000, Integer.MAX_VALUE)
                        .capture(true)
                        .enableSelectedView(true)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .resume(photoAdapter.getSelected())
                        .forResult(REQUEST_IMAGE), new String[]{});
            }
        });


        // Created here, before any handler that adds to it can fire.
        selectedUris = new ArrayList<>();

        rvFiles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        fileListAdapter = new FileListAdapter(new ArrayList<>());
        rvFiles.setAdapter(fileListAdapter);
        // Tapping an attachment asks for confirmation before removing it.
        fileListAdapter.setOnItemClickListener((ada, view, pos) -> {
            ForumPair pair = (ForumPair) ada.getItem(pos);
            if (pair != null) {
                new MaterialDialog.Builder(PostNoteActivity.this)
                        .title("")
                        .content(String.format("确定要删除%s吗？", pair.getFirst()))
                        .positiveText("")
                        .negativeText("")
                        .autoDismiss(true)
                        .onPositive((dialog, which) -> {
                            // Removing the same pos from the adapter and from selectedUris keeps
                            // the two lists aligned. For example, deleting the second of three
                            // items leaves indices 0 and 1 matching in both.
                            ada.remove(pos);
                            selectedUris.remove(pos);
                            // Once the last attachment is gone, the hint shows again.
                            if (selectedUris.isEmpty()) {
                                tvHint.setVisibility(View.VISIBLE);
                            }
                                }
                        )
                        .show();
            }
        });
    }

    private void initClickListeners(){

        // Throttled to one tap per 1000 ms. Restarting the client asks for a fresh fix, and
        // onReceiveLocation stops it again.
        ViewClicks.clicksThrottled(tv_note_location, 1000, v -> {
            if (locationClient != null) {
                locationClient.start();
            }

        });

        ViewClicks.clicks(selectFileLayout, v -> {
            // With one file per pick, three picks reach the limit; a fourth tap only shows the
            // toast.
            if (selectedUris.size() >= 3) {
                ToastUtils.show(this, "附件不可超过3个");
                return;
            }

            ExFilePicker exFilePicker = new ExFilePicker();
            exFilePicker.setCanChooseOnlyOneItem(true);
            exFilePicker.setQuitButtonEnabled(true);
            // lastFileDir is null until a file is picked, so the first pick opens at the external
            // storage root and later ones open in the last used directory.
            if (TextUtils.isEmpty(lastFileDir)) {
                exFilePicker.setStartDirectory(Environment.getExternalStorageDirectory().getPath());
            } else {
                exFilePicker.setStartDirectory(lastFileDir);
            }
            exFilePicker.setChoiceType(ExFilePicker.ChoiceType.FILES);
            exFilePicker.start(PostNoteActivity.this, REQUEST_FILE);
        });

        // Throttled to one tap per 1000 ms, so a quick double tap sends only once.
        ViewClicks.clicksThrottled(tv_post,1000,v -> {
            // The session token is what goes out as the user id.
            String userId = EmagicApplication.getInstance().getSessionToken();
            String content = et_circleContent.getText().toString();
            String location = tv_note_location.getText().toString();
            String payNum = et_payNum.getText().toString();
            if (validateInput(content, location,payNum)) {
                CircleSendParams circleSendParams = new CircleSendParams();
                circleSendParams.setContent(content);
                circleSendParams.setCount(payNum);
                circleSendParams.setLocation(location);
                circleSendParams.setType(payType);
                circleSendParams.setUserId(userId);
                circleSendParams.setTitle("");
                circleSendParams.setTagId(tagId);
                // These stay "" until the first location fix arrives.
                circleSendParams.setLatitude(latitude);
                circleSendParams.setLongitude(longitude);

                // 文件列表
                List<CircleSendParams.FileBean> files = new ArrayList<>();

            // Each attachment contributes only its file name here; the Uris themselves are passed
            // to sendCircle below.
            if (!selectedUris.isEmpty()) {
                    for (Uri uri : selectedUris) {
                        CircleSendParams.FileBean file = new CircleSendParams.FileBean();
                        File f = FileNameGenerator.getFile(EmagicApplication.getInstance(), uri);
                        file.setName(f.getName());
                        files.add(file);
                    }
                }
                circleSendParams.setFileList(files);

                // The params must be set before sendCircle, which receives only the images and
                // attachment Uris.
                presenter.setSendParams(circleSendParams);
                presenter.sendCircle(photoAdapter.getSelected(), selectedUris);
            }
        });
        // The free option hides the price field; both paid options show it.
        rgReadType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.id_noPay:
                    payType = "";
                    layoutPrice.setVisibility(View.GONE);
                    break;
                case R.id.id_payPoint:
                    payType = "";
                    layoutPrice.setVisibility(View.VISIBLE);
                    break;
                case R.id.id_payMoney:
                    payType = "";
                    layoutPrice.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });
    }


    /**
     * Checks run in order, and the first failure shows a toast and returns false. Examples: with
     * content and a photo, "12" passes, "05" fails the leading-zero check, and "" fails the amount
     * check unless payType is "0".
     */
    private boolean validateInput(String content, String location,String payNum) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this, "请输入发帖内容");
            return false;
        }

        // A null list from the adapter skips this check; only a non-null empty list fails.
        if (photoAdapter.getSelected() != null && photoAdapter.getSelected().isEmpty()) {
            ToastUtils.show(this, "请添加帖子图片");
            return false;
        }

        if (TextUtils.isEmpty(payNum)&&!"0".equals(payType)){
            ToastUtils.show(this,"");
            return false;
        }

        // Any amount with a leading zero is refused, including "0" and "0.5".
        if (payNum.startsWith("0")){
            ToastUtils.show(this,"");
            return false;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_IMAGE:
                    List<Uri> result = Laevatein.obtainResult(data);
                    photoAdapter.clear();
                    photoAdapter.addAll(result);
                    break;
                case REQUEST_FILE:
                    // The attachment list is shown and the hint hidden before the new entries are
                    // added.
                    rvFiles.setVisibility(View.VISIBLE);
                    tvHint.setVisibility(View.GONE);
                    handleFilePickerResult(data);
                    break;
            }
        }
    }

    /**
     * Joins the result directory with each picked name and adds the Uri and a ForumPair of name
     * and directory in the same loop step, so the two lists grow together.
     */
    private void handleFilePickerResult(Intent data) {
        ExFilePickerResult result = ExFilePickerResult.getFromIntent(data);
        if (result != null && result.getCount() > 0) {
            List<String> names = result.getNames();
            String path = result.getPath();
            for (int i = 0; i < names.size(); i++) {
                File file = new File(path, names.get(i));
                try {
                    Uri uri = Uri.fromFile(file);
                    // If Uri.fromFile throws, nothing is added to either list and the alignment
                    // holds. lastFileDir is only updated after a Uri is added.
                    selectedUris.add(uri);
                    lastFileDir = path;
                    fileListAdapter.addData(new ForumPair(file.getName(), path));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Posts the event for any RxBus subscriber, then closes the screen.
     */
    @Override
    public void showSendResult(CircleSendResponse sendResponse) {
        ToastUtils.show(this, "");
        RxBus.getInstance().post(new BankCardChangedEvent());
        finish();
    }

    @Override
    public void showProgressDialog() {
        // Built once and reused. It cannot be cancelled, so the user cannot dismiss it while a
        // send is running.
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
        // Safe to call when the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Sent as the post type; the radio group listener sets it.
     */
    private String payType = "";
    /**
     * Text form of the last fix's latitude and longitude, as passed to the send params.
     */
    private String latitude = "";            //纬度
    private String longitude = "";           //经度


    /**
     * Null means the next pick starts at the external storage root.
     */
    private String lastFileDir = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release what it holds for this screen.
        presenter.onDestroy();
        if (lastFileDir != null) {
            lastFileDir = null;
        }
    }

    /**
     * Turns each location fix into the coordinate fields and the location text.
     */
    public class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Ends the loading view that the permission callback showed.
            onLoadingComplete();
            latitude = String.valueOf(bdLocation.getLatitude());
            longitude = String.valueOf(bdLocation.getLongitude());

            String str = bdLocation.getAddrStr();
            tv_note_location.setText(str);

            // Stopping after each fix gives one report per start; tapping the location text starts
            // it again.
            locationClient.stop();
        }
    }

}
