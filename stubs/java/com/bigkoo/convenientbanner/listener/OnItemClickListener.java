// Stand-in for ConvenientBanner 2.0.5 (com.bigkoo, image banner): not served by Maven Central; a small working replacement.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
