/*
 * A final RecyclerView.ViewHolder that only passes the item view to its superclass, adding no
 * fields or behaviour.
 */
package com.elvilix.library.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: RecyclerViewHolder基类
 *
 * */
public final class BaseDBRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseDBRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
