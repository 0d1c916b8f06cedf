// Stand-in for ConvenientBanner 2.0.5 (com.bigkoo, image banner): not served by Maven Central; a small working replacement.
package com.bigkoo.convenientbanner.holder;

/**
 * Makes a new Holder for each banner page.
 */
public interface CBViewHolderCreator {
    Holder createHolder();
}
