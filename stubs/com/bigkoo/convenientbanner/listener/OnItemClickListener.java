/*
 * Stand-in for com.bigkoo.convenientbanner.listener.OnItemClickListener of the ConvenientBanner
 * library (not served by Maven Central).
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    /** position is the index of the tapped page's item in the banner's list. */
    void onItemClick(int position);
}
