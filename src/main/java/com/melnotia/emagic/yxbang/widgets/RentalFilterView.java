/*
 * A filter bar with four tappable selectors (zone, price, type and sort) inflated from a layout.
 * Tapping one drops a popup below the bar, filled with the list and item listener the caller
 * supplied through the setters. Price, type and sort share one FilterListPopup, while zone has its
 * own ZoneFilterPopup. Opening a popup highlights its selector text in orange with an up arrow,
 * and dismissing it restores grey with a down arrow. Lists and listeners are read at tap time, so
 * setting them later changes what the next popup shows.
 */
package com.melnotia.emagic.yxbang.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.CommunityGroupEntity;

import java.util.ArrayList;
import java.util.List;

public class RentalFilterView extends FrameLayout implements View.OnClickListener {

    private FrameLayout priceSelectorLayout;
    private FrameLayout zoneSelectorLayout;
    private FrameLayout sortSelectorLayout;
    private FrameLayout typeSelectorLayout;

    private TextView priceSelectorText;
    private TextView zoneSelectorText;
    private TextView sortSelectorText;
    private TextView typeSelectorText;
    private View rootLayout;


    /**
     * Only the zone list starts as an empty list; the other three stay null until their setter is
     * called.
     */
    private List<CommunityGroupEntity> zoneList = new ArrayList<>();
    private List<String> sortList;
    private List<String> priceList;
    private List<String> typeList;

    private AdapterView.OnItemClickListener zoneItemClickListener;
    private AdapterView.OnItemClickListener sortItemClickListener;
    private AdapterView.OnItemClickListener priceItemClickListener;
    private AdapterView.OnItemClickListener typeItemClickListener;


    /**
     * One popup serves price, type and sort. It shows whichever list was passed on the last tap.
     */
    private FilterListPopup listPopup ;

    private ZoneFilterPopup zonePopup;


    public RentalFilterView(Context context) {
        super(context);
        initView();
    }

    public RentalFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RentalFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Copied from the zone popup each time it is dismissed; it holds 0 until the first dismissal.
     */
    private int cityPosition;

    public int getCityposition(){
        return cityPosition;
    }

    public void setSortText(String sortText){
        sortSelectorText.setText(sortText);
    }
    public void setTypeText(String typeText){
        typeSelectorText.setText(typeText);
    }
    public void setPriceText(String priceText){
        priceSelectorText.setText(priceText);
    }
    public void setZoneText(String zoneText){
        zoneSelectorText.setText(zoneText);
    }



    private void initView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.view_filter_rental, null);
        rootLayout = view.findViewById(R.id.filter_root_layout);

        typeSelectorText = view.findViewById(R.id.type_selector_text);
        sortSelectorText = view.findViewById(R.id.sort_selector_text);
        zoneSelectorText = view.findViewById(R.id.zone_selector_text);
        priceSelectorText = view.findViewById(R.id.price_selector_text);

        typeSelectorLayout = view.findViewById(R.id.type_selector_layout);
        sortSelectorLayout = view.findViewById(R.id.sort_selector_layout);
        zoneSelectorLayout = view.findViewById(R.id.zone_selector_layout);
        priceSelectorLayout = view.findViewById(R.id.price_selector_layout);

        typeSelectorLayout.setOnClickListener(this);
        sortSelectorLayout.setOnClickListener(this);
        zoneSelectorLayout.setOnClickListener(this);
        priceSelectorLayout.setOnClickListener(this);

        listPopup = new FilterListPopup(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,getContext());
        zonePopup = new ZoneFilterPopup(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,getContext());

        // The shared popup does not record which selector opened it, so dismissing it resets all
        // three of its selectors.
        listPopup.setOnDismissListener(new PopupWindow.OnDismissListener(){

            @Override
            public void onDismiss() {
                resetSelectorStyle(priceSelectorText);
                resetSelectorStyle(typeSelectorText);
                resetSelectorStyle(sortSelectorText);

            }
        });
        zonePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The chosen city position is read here on dismissal, which is the only place
                // cityPosition changes.
                cityPosition = zonePopup.getCityPosition();
                resetSelectorStyle(zoneSelectorText);
            }
        });
        addView(view);
    }

    private void resetSelectorStyle(TextView textView){
        // Idle style: grey text and a down arrow on the right.
        textView.setTextColor(Color.rgb(128, 122, 117));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_circle_arrow_down, 0);
    }

    public void setTypeList(List<String> typeList){
        this.typeList = typeList;
    }

    public void setSortList(List<String> sortList){
        this.sortList = sortList;
    }

    public void setZoneList(List<CommunityGroupEntity> zoneList){
        this.zoneList = zoneList;
    }

    public void setPriceList(List<String> priceList) {
        this.priceList = priceList;
    }

    public void setOnTypeItemClickListener(AdapterView.OnItemClickListener listener){
        this.typeItemClickListener = listener;
    }

    public void setOnSortItemClickListener(AdapterView.OnItemClickListener listener){
        this.sortItemClickListener = listener;
    }

    public void setOnZoneItemClickListener(AdapterView.OnItemClickListener listener){
        this.zoneItemClickListener = listener;
    }

    public void setOnPriceItemClickListener(AdapterView.OnItemClickListener listener){
        this.priceItemClickListener = listener;
    }


    /**
     * Each popup is dismissed only if it is currently showing.
     */
    public void dismissPopups(){
        if(listPopup != null&&listPopup.isShowing()){
            listPopup.dismiss();
        }
        if(zonePopup!=null&&zonePopup.isShowing()){
            zonePopup.dismiss();
        }
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.zone_selector_layout:
                //商圈
                zonePopup.setZoneList(zoneList);
                zonePopup.showAsDropDown(rootLayout);
                zoneSelectorText.setTextColor(Color.rgb(235, 97, 0));
                zoneSelectorText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_circle_arrow_up, 0);

                zonePopup.setOnItemClickListener(zoneItemClickListener);
                break;

            case R.id.price_selector_layout:
                //价格
                showListPopup(priceList,priceSelectorText,priceItemClickListener);
                break;

            case R.id.type_selector_layout:
                //类型
                showListPopup(typeList,typeSelectorText,typeItemClickListener);
                break;

            case R.id.sort_selector_layout:
                //排序
                showListPopup(sortList,sortSelectorText,sortItemClickListener);
                break;

        }
    }

    /**
     * Loads the given list into the shared popup, drops it below the bar, highlights the tapped
     * selector and attaches that selector's item listener.
     */
    private void showListPopup(List<String> list,TextView textView,AdapterView.OnItemClickListener listener){
        listPopup.setList(list);
        listPopup.showAsDropDown(rootLayout);
        textView.setTextColor(Color.rgb(235, 97, 0));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_circle_arrow_up, 0);

        listPopup.setOnItemClickListener(listener);
    }

}
