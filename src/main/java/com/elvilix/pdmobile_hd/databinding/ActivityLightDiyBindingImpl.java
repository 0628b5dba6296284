/*
 * Implements the activity_light_diy binding by locating its views in one pass and tracking pending
 * rebind work for the two included list layouts. Two static tables drive the lookup: sIncludes
 * names the includes nested in slot 1, and sViewsWithIds maps view ids to slots 4 through 37.
 * mapBindings uses both tables to fill a 38-entry array, which the private constructor then hands
 * slot by slot to the parent constructor. A 64-bit mask, mDirtyFlags, records pending work and is
 * read and reset only while holding this object's lock. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both included bindings, so the nested
 * lists rebind together with this one.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLightDiyBindingImpl extends ActivityLightDiyBinding {

    /**
     * Describes the layouts included inside other views; it is sized for all 38 slots, but only
     * slot 1 holds includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // Slot 1 (drawerContent) contains two includes: include_scene_list lands in slot 2 and
        // include_element_list in slot 3, which matches the constructor's casts of bindings[2] to
        // IncludeSceneListBinding and bindings[3] to IncludeElementListBinding.
        sIncludes.setIncludes(1
            , new String[] {"include_scene_list", "include_element_list"}
            , new int[] {2, 3}
            , new int[] {com.elvilix.pdmobile_hd.R.layout.include_scene_list, com.elvilix.pdmobile_hd.R.layout.include_element_list});
        // Maps each view resource id to its slot. Slot numbers must agree with the indices read in
        // the private constructor; for example, right_tool_bar is put at 15 and bindings[15] is
        // cast to LinearLayout for rightToolBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.drawer_layout, 4);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.layout_light_product, 5);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.img_scene, 6);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.live_camera_container, 7);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.camera_surface_view, 8);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.diy_light_container, 9);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.live_camera_buttons_container, 10);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.button_camera_back, 11);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.button_camera_shutter, 12);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.button_camera_sure, 13);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.button_camera_cancel, 14);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.right_tool_bar, 15);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.right_tool_bar_recycler_view, 16);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.bottom_recommend_container, 17);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.group_recommend_list_types, 18);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.tab_recommend_button_same_category, 19);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.tab_recommend_button_history, 20);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.recommend_recycler_view, 21);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.product_list_layout, 22);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.group_product_type, 23);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.tab_all_product, 24);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.tab_self_product, 25);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.button_product_category, 26);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.button_search, 27);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.input_search_product_keyword, 28);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.product_category_drawer_layout, 29);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.product_recycler_view, 30);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.product_category_drawer_content, 31);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.product_parent_category_list, 32);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.product_sub_category_list, 33);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.left_tool_bar, 34);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.button_back, 35);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.txt_label_back, 36);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.left_tool_bar_recycler_view, 37);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;

    /**
     * mapBindings walks root and returns an array of 38 views and nested bindings, indexed by the
     * slot numbers in the tables above.
     */
    public ActivityLightDiyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The third super argument, 2, is the number of observed local fields: field 0 is
     * sceneListContainer and field 1 is elementListContainer, which is how onFieldChange
     * dispatches. Each bindings[i] cast must match the slot of the view with that id, or the wrong
     * view is stored or a ClassCastException is thrown.
     */
    private ActivityLightDiyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.elvilix.library.util.camera.CameraSurfaceView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[4]
            , (com.elvilix.pdmobile_hd.databinding.IncludeElementListBinding) bindings[3]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (com.elvilix.library.widget.ClearEditText) bindings[28]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.elvilix.pdmobile_hd.databinding.IncludeSceneListBinding) bindings[2]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.TextView) bindings[36]
            );
        // Slots 0 and 1 have no entry in sViewsWithIds, so mapBindings located them by tag rather
        // than by id; their tags are cleared once mapping is done.
        this.drawerContent.setTag(null);
        // Slot 0 is the root QMUIWindowInsetLayout; the parent class exposes no field for it, so
        // it is kept here.
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding, so a later bind on the same view returns this instance
        // instead of mapping again.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than ORing into it; the rest of this class only depends on the
        // value being nonzero.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidates the nested lists outside the lock, so each of them also schedules its own
        // rebind.
        sceneListContainer.invalidateAll();
        elementListContainer.invalidateAll();
        // requestRebind schedules a pass that ends in executeBindings; invalidating alone would
        // not refresh any views.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the local mask under the lock first, then asks each included binding in turn; any
        // one of them pending is enough to return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sceneListContainer.hasPendingBindings()) {
            return true;
        }
        if (elementListContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 15 is accepted and routed to setModel, whose cast throws
        // ClassCastException for a value of another type; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (15 == variableId) {
            setModel((com.elvilix.pdmobile_hd.components.diy.view.activity.LightDiyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvilix.pdmobile_hd.components.diy.view.activity.LightDiyActivity Model) {
        // Stores the reference only: it sets no dirty bit and calls no requestRebind, and
        // executeBindings never reads mModel.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so the nested bindings observe with the same lifecycle owner
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        sceneListContainer.setLifecycleOwner(lifecycleOwner);
        elementListContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the local field count given in the constructor: 0 for the scene
        // list and 1 for the element list. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSceneListContainer((com.elvilix.pdmobile_hd.databinding.IncludeSceneListBinding) object, fieldId);
            case 1 :
                return onChangeElementListContainer((com.elvilix.pdmobile_hd.databinding.IncludeElementListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSceneListContainer(com.elvilix.pdmobile_hd.databinding.IncludeSceneListBinding SceneListContainer, int fieldId) {
        // Only fieldId 0 sets the scene-list bit 0x1; any other field id returns false, which
        // tells the caller that no rebind is needed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeElementListContainer(com.elvilix.pdmobile_hd.databinding.IncludeElementListBinding ElementListContainer, int fieldId) {
        // Applies the same rule to the element list, which sets bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // For example, a change in the scene list sets 0x1 and hasPendingBindings becomes true;
        // this pass then copies 0x1 into dirtyFlags and resets the mask to 0.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirtyFlags is not consulted: both included bindings run their pending work on every
        // pass, whichever bit was set.
        executeBindingsOn(sceneListContainer);
        executeBindingsOn(elementListContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sceneListContainer
        flag 1 (0x2L): elementListContainer
    flag mapping end*/
}
