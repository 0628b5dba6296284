/*
 * Binds the large-screen light DIY layout by mapping 38 view slots from the inflated tree into the
 * typed fields of ActivityLightDiyBinding. Two of those slots are nested bindings, one for the
 * scene list and one for the element list. Construction runs mapBindings over the include and id
 * tables, passes the cast slots to the parent, then invalidates everything so a first pass is
 * scheduled. Dirty bits are guarded by the instance lock. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each reach both nested bindings. The model is stored but
 * drives no view update.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

// Large Screen Devices
public class ActivityLightDiyBindingLargeImpl extends ActivityLightDiyBinding {

    /**
     * Describes which slots hold included layouts, so mapBindings can build nested bindings
     * instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes for views located by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 38 here, the 38 passed to mapBindings and the highest slot index 37 must agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // Under the view in slot 1, include_scene_list fills slot 2 and include_element_list fills
        // slot 3, each inflated from its own layout resource.
        sIncludes.setIncludes(1, new String[] {"include_scene_list", "include_element_list"}, new int[] {2, 3}, new int[] {com.elvilix.pdmobile_hd.R.layout.include_scene_list, com.elvilix.pdmobile_hd.R.layout.include_element_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 through 37 come from this table, and each index must match the cast at that
        // index in the private constructor.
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

    /**
     * All bits start set, so the binding reports pending work from the moment it exists;
     * invalidateAll then narrows this to 0x8. Bit 0x1 marks a scene list change and 0x2 an element
     * list change.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root view taken from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;

    public ActivityLightDiyBindingLargeImpl(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        // mapBindings walks root once and returns an array indexed by slot, placing nested
        // bindings through sIncludes and id-matched views through sViewsWithIds.
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private ActivityLightDiyBindingLargeImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // The 2 is the count of locally observed fields: the two nested bindings, numbered 0
        // (scene list) and 1 (element list) in onFieldChange. If a slot holds a view of another
        // type than its cast, a ClassCastException is thrown here.
        super(
            bindingComponent,
            root,
            2,

            (android.widget.LinearLayout) bindings[17],
            (android.widget.LinearLayout) bindings[35],
            (android.widget.ImageButton) bindings[11],
            (android.widget.ImageButton) bindings[14],
            (android.widget.ImageButton) bindings[12],
            (android.widget.ImageButton) bindings[13],
            (android.widget.TextView) bindings[26],
            (android.widget.RelativeLayout) bindings[27],
            (com.elvilix.library.util.camera.CameraSurfaceView) bindings[8],
            (android.widget.RelativeLayout) bindings[9],
            (android.widget.LinearLayout) bindings[1],
            (androidx.drawerlayout.widget.DrawerLayout) bindings[4],
            (com.elvilix.pdmobile_hd.databinding.IncludeElementListBinding) bindings[3],
            (android.widget.RadioGroup) bindings[23],
            (android.widget.RadioGroup) bindings[18],
            (android.widget.ImageView) bindings[6],
            (com.elvilix.library.widget.ClearEditText) bindings[28],
            (android.widget.FrameLayout) bindings[5],
            (android.widget.LinearLayout) bindings[34],
            (androidx.recyclerview.widget.RecyclerView) bindings[37],
            (android.widget.RelativeLayout) bindings[10],
            (android.widget.RelativeLayout) bindings[7],
            (android.widget.LinearLayout) bindings[31],
            (androidx.drawerlayout.widget.DrawerLayout) bindings[29],
            (android.widget.LinearLayout) bindings[22],
            (androidx.recyclerview.widget.RecyclerView) bindings[32],
            (androidx.recyclerview.widget.RecyclerView) bindings[30],
            (androidx.recyclerview.widget.RecyclerView) bindings[33],
            (androidx.recyclerview.widget.RecyclerView) bindings[21],
            (android.widget.LinearLayout) bindings[15],
            (androidx.recyclerview.widget.RecyclerView) bindings[16],
            (com.elvilix.pdmobile_hd.databinding.IncludeSceneListBinding) bindings[2],
            (android.widget.RadioButton) bindings[24],
            (android.widget.RadioButton) bindings[20],
            (android.widget.RadioButton) bindings[19],
            (android.widget.RadioButton) bindings[25],
            (android.widget.TextView) bindings[36]
        );
        // Binding tags are cleared once the views are mapped, and setRootTag then attaches this
        // binding to root so it can later be retrieved from that view.
        this.drawerContent.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the full-refresh bit 0x8 replaces any earlier 0x1
                // or 0x2.
                mDirtyFlags = 0x8L;
        }
        // Nested bindings keep their own dirty state and must be invalidated separately;
        // requestRebind follows so one scheduled pass covers all three.
        sceneListContainer.invalidateAll();
        elementListContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as any of the three has work: this binding's flags first, read
        // under the lock, then the scene list, then the element list.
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
        boolean variableSet = true;
        // Only variable id 15 is accepted and goes to setModel; any other id returns false. A
        // non-null value of the wrong type throws ClassCastException.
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
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mModel.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both nested bindings so they use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        sceneListContainer.setLifecycleOwner(lifecycleOwner);
        elementListContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which nested binding changed: 0 is the scene list and 1 is the
        // element list. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSceneListContainer((com.elvilix.pdmobile_hd.databinding.IncludeSceneListBinding) object, fieldId);
            case 1 :
                return onChangeElementListContainer((com.elvilix.pdmobile_hd.databinding.IncludeElementListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSceneListContainer(com.elvilix.pdmobile_hd.databinding.IncludeSceneListBinding SceneListContainer, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which tells the caller a rebind is needed;
        // other field ids return false.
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
        // Same rule as the scene list handler, but with bit 0x2.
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
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout is set from a variable, so the pass only runs the pending
        // bindings of the scene list and then the element list.
        executeBindingsOn(sceneListContainer);
        executeBindingsOn(elementListContainer);
    }
}
