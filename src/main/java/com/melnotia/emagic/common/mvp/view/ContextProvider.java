package com.melnotia.emagic.common.mvp.view;

import android.content.Context;

/**
 * Context provider.
 */
public interface ContextProvider {

    /**
     * Returns context.
     *
     * @return a context
     */
    Context getContext();
}
