package com.elvilix.library.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter whose rows are data-binding layouts. Each row's item is set on the binding
 * variable with the given id; a tap or long press on a row goes to mItemClickListener.
 */
public abstract class BaseDBRecyclerViewAdapter<T, DB extends ViewDataBinding>
        extends RecyclerView.Adapter<BaseDBRecyclerViewHolder> {
    protected List<T> mData;
    protected OnItemClickListener<T> mItemClickListener;
    /**
     * Row shown as selected by subclasses; -1 when none is.
     */
    protected int mSelectedPosition = -1;
    private final int mLayoutId;
    private final int mVariableId;

    public BaseDBRecyclerViewAdapter(int layoutId, int variableId) {
        mLayoutId = layoutId;
        mVariableId = variableId;
    }

    public void setNewData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    public void clearSelected() {
        setSelectedPosition(-1);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mItemClickListener = listener;
    }

    @NonNull
    @Override
    public BaseDBRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId,
                parent, false);
        return new BaseDBRecyclerViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseDBRecyclerViewHolder holder, final int position) {
        final DB binding = DataBindingUtil.bind(holder.itemView);
        final T data = mData.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, data, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return mItemClickListener != null
                        && mItemClickListener.onItemLongClick(v, data, position);
            }
        });
        onBindViewHolder(data, binding, position);
    }

    /**
     * Sets the item on the binding and runs the bindings at once. Subclasses call this first and
     * then fill in what the layout does not bind.
     */
    protected void onBindViewHolder(T data, DB binding, int position) {
        binding.setVariable(mVariableId, data);
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
