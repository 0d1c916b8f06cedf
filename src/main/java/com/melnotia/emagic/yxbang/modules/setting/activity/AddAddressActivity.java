/*
 * Lets the user add a new delivery address, or edit one passed in as the "address" extra. onCreate
 * builds a three-level province/city/district picker from the city list cached on the application
 * object; when that cache is empty it asks the presenter and builds the picker later in
 * showCityResult. Picker selections set provinceId, cityId and districtId, and the save menu item
 * sends these with the form text to presenter.addAddress as ADD or UPDATE. On success the screen
 * posts a BankCardChangedEvent on RxBus and finishes.
 */
package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.event.BankCardChangedEvent;
import com.melnotia.emagic.yxbang.data.entities.response.AddAddressResponse;
import com.melnotia.emagic.yxbang.data.entities.response.ChooseCityResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyReceiptAddressResp;
import com.melnotia.emagic.yxbang.modules.setting.presenter.AddAddressPresenter;
import com.melnotia.emagic.yxbang.modules.setting.view.AddressView;
import com.melnotia.emagic.yxbang.widgets.pickerview.OptionsPickerView;
import com.melnotia.library.rx.RxBus;
import com.melnotia.library.rx.ViewClicks;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddAddressActivity extends ToolBarActivity implements AddressView {

    @Inject
    AddAddressPresenter presenter;
    @BindView(R.id.id_recive_name)
    EditText tv_reciveName;
    @BindView(R.id.id_recive_phone)
    EditText tv_phone;
    @BindView(R.id.id_detail_address)
    EditText et_desc;
    @BindView(R.id.id_rela_area)
    RelativeLayout rela_area;
    @BindView(R.id.id_recive_area)
    TextView tv_choose;
    @BindView(R.id.id_address_default)
    CheckBox idAddressDefault;

    /**
     * 弹出省份选择器
     */
    private OptionsPickerView<String> pickerView;
    /**
     * Scratch list for the province being built; buildCityData fills it with city ids, not names,
     * and appends it to cityIds.
     */
    private ArrayList<String> cityNames = new ArrayList<>();
    /**
     * City ids per province, index-aligned with provinceNames and cityNameLists, so cityIds[p][c]
     * belongs to the city shown at picker position (p, c).
     */
    private ArrayList<ArrayList<String>> cityIds = new ArrayList<>();
    /**
     * District names indexed [province][city][district]; this is the third column handed to the
     * picker.
     */
    private ArrayList<ArrayList<ArrayList<String>>> provinceDistrictNames = new ArrayList<>();
    /**
     * District ids with the same shape as provinceDistrictNames, read with the same three picker
     * indices.
     */
    private ArrayList<ArrayList<ArrayList<String>>> provinceDistrictIds = new ArrayList<>();
    /**
     * City names per province; the picker's second column.
     */
    private ArrayList<ArrayList<String>> cityNameLists = new ArrayList<>();
    /**
     * Province names and ids share one index, the picker's first column.
     */
    private ArrayList<String> provinceNames = new ArrayList<>();
    private ArrayList<String> provinceIds = new ArrayList<>();
    /**
     * Scratch list of city names for the province being built.
     */
    private ArrayList<String> cityNameList = new ArrayList<>();
    /**
     * Flat lists of every district name and id across all provinces, in build order.
     */
    private ArrayList<String> districtNameList = new ArrayList<>();
    private ArrayList<String> districtIdList = new ArrayList<>();
    /**
     * Scratch lists for the city and province currently being built; each is replaced, not
     * cleared, so earlier entries keep their own lists.
     */
    private ArrayList<String> districtNames;
    private ArrayList<String> districtIds;
    private ArrayList<ArrayList<String>> cityDistrictNames;
    private ArrayList<ArrayList<String>> cityDistrictIds;
    /**
     * Label shown in tv_choose after a picker selection.
     */
    private String selectedArea;
    /**
     * Area ids sent on save; filled from the edited address in initData or from the picker.
     */
    private String provinceId;
    private String cityId;
    private String districtId;
    /**
     * Null in add mode; when set, save sends UPDATE with its address id.
     */
    private MyReceiptAddressResp.ListBean editingAddress;
    private ProgressDialog progressDialog;

    //使用场景，新增或者编辑
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        return intent;
    }

    public static Intent createEditIntent(Context context, MyReceiptAddressResp.ListBean address) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        // Read back under the same key with getSerializableExtra in initData.
        intent.putExtra("address", address);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        presenter.attachView(this);
        List<ChooseCityResponse.ListBean> list = EmagicApplication.getInstance().getCityList();
        // With no cached cities, the list is fetched and the picker is built later in
        // showCityResult; until then pickerView is null and taps on the area row do nothing.
        if (list == null || list.isEmpty()) {
            presenter.chooseCity(EmagicApplication.getInstance().getSessionToken());
        } else {
            buildCityData(list);
        }
        initData();
        showAreaPicker();
    }

    private void initData() {
        setToolbarTitle("新增收货地址");
        // The key must match createEditIntent; a missing extra yields null and leaves the add-mode
        // title.
        editingAddress = (MyReceiptAddressResp.ListBean) getIntent().getSerializableExtra("address");
        if (editingAddress != null) {
            setToolbarTitle("修改收货地址");
            tv_reciveName.setText(editingAddress.getLinkName());
            tv_phone.setText(editingAddress.getLinkTel());
            // Prefilling the ids lets an edit be saved without reopening the picker, keeping the
            // old area.
            provinceId = editingAddress.getUSER_PRO();
            cityId = editingAddress.getUSER_CITY();
            districtId = editingAddress.getUSER_AREA();
            tv_choose.setText(String.format("%s %s %s", editingAddress.getPRONAME(), editingAddress.getCITYNAME(), editingAddress.getAREANAME()));
            et_desc.setText(editingAddress.getAddressDesc());
            // "1" marks the default address, the same encoding save sends back.
            idAddressDefault.setChecked("1".equals(editingAddress.getIsDefault()));
        }
    }

    //点击弹出省市区选择
    private void showAreaPicker() {
        // Taps go through the throttled helper with a 1000 ms window; the null check covers the
        // time before city data has been built.
        ViewClicks.clicksThrottled(rela_area, 1000L, aVoid -> {
            if (pickerView != null) {
                pickerView.show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open picker and leaves the screen only when no picker is showing.
        if (pickerView != null && pickerView.isShowing()) {
            pickerView.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    //收货地址
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    //点击保存添加收货地址
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The form is read on every menu selection, but it is used only when the save item is
        // chosen and validation passes.
        boolean result;
        String desc = et_desc.getText().toString();
        String phone = tv_phone.getText().toString();
        String receiveName = tv_reciveName.getText().toString();
        String sessionToken = EmagicApplication.getInstance().getSessionToken();

        // Other items, and a save with incomplete input, fall through to the base handler;
        // validateInput has already shown a toast in the second case.
        if (item.getItemId() != R.id.action_save || !validateInput(receiveName, phone, desc)) {
            result = super.onOptionsItemSelected(item);
        } else {
            if (editingAddress != null) {
                // UPDATE carries the existing address id as a string, while ADD sends an empty id;
                // both send the default flag as "1" or "0".
                presenter.addAddress(sessionToken, String.valueOf(editingAddress.getAddressId()), "UPDATE", desc, phone, receiveName, idAddressDefault.isChecked() ? "1" : "0", provinceId, cityId, districtId);
            } else {
                presenter.addAddress(sessionToken, "", "ADD", desc, phone, receiveName, idAddressDefault.isChecked() ? "1" : "0", provinceId, cityId, districtId);
            }
            // Returns true at once; the server's answer arrives later through
            // showAddAddressResult.
            result = true;
        }
        return result;
    }

    //用户编辑数据校验
    private boolean validateInput(String receiveName, String phone, String detail) {
        boolean valid;
        // Of the three area ids only provinceId is checked, so an empty cityId or districtId
        // passes validation.
        if (TextUtils.isEmpty(receiveName) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(detail) || TextUtils.isEmpty(provinceId)) {
            ToastUtils.show(this, "信息填写不完整");
            valid = false;
        } else {
            valid = true;
        }
        return valid;
    }

    //添加收货地址的结果
    @Override
    public void showAddAddressResult(AddAddressResponse response) {
        Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
        // Notifies RxBus subscribers of this event type before the screen closes.
        RxBus.getInstance().post(new BankCardChangedEvent());
        finish();


    }

    @Override
    public void showCityResult(ChooseCityResponse response) {
        // A null response leaves pickerView null, so the area row stays inactive.
        if (response != null) {
            buildCityData(response.getList());
        }
    }

    /**
     * Turns the province tree into the parallel name and id lists the picker uses. For example,
     * one province A with city a1 holding districts d1 and d2 gives provinceNames [A],
     * cityNameLists [[a1]] and provinceDistrictNames [[[d1, d2]]], with the id lists in the same
     * shape. A second call appends to the outer lists rather than resetting them.
     */
    private void buildCityData(List<ChooseCityResponse.ListBean> provinceList) {
        for (ChooseCityResponse.ListBean child : provinceList) {
            String provinceName = child.getName();
            // These locals shadow the provinceId, cityId and districtId fields, so building the
            // lists does not touch the ids chosen for saving.
            String provinceId = child.getRid();
            List<ChooseCityResponse.ListBean.CitylistBean> citylist = child.getCitylist();
            provinceNames.add(provinceName);
            provinceIds.add(provinceId);
            // New inner lists per province (and per city below) keep each entry separate; reusing
            // one list would make every province share the same cities.
            cityNameList = new ArrayList<>();
            cityNames = new ArrayList<>();
            cityDistrictNames = new ArrayList<>();
            cityDistrictIds = new ArrayList<>();
            for (ChooseCityResponse.ListBean.CitylistBean city : citylist) {
                String cityName = city.getName();
                String cityId = city.getRid();
                List<ChooseCityResponse.ListBean.CitylistBean.DistrictlistBean> districtlist = city.getDistrictlist();
                cityNameList.add(cityName);
                cityNames.add(cityId);
                districtNames = new ArrayList<>();
                districtIds = new ArrayList<>();
                for (ChooseCityResponse.ListBean.CitylistBean.DistrictlistBean district : districtlist) {
                    String districtName = district.getName();
                    String districtId = district.getRid();
                    districtNameList.add(districtName);
                    districtIdList.add(districtId);
                    districtNames.add(districtName);
                    districtIds.add(districtId);
                }
                cityDistrictNames.add(districtNames);
                cityDistrictIds.add(districtIds);
            }
            provinceDistrictNames.add(cityDistrictNames);
            provinceDistrictIds.add(cityDistrictIds);
            cityNameLists.add(cityNameList);
            cityIds.add(cityNames);
        }
        // The picker is created only once all lists are complete, since setPicker takes them as
        // they are.
        initPicker();
    }

    private void initPicker() {
        pickerView = new OptionsPickerView<>(this);
        // Only names are given to the picker; ids are later looked up with the same indices the
        // listener receives.
        pickerView.setPicker(provinceNames, cityNameLists, provinceDistrictNames, true);
        // The picker opens on the first province, city and district and no column wraps around;
        // the indexing assumes at least one city per province and one district per city.
        pickerView.setSelectOptions(0, 0, 0);
        pickerView.setTitleText("选择地区");
        pickerView.setCyclic(false, false, false);
        pickerView.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String provinceName = provinceNames.get(options1);
                // For the six listed region names the label leaves out the city level and cityId
                // is set to the province id. For example, picking (p, 0, 2) under one of them
                // shows "<province> <third district>", whereas elsewhere it shows "<province>
                // <city> <district>".
                if (!"北京市".equals(provinceName) && !"上海市".equals(provinceName) && !"天津市".equals(provinceName) &&
                        !"重庆市".equals(provinceName) && !"澳门".equals(provinceName) && !"香港".equals(provinceName)) {
                    selectedArea = provinceNames.get(options1) + " "
                            + cityNameLists.get(options1).get(option2) + " "
                            + provinceDistrictNames.get(options1).get(option2).get(options3);
                    provinceId = provinceIds.get(options1);
                    cityId = cityIds.get(options1).get(option2);
                    districtId = provinceDistrictIds.get(options1).get(option2).get(options3);
                } else {
                    selectedArea = provinceNames.get(options1) + " " +
                            provinceDistrictNames.get(options1).get(option2).get(options3);
                    provinceId = provinceIds.get(options1);
                    cityId = provinceIds.get(options1);
                    districtId = provinceDistrictIds.get(options1).get(option2).get(options3);
                }
                Log.i("AddAddress", "onOptionsSelect: provinceId==" + provinceId + "\n" + "cityId==" + cityId + "\n" + "districtId==" + districtId);
                tv_choose.setText(selectedArea);
                // The label switches to the textCity colour once an area has been chosen.
                tv_choose.setTextColor(getResources().getColor(R.color.textCity));
            }
        });
    }

    @Override
    public void showProgressDialog() {
        // One dialog is created lazily and reused. It cannot be cancelled by back or an outside
        // touch, so it stays until hideProgressDialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在处理...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // Dismisses only a dialog that exists and is showing, so this is also harmless before any
        // request or after one has finished.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed while the activity is being destroyed, so its window is not left
        // behind, and then the presenter's onDestroy is called.
        hideProgressDialog();
        presenter.onDestroy();
    }
}
