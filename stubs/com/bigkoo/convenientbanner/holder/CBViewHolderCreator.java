/*
 * Stand-in for com.bigkoo.convenientbanner.holder.CBViewHolderCreator of the ConvenientBanner
 * library (not served by Maven Central), written from this project's banner adapters.
 */
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/** Makes the page holders of a ConvenientBanner. */
public interface CBViewHolderCreator {

    /** A holder for a page view inflated from getLayoutId(). */
    Holder createHolder(View itemView);

    int getLayoutId();
}
