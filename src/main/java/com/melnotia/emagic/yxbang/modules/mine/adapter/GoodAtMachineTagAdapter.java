/*
 * Turns each MyGoodAtMachineResponse.ListBean into a TextView tag for a FlowLayout and tells the
 * layout which tags start selected. Both answers come from the same test: the item's isSelected
 * value is exactly "Y". getView and setSelected, the TagAdapter hooks, only forward to the public
 * createTagView and isItemSelected.
 */
package com.melnotia.emagic.yxbang.modules.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.melnotia.emagic.common.ui.widgets.flowlayout.FlowLayout;
import com.melnotia.emagic.common.ui.widgets.flowlayout.TagAdapter;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.MyGoodAtMachineResponse;

import java.util.List;

/**
 * 擅长机器的数据适配器
 */
public class GoodAtMachineTagAdapter extends TagAdapter<MyGoodAtMachineResponse.ListBean> {
    public GoodAtMachineTagAdapter(List<MyGoodAtMachineResponse.ListBean> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, MyGoodAtMachineResponse.ListBean o) {
        return createTagView(parent, position, o);
    }

    @Override
    public boolean setSelected(int position, MyGoodAtMachineResponse.ListBean o) {
        return isItemSelected(position, o);
    }

    public View createTagView(FlowLayout parent, int position, MyGoodAtMachineResponse.ListBean o) {
        // A new TextView is made on every call, and no view is reused.
        TextView view = new TextView(parent.getContext());
        view.setText(o.getName());
        // The comparison is case-sensitive and accepts null. "y", null or any other value gets the
        // unselected style.
        if ("Y".equals(o.getIsSelected())) {
            // 0xFFFFFFFF is opaque white in ARGB, drawn on the shape_tab_view_blue background.
            view.setTextColor(0xFFFFFFFF);
            view.setBackground(parent.getContext().getResources().getDrawable(R.drawable.shape_tab_view_blue));
        } else {
            view.setTextColor(parent.getContext().getResources().getColor(R.color.textCity));
            view.setBackground(parent.getContext().getResources().getDrawable(R.drawable.shape_tab_view));
        }
        return view;
    }

    public boolean isItemSelected(int position, MyGoodAtMachineResponse.ListBean o) {
        // A null item counts as not selected instead of throwing. createTagView, by contrast,
        // calls o.getName() with no null check.
        return o != null ?  "Y".equals(o.getIsSelected()):false;
    }
}
