package com.melnotia.emagic.yxbang.model;

import android.content.Intent;

/**
 * A screen that can hand out an Intent carrying the id of the item it shows.
 */
public interface IntentFactory {

    Intent createIntent(String id);
}
