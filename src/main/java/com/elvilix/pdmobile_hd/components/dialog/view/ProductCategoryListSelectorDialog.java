/*
 * Shows a two-column category picker in a popup. The left list holds the top-level categories,
 * loaded once at construction. The right list shows the children of whichever top-level entry is
 * tapped. A choice ends when a leaf is tapped, which is either a child or a top-level entry with
 * no children. The leaf and its position in its own list go to the optional listener, and the
 * popup closes.
 */
package com.elvilix.pdmobile_hd.components.dialog.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.dialog.listener.SelectorListDialogListener;
import com.elvilix.pdmobile_hd.components.home.view.adapter.HomeProductCategoryListAdapter;
import com.elvilix.pdmobile_hd.entity.ProductCategory;
import com.elvilix.pdmobile_hd.helper.ProductCategoryHelper;

import java.util.List;

public class ProductCategoryListSelectorDialog extends PopupWindow {

    private Activity mActivity;

    private HomeProductCategoryListAdapter parentHomeProductCategoryListAdapter;
    private HomeProductCategoryListAdapter subHomeProductCategoryListAdapter;
    private SelectorListDialogListener<ProductCategory> mSelectorListDialogListener;

    public ProductCategoryListSelectorDialog(Activity context) {
        super(context);
        mActivity = context;
        // Inflated without a parent, since the popup itself hosts the view as its content.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_product_category_list_selector, null);
        this.setContentView(contentView);

        RecyclerView parentCatRecyclerView = contentView.findViewById(R.id.parent_category_recycler_view);
        parentCatRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        parentHomeProductCategoryListAdapter = new HomeProductCategoryListAdapter(context);
        parentCatRecyclerView.setAdapter(parentHomeProductCategoryListAdapter);

        RecyclerView subCatRecyclerView = contentView.findViewById(R.id.sub_category_recycler_view);
        subCatRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        subHomeProductCategoryListAdapter = new HomeProductCategoryListAdapter(context);
        subCatRecyclerView.setAdapter(subHomeProductCategoryListAdapter);

        // Outside touches and focus let a tap outside the popup close it while it is open.
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setFocusable(true);
        // Both adapters must already exist, because these steps fill and wire the adapter fields.
        setData();
        setEvent();
    }

    private void setData() {
        List<ProductCategory> parentCategories = ProductCategoryHelper.getProductCategories(mActivity);
        parentHomeProductCategoryListAdapter.setNewData(parentCategories);
    }

    private void setEvent() {
        parentHomeProductCategoryListAdapter.setOnItemClickListener(new OnItemClickListener<ProductCategory>() {
            @Override
            public void onItemClick(View view, ProductCategory entity, int position) {
                List<ProductCategory> subCatList = entity.getSubList();
                parentHomeProductCategoryListAdapter.setSelectedPosition(position);
                // The right list is refilled on every parent tap, replacing any children shown for
                // an earlier parent.
                subHomeProductCategoryListAdapter.setNewData(subCatList);
                // A parent without children is itself the final choice and is reported with its
                // top-level position.
                if (subCatList == null || subCatList.isEmpty()) {
                    if (mSelectorListDialogListener != null) {
                        mSelectorListDialogListener.onSelected(position, entity);
                    }
                    dismiss();
                }
            }

            @Override
            public boolean onItemLongClick(View view, ProductCategory entity, int position) {
                // Long presses are not consumed.
                return false;
            }
        });

        subHomeProductCategoryListAdapter.setOnItemClickListener(new OnItemClickListener<ProductCategory>() {
            @Override
            public void onItemClick(View view, ProductCategory entity, int position) {
                // The reported index is the position in the child list; the selected parent is not
                // passed to the listener.
                subHomeProductCategoryListAdapter.setSelectedPosition(position);
                if (mSelectorListDialogListener != null) {
                    mSelectorListDialogListener.onSelected(position, entity);
                }
                dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, ProductCategory entity, int position) {
                return false;
            }
        });
    }

    /**
     * Stored only; while it is null, a selection just closes the popup.
     */
    public void setOnSelectedListener(SelectorListDialogListener<ProductCategory> onSelectedListener) {
        mSelectorListDialogListener = onSelectedListener;
    }
}
