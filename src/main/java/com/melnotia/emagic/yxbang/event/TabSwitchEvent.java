package com.melnotia.emagic.yxbang.event;

/**
 * Posted on RxBus to select a tab of the work list: 0 接单, 1 待处理, 2 已完成.
 */
public class TabSwitchEvent {
    private int tabIndex;

    public TabSwitchEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }
}
