/*
 * Gives typed, non-null access to every view of the activity_light_diy layout and to the two
 * nested bindings for its included scene and element lists. A concrete subclass locates the views
 * and passes them to the protected constructor. The constructor stores them in final fields and
 * registers the two nested bindings as children. Callers get an instance either by inflating the
 * layout through an inflate overload or by attaching to an already-inflated root with bind, and
 * every path resolves to the same layout id. The one bindable variable is the activity model,
 * written through setModel and read back through getModel.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.library.util.camera.CameraSurfaceView;
import com.elvilix.library.widget.ClearEditText;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.diy.view.activity.LightDiyActivity;

/**
 * Abstract because variable handling, dirty tracking and the binding pass live in a subclass; this
 * type fixes only the set of fields and the factory methods.
 */
public abstract class ActivityLightDiyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomRecommendContainer;

    @NonNull
    public final LinearLayout buttonBack;

    @NonNull
    public final ImageButton buttonCameraBack;

    @NonNull
    public final ImageButton buttonCameraCancel;

    @NonNull
    public final ImageButton buttonCameraShutter;

    @NonNull
    public final ImageButton buttonCameraSure;

    @NonNull
    public final TextView buttonProductCategory;

    @NonNull
    public final RelativeLayout buttonSearch;

    @NonNull
    public final CameraSurfaceView cameraSurfaceView;

    @NonNull
    public final RelativeLayout diyLightContainer;

    @NonNull
    public final LinearLayout drawerContent;

    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * A binding of the included element-list layout rather than a plain view; the constructor
     * registers it as a contained binding, so its rebind requests go through this parent.
     */
    @NonNull
    public final IncludeElementListBinding elementListContainer;

    @NonNull
    public final RadioGroup groupProductType;

    @NonNull
    public final RadioGroup groupRecommendListTypes;

    @NonNull
    public final ImageView imgScene;

    @NonNull
    public final ClearEditText inputSearchProductKeyword;

    @NonNull
    public final FrameLayout layoutLightProduct;

    @NonNull
    public final LinearLayout leftToolBar;

    @NonNull
    public final RecyclerView leftToolBarRecyclerView;

    @NonNull
    public final RelativeLayout liveCameraButtonsContainer;

    @NonNull
    public final RelativeLayout liveCameraContainer;

    @NonNull
    public final LinearLayout productCategoryDrawerContent;

    @NonNull
    public final DrawerLayout productCategoryDrawerLayout;

    @NonNull
    public final LinearLayout productListLayout;

    @NonNull
    public final RecyclerView productParentCategoryList;

    @NonNull
    public final RecyclerView productRecyclerView;

    @NonNull
    public final RecyclerView productSubCategoryList;

    @NonNull
    public final RecyclerView recommendRecyclerView;

    @NonNull
    public final LinearLayout rightToolBar;

    @NonNull
    public final RecyclerView rightToolBarRecyclerView;

    /**
     * The second nested binding, for the included scene list, registered the same way as
     * elementListContainer.
     */
    @NonNull
    public final IncludeSceneListBinding sceneListContainer;

    @NonNull
    public final RadioButton tabAllProduct;

    @NonNull
    public final RadioButton tabRecommendButtonHistory;

    @NonNull
    public final RadioButton tabRecommendButtonSameCategory;

    @NonNull
    public final RadioButton tabSelfProduct;

    @NonNull
    public final TextView txtLabelBack;

    @Bindable
    protected LightDiyActivity mModel;

    /**
     * Parameters arrive in alphabetical field order, not layout order. A subclass must pass each
     * view in the matching position, because views of the same type (several LinearLayouts,
     * RecyclerViews and RadioButtons) would be swapped silently instead of failing a cast.
     * _localFieldCount tells the base class how many observed local fields to track.
     */
    protected ActivityLightDiyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomRecommendContainer, LinearLayout buttonBack, ImageButton buttonCameraBack, ImageButton buttonCameraCancel, ImageButton buttonCameraShutter, ImageButton buttonCameraSure, TextView buttonProductCategory, RelativeLayout buttonSearch, CameraSurfaceView cameraSurfaceView, RelativeLayout diyLightContainer, LinearLayout drawerContent, DrawerLayout drawerLayout, IncludeElementListBinding elementListContainer, RadioGroup groupProductType, RadioGroup groupRecommendListTypes, ImageView imgScene, ClearEditText inputSearchProductKeyword, FrameLayout layoutLightProduct, LinearLayout leftToolBar, RecyclerView leftToolBarRecyclerView, RelativeLayout liveCameraButtonsContainer, RelativeLayout liveCameraContainer, LinearLayout productCategoryDrawerContent, DrawerLayout productCategoryDrawerLayout, LinearLayout productListLayout, RecyclerView productParentCategoryList, RecyclerView productRecyclerView, RecyclerView productSubCategoryList, RecyclerView recommendRecyclerView, LinearLayout rightToolBar, RecyclerView rightToolBarRecyclerView, IncludeSceneListBinding sceneListContainer, RadioButton tabAllProduct, RadioButton tabRecommendButtonHistory, RadioButton tabRecommendButtonSameCategory, RadioButton tabSelfProduct, TextView txtLabelBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRecommendContainer = bottomRecommendContainer;
        this.buttonBack = buttonBack;
        this.buttonCameraBack = buttonCameraBack;
        this.buttonCameraCancel = buttonCameraCancel;
        this.buttonCameraShutter = buttonCameraShutter;
        this.buttonCameraSure = buttonCameraSure;
        this.buttonProductCategory = buttonProductCategory;
        this.buttonSearch = buttonSearch;
        this.cameraSurfaceView = cameraSurfaceView;
        this.diyLightContainer = diyLightContainer;
        this.drawerContent = drawerContent;
        this.drawerLayout = drawerLayout;
        this.elementListContainer = elementListContainer;
        // Registering the nested binding right after assignment makes this binding its containing
        // parent, so a change inside the element list schedules a rebind through the whole tree.
        setContainedBinding(this.elementListContainer);
        this.groupProductType = groupProductType;
        this.groupRecommendListTypes = groupRecommendListTypes;
        this.imgScene = imgScene;
        this.inputSearchProductKeyword = inputSearchProductKeyword;
        this.layoutLightProduct = layoutLightProduct;
        this.leftToolBar = leftToolBar;
        this.leftToolBarRecyclerView = leftToolBarRecyclerView;
        this.liveCameraButtonsContainer = liveCameraButtonsContainer;
        this.liveCameraContainer = liveCameraContainer;
        this.productCategoryDrawerContent = productCategoryDrawerContent;
        this.productCategoryDrawerLayout = productCategoryDrawerLayout;
        this.productListLayout = productListLayout;
        this.productParentCategoryList = productParentCategoryList;
        this.productRecyclerView = productRecyclerView;
        this.productSubCategoryList = productSubCategoryList;
        this.recommendRecyclerView = recommendRecyclerView;
        this.rightToolBar = rightToolBar;
        this.rightToolBarRecyclerView = rightToolBarRecyclerView;
        this.sceneListContainer = sceneListContainer;
        setContainedBinding(this.sceneListContainer);
        this.tabAllProduct = tabAllProduct;
        this.tabRecommendButtonHistory = tabRecommendButtonHistory;
        this.tabRecommendButtonSameCategory = tabRecommendButtonSameCategory;
        this.tabSelfProduct = tabSelfProduct;
        this.txtLabelBack = txtLabelBack;
    }

    /**
     * Implemented by the subclass, which decides whether storing the model also marks bindings
     * dirty or requests a rebind.
     */
    public abstract void setModel(@Nullable LightDiyActivity model);

    /**
     * Returns whatever setModel last stored, or null before the first call.
     */
    @Nullable
    public LightDiyActivity getModel() {
        return mModel;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot true the
     * inflated tree is added to root, and a non-null root also supplies the layout params.
     */
    @NonNull
    public static ActivityLightDiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.activity_light_diy and the result is cast, so this fails
     * if that layout maps to a different binding class.
     */
    @NonNull
    @Deprecated
    public static ActivityLightDiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLightDiyBinding)ViewDataBinding.<ActivityLightDiyBinding>inflateInternal(inflater, R.layout.activity_light_diy, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view is detached and its layout params are not resolved
     * against any container until the caller adds it.
     */
    @NonNull
    public static ActivityLightDiyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the four-argument variant with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityLightDiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLightDiyBinding)ViewDataBinding.<ActivityLightDiyBinding>inflateInternal(inflater, R.layout.activity_light_diy, null, false, component);
    }

    /**
     * Attaches to a view already inflated from activity_light_diy, using the default component,
     * instead of inflating a new tree.
     */
    public static ActivityLightDiyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the base bind with the layout id; the cast assumes the view was inflated from
     * activity_light_diy.
     */
    @Deprecated
    public static ActivityLightDiyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLightDiyBinding)bind(component, view, R.layout.activity_light_diy);
    }
}
