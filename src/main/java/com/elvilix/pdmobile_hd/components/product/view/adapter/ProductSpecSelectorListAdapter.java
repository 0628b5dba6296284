/*
 * Builds one row of spec buttons per product spec group and lets the user pick one spec per row,
 * disabling any button whose spec cannot form a priced combination with the current picks. The
 * constructor collects the oid lists of every shown ProductSpecInfo. onBindViewHolder sizes the
 * per-row selection list, and fill creates a row's buttons, recording them, their specs and their
 * statuses in parallel arrays indexed by row and column. A click runs filterOptions, which
 * restyles buttons through setButtonStatus, works out which specs can still be combined and hands
 * the per-row selection list to the listener.
 */
package com.elvilix.pdmobile_hd.components.product.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.databinding.AdapterProductSpecSelectorListItemBinding;
import com.elvilix.pdmobile_hd.entity.ProductSpec;
import com.elvilix.pdmobile_hd.entity.ProductSpecGroup;
import com.elvilix.pdmobile_hd.entity.ProductSpecInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ProductSpecSelectorListAdapter extends BaseDBRecyclerViewAdapter<ProductSpecGroup, AdapterProductSpecSelectorListItemBinding> {

    private Context mContext;
    private int mProductSpecGroupSize; // 商品规格总组数
    /**
     * Per-row arrays indexed [row][column]. Each row starts with zero length and is replaced by
     * fill when that row binds, so every loop in filterOptions simply skips rows that have not
     * been bound.
     */
    private Button[][] mAllButtonsArray;
    private ProductSpec[][] mAllProductSpecArray;
    /**
     * Status per button: 0 default, 1 selected, -1 disabled, matching the styles applied in
     * setButtonStatus.
     */
    private int[][] mAllStatusArray;
    /**
     * Each inner list holds the ids of one combination. A spec stays enabled only if a single list
     * holds its id together with the ids that must accompany it.
     */
    private List<List<String>> mAllValuableOidsList; // 所有有价的组合数据
    /**
     * Holds one entry per group once any row binds. An entry that is null or has an empty id
     * counts as unselected, and this same list object is passed to the listener.
     */
    private List<ProductSpec> mSelectedProductSpecs = new ArrayList<>(); // 已经选择的规格组成的集合
    /**
     * Set for the whole of filterOptions, so a click that arrives while it runs is dropped.
     */
    private boolean isFiltering = false; // 是否正在进行规格筛选
    private List<ProductSpecInfo> mProductSpecInfoList;
    private OnProductSpecSelectedListener mOnProductSpecSelectedListener;

    public ProductSpecSelectorListAdapter(Context context, List<ProductSpecGroup> productSpecGroups, List<ProductSpecInfo> productSpecInfoList, OnProductSpecSelectedListener listener) {
        super(R.layout.adapter_product_spec_selector_list_item, 21);
        this.mContext = context;
        // A null or empty group list gives zero rows, so every array is empty and fill returns at
        // once.
        this.mProductSpecGroupSize = (productSpecGroups != null && !productSpecGroups.isEmpty()) ? productSpecGroups.size() : 0;
        this.mOnProductSpecSelectedListener = listener;
        this.mProductSpecInfoList = productSpecInfoList;
        this.mAllButtonsArray = new Button[mProductSpecGroupSize][0];
        this.mAllProductSpecArray = new ProductSpec[mProductSpecGroupSize][0];
        this.mAllStatusArray = new int[mProductSpecGroupSize][0];
        this.mAllValuableOidsList = new ArrayList<>();
        // Only non-null infos whose isShow() is true add their oid list. With no lists at all, the
        // first selection disables every button in the other rows, because no combination can
        // match.
        if (mProductSpecInfoList != null && !mProductSpecInfoList.isEmpty()) {
            for (ProductSpecInfo productSpecInfo : mProductSpecInfoList) {
                if (productSpecInfo != null && productSpecInfo.isShow()) {
                    List<String> oidList = productSpecInfo.getOidList();
                    mAllValuableOidsList.add(oidList);
                }
            }
        }
    }

    @Override
    protected void onBindViewHolder(ProductSpecGroup item, AdapterProductSpecSelectorListItemBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);
        if (item == null) {
            return;
        }
        // One empty ProductSpec is added per group, once; a bound row gets new buttons, so only
        // its own slot is emptied. filterOptions treats an entry with an empty id as an
        // unselected row.
        ArrayList<ProductSpec> productSpecs = item.getProductSpecs();
        if (productSpecs == null || productSpecs.isEmpty()) {
            return;
        }
        // Pads the list up to the group count. After the first bind the list is already full and
        // this loop runs zero times.
        for (int i = mSelectedProductSpecs.size(); i < mProductSpecGroupSize; i++) {
            mSelectedProductSpecs.add(new ProductSpec());
        }
        // Clearing this row's slot matches the fresh buttons fill is about to create, all at
        // status 0. The guard keeps positions past the group count from indexing beyond the list.
        if (position < mProductSpecGroupSize) {
            mSelectedProductSpecs.set(position, new ProductSpec());
        }
        fill(productSpecs, binding, position);
    }

    private void fill(ArrayList<ProductSpec> productSpecs, AdapterProductSpecSelectorListItemBinding binding, int position) {
        // With no groups, or at the position one past the last group, the row is left as it was
        // and no arrays are recorded.
        if (mProductSpecGroupSize < 1) {
            return;
        }
        if (position == mProductSpecGroupSize) return;

        // A recycled row view first drops the buttons of whatever row it showed before.
        binding.layoutSpecGroup.removeAllViews();
        Button[] buttons = new Button[productSpecs.size()];
        ProductSpec[] productSpecArray = new ProductSpec[productSpecs.size()];
        int[] statusArray = new int[productSpecs.size()];

        for (int i = 0; i < productSpecs.size(); i++) {
            ProductSpec productSpec = productSpecs.get(i);
            // A null spec leaves null at that column in all three arrays.
            if (productSpec == null) {
                continue;
            }
            Button button = newSpecItem(mContext, position, i, productSpec);
            buttons[i] = button;
            productSpecArray[i] = productSpec;
            statusArray[i] = 0;
            binding.layoutSpecGroup.addView(button);
        }

        // Replacing the row's arrays discards any selected or disabled statuses this row had from
        // an earlier bind.
        mAllButtonsArray[position] = buttons;
        mAllProductSpecArray[position] = productSpecArray;
        mAllStatusArray[position] = statusArray;
    }

    private Button newSpecItem(Context context, int row, int col, ProductSpec productSpec) {
        // The layout is inflated without a parent and only its view with id button is kept, so
        // that button is what gets added to the row.
        Button button = LayoutInflater.from(context).inflate(R.layout.radio_button_product_spec_selector_button, null).findViewById(R.id.button);
        button.setId(UUID.randomUUID().variant());
        button.setText(productSpec.getName());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // row and col are captured when the button is created and match the button's place
                // in the arrays that fill records.
                filterOptions(row, col, productSpec);
            }
        });
        return button;
    }

    // 规格筛选，包括：1、第一次点击，2、二次点击，3、重置
    private void filterOptions(int row, int col, ProductSpec productSpec) {
        // Order of work: restyle the rows for this click, record the pick, split rows into
        // selected and unselected, disable specs by one of three rules chosen by how many rows are
        // selected, then notify the listener.
        if (isFiltering) {
            return;
        }
        isFiltering = true;
        final int status = mAllStatusArray[row][col];
        // 当前选择的按钮状态为已选中时，不做动作
        if (status == 1) {
            isFiltering = false;
            return;
        }
        // Clicking a disabled button starts over. Every other button returns to 0 and every
        // selection becomes null, so exactly one row is selected after this click and the
        // first-selection rule below applies.
        if (status == -1) { // 重置
            for (int i = 0; i < mAllButtonsArray.length; i++) { // 逐行
                Button[] buttons = mAllButtonsArray[i];
                for (int j = 0; j < buttons.length; j++) {
                    if (row == i && col == j) {
                        continue;
                    }
                    setButtonStatus(i, j, 0);
                }
            }
            for (int i = 0; i < mSelectedProductSpecs.size(); i++) {
                mSelectedProductSpecs.set(i, null);
            }
        } else {
            // Otherwise the clicked row loses its previous pick. In the other rows, disabled
            // buttons return to 0 while their selected buttons stay, so the filtering below starts
            // again from the current picks.
            for (int i = 0; i < mAllButtonsArray.length; i++) { // 逐行
                Button[] buttons = mAllButtonsArray[i];
                for (int j = 0; j < buttons.length; j++) {
                    int btnStatus = mAllStatusArray[i][j];
                    if (i == row) { // 点选当前行按钮
                        if (btnStatus != 1) {
                            continue;
                        }
                        setButtonStatus(i, j, 0);
                    } else { // 其他行
                        if (btnStatus == 1) {
                            continue;
                        }
                        setButtonStatus(i, j, 0);
                    }
                }
            }
        }
        // The clicked button is marked only after the restyling loops. Because the reset branch
        // skipped it, this line always leaves it selected.
        setButtonStatus(row, col, 1);
        mSelectedProductSpecs.set(row, productSpec);
        List<Integer> unselectedRowNumber = new ArrayList<>();
        List<ProductSpec> selectedProductSpecs = new ArrayList<>();
        // Rows holding null after a reset and rows still holding the empty placeholder both count
        // as unselected.
        for (int i = 0; i < mSelectedProductSpecs.size(); i++) {
            ProductSpec selected = mSelectedProductSpecs.get(i);
            if (selected == null || TextUtils.isEmpty(selected.getId())) {
                unselectedRowNumber.add(i);
            } else {
                selectedProductSpecs.add(selected);
            }
        }

        // First-selection rule: a button in another row stays enabled only if one combination
        // holds both ids. Example: picking id A in row 0 leaves id B in row 1 enabled only when
        // some oid list contains both A and B.
        if (selectedProductSpecs.size() == 1) { // 第一次选择时，筛选其他所有规格组中的全部按钮
            for (int rowNumber = 0; rowNumber < mAllStatusArray.length; rowNumber++) {
                if (rowNumber == row) {
                    continue; // 跳过刚才选择的按钮
                }
                for (int colNumber = 0; colNumber < mAllStatusArray[rowNumber].length; colNumber++) {
                    ProductSpec pairSpec = mAllProductSpecArray[rowNumber][colNumber];
                    boolean isHave = false;
                    for (List<String> mAllValuableOids : mAllValuableOidsList) {
                        if (mAllValuableOids.contains(productSpec.getId()) && mAllValuableOids.contains(pairSpec.getId())) {
                            isHave = true;
                            break;
                        }
                    }
                    if (!isHave) {
                        setButtonStatus(rowNumber, colNumber, -1);
                    }
                }
            }
        } else {
            // Partial rule: only unselected rows are filtered. A button stays enabled if one
            // combination contains every selected id plus its own. Selected rows keep the status 0
            // or 1 that the loops above gave them.
            if (selectedProductSpecs.size() < mSelectedProductSpecs.size()) {
                for (int rowNumber = 0; rowNumber < mAllProductSpecArray.length; rowNumber++) {
                    if (unselectedRowNumber.contains(rowNumber)) { // 只筛选未选择的已选规格组组合内的其他组内的按钮
                        for (int colNumber = 0; colNumber < mAllProductSpecArray[rowNumber].length; colNumber++) {
                            ProductSpec pairSpec = mAllProductSpecArray[rowNumber][colNumber];
                            boolean isHave = false;
                            for (List<String> mAllValuableOids : mAllValuableOidsList) {
                                boolean contain = true;
                                for (ProductSpec productSpec1 : selectedProductSpecs) {
                                    if (!mAllValuableOids.contains(productSpec1.getId())) {
                                        contain = false;
                                        break;
                                    }
                                }
                                if (!contain) {
                                    continue;
                                }
                                if (mAllValuableOids.contains(pairSpec.getId())) {
                                    isHave = true;
                                    break;
                                }
                            }
                            if (!isHave) {
                                setButtonStatus(rowNumber, colNumber, -1);
                            }
                        }
                    }
                }
            } else if (selectedProductSpecs.size() == mSelectedProductSpecs.size()) {
                // With every row selected, each row other than the clicked one is checked again
                // against the others. The list index equals the row here, so removing
                // keepRowNumber drops that row's own choice. Example: with 3 groups and a click
                // in row 2, row 0 is checked against rows 1 and 2, and row 1 against rows 0 and 2.
                for (int keepRowNumber = 0; keepRowNumber < mSelectedProductSpecs.size(); keepRowNumber++) {
                    if (keepRowNumber == row) {
                        continue;
                    }
                    List<ProductSpec> otherSelectedSpecs = new ArrayList<>(selectedProductSpecs);
                    otherSelectedSpecs.remove(keepRowNumber);
                    for (int colNumber = 0; colNumber < mAllProductSpecArray[keepRowNumber].length; colNumber++) {
                        ProductSpec pairSpec = mAllProductSpecArray[keepRowNumber][colNumber];
                        boolean isHave = false;
                        for (List<String> mAllValuableOids : mAllValuableOidsList) {
                            boolean contain = true;
                            for (ProductSpec productSpec1 : otherSelectedSpecs) {
                                if (!mAllValuableOids.contains(productSpec1.getId())) {
                                    contain = false;
                                    break;
                                }
                            }
                            if (!contain) {
                                continue;
                            }
                            if (mAllValuableOids.contains(pairSpec.getId())) {
                                isHave = true;
                                break;
                            }
                        }
                        if (!isHave) {
                            setButtonStatus(keepRowNumber, colNumber, -1);
                        }
                    }
                }
            }
        }
        // The guard is cleared before the callback. The listener receives the live per-row list,
        // including null or empty entries for unselected rows.
        isFiltering = false;
        mOnProductSpecSelectedListener.onSelected(mSelectedProductSpecs);
    }

    /**
     * The status is stored first, then the button is restyled. A value other than 0, 1 or -1 is
     * stored but changes no style.
     */
    private void setButtonStatus(int rowNumber, int colNumber, int status) { // 0 默认样式，1 选择样式，-1 失效样式
        mAllStatusArray[rowNumber][colNumber] = status;
        Button button = mAllButtonsArray[rowNumber][colNumber];
        switch (status) {
            case 0:
                button.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_white_1px_cccccc_solid_border_r6dp));
                button.setTextColor(mContext.getResources().getColor(R.color.common_text));
                break;
            case 1:
                button.setBackground(mContext.getResources().getDrawable(R.drawable.shape_button_price_color_r6dp));
                button.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
            case -1:
                button.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_white_1px_cccccc_dash_border_r6dp));
                button.setTextColor(mContext.getResources().getColor(R.color.gray_cccccc));
                break;
        }
    }
}
