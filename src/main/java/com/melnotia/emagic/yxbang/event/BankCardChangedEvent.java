package com.melnotia.emagic.yxbang.event;

/**
 * Posted on RxBus after a screen saved data that lists elsewhere show (bank cards, addresses,
 * posts, comments, goods), so their subscribers reload.
 */
public class BankCardChangedEvent {
}
