/*
 * Lists the user's favorites and lets them open a product, delete one entry, or select several
 * entries and delete them together. A FavoriteViewModel loads the list into LiveData, and its
 * observer pushes each new list into a FavoriteCenterListAdapter. Delete requests from row buttons
 * or the delete-selected button go back to the view model. Selection flows both ways: the
 * select-all checkbox marks every row through the adapter, and the adapter reports each change
 * back so the checkbox and the delete-multi binding follow.
 */
package com.elvilix.pdmobile_hd.components.favorite.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.common.OnSelectAllAndDeleteListener;
import com.elvilix.pdmobile_hd.components.favorite.view.adapter.FavoriteCenterListAdapter;
import com.elvilix.pdmobile_hd.components.favorite.viewmodel.FavoriteViewModel;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductDetailSingleActivity;
import com.elvilix.pdmobile_hd.databinding.ActivityFavoriteCenterBinding;
import com.elvilix.pdmobile_hd.entity.Favorite;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.util.List;

public class FavoriteCenterActivity extends BaseActivity<FavoriteViewModel, ActivityFavoriteCenterBinding>
        implements CompoundButton.OnCheckedChangeListener {

    /**
     * Created in initView and used in setData and setEvent, so initView must run before either of
     * them.
     */
    private FavoriteCenterListAdapter mListAdapter;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FavoriteCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected FavoriteViewModel initViewModel() {
        return ViewModelProviders.of(this).get(FavoriteViewModel.class);
    }

    @Override
    protected void initView() {
        changeSystemFields(this);
        DeviceHelper.checkDeviceAndChangeOrientation(this);

        // Hands the activity to the layout binding as its model variable.
        mDataBinding.setModel(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mListAdapter = new FavoriteCenterListAdapter(this, new OnSelectAllAndDeleteListener<Favorite>() {
            @Override
            public void onDelete(Favorite bean) {
                // This only asks for confirmation and removes the entry; the redrawn list arrives
                // through the LiveData observer in setData.
                mViewModel.deleteFavorite(FavoriteCenterActivity.this, bean);
            }

            @Override
            public void changeButtonStatus(boolean selectedAll, boolean selectedAny) {
                // For example, with three rows of which two are checked this receives (false,
                // true): the select-all box is unchecked while the delete-multi binding is set.
                changeSelectedAll(selectedAll);
                mDataBinding.setDeleteMulti(selectedAny);
            }
        });
        mDataBinding.favoriteList.setLayoutManager(layoutManager);
        mDataBinding.favoriteList.setAdapter(mListAdapter);
    }

    @Override
    protected void setData() {
        // The value is set before the observer is added; LiveData still hands its current value to
        // a new observer once the activity is started, so the first list is not missed.
        mViewModel.fetchFavorites(this);
        mViewModel.getFavorites().observe(this, new Observer<List<Favorite>>() {
            @Override
            public void onChanged(List<Favorite> favorites) {
                // Each emission replaces the adapter's data, including after deletions, which
                // republish the same list object.
                mListAdapter.setNewData(favorites);
            }
        });
    }

    @Override
    protected void setEvent() {
        super.setEvent();
        mDataBinding.checkboxSelectAll.setOnCheckedChangeListener(this);

        mListAdapter.setOnItemClickListener(new OnItemClickListener<Favorite>() {
            @Override
            public void onItemClick(View view, Favorite bean, int position) {
                Product product = bean.getProduct();
                ProductDetailSingleActivity.startActivity(FavoriteCenterActivity.this, product);
            }

            @Override
            public boolean onItemLongClick(View view, Favorite bean, int position) {
                // Not consumed, so the long press is left to other handlers.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_delete_selected:
                mViewModel.deleteSelected(this);
                break;
            case R.id.button_back:
                finish();
                break;
            default:
                // Other view ids are left to BaseActivity.
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reached only from user taps; updates coming from the adapter go through
        // changeSelectedAll with this listener detached.
        mListAdapter.selectedAll(isChecked);
    }

    private void changeSelectedAll(boolean selectedAll) {
        // Without detaching, setChecked would call onCheckedChanged, then selectedAll, which
        // reports the status again and lands back here without end.
        mDataBinding.checkboxSelectAll.setOnCheckedChangeListener(null);
        mDataBinding.checkboxSelectAll.setChecked(selectedAll);
        mDataBinding.checkboxSelectAll.setOnCheckedChangeListener(this);
    }

    /**
     * Each text is looked up by its system field key together with a string resource.
     */
    private void changeSystemFields(Activity mActivity) {
        mDataBinding.txtLabelFavoriteTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                "Message_MyCollect",
                R.string.favorite_label_title));
        mDataBinding.checkboxSelectAll.setText(LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                "Public_SelectAll",
                R.string.button_select_all));
        mDataBinding.buttonDeleteSelected.setText(LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                "Public_Delete",
                R.string.button_delete));

    }

    @Override
    protected int getContextViewId() {

        return R.layout.activity_favorite_center;
    }
}
