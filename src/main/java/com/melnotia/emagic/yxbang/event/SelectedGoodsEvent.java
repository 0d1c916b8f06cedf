package com.melnotia.emagic.yxbang.event;

import java.util.List;

/**
 * Posted on RxBus when the user confirmed a choice of own goods; ids and names are parallel.
 */
public class SelectedGoodsEvent {
    private List<String> selectedIds;
    private List<String> selectedNames;

    public List<String> getSelectedIds() {
        return selectedIds;
    }

    public void setSelectedIds(List<String> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public List<String> getSelectedNames() {
        return selectedNames;
    }

    public void setSelectedNames(List<String> selectedNames) {
        this.selectedNames = selectedNames;
    }
}
