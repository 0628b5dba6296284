/*
 * Stand-in for com.bigkoo.convenientbanner.holder.Holder of the ConvenientBanner library (not
 * served by Maven Central), written from this project's banner adapters.
 */
package com.bigkoo.convenientbanner.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holds one banner page and shows an item on it. */
public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
