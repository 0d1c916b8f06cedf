// Stand-in for ConvenientBanner 2.0.5 (com.bigkoo, image banner): not served by Maven Central; a small working replacement.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of one banner page and fills it with that page's data.
 */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
