/*
 * Builds an editing canvas where product pictures and decorative element pictures sit as
 * touch-transformable views over a scene background. The scene can come from the scene list, the
 * album, an uploaded path or the live camera. Intent extras either restore a saved project or
 * place one product over a random scene. The view model owns the menus, the lists, the selected
 * products and elements, and the registered matrix views; the activity observes its LiveData and
 * tracks which product view and which element view is currently editable. The shared flag
 * mIsLightOn drives every view's light state and the scene's brightness. setEvent attaches
 * listeners to adapters that initView creates, so initView has to run first.
 */
package com.elvilix.pdmobile_hd.components.diy.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.library.permission.PermissionHelper;
import com.elvilix.library.permission.PermissionRequestCallback;
import com.elvilix.library.util.ScreenUtils;
import com.elvilix.library.util.camera.CameraSurfaceView;
import com.elvilix.library.util.camera.CameraUtils;
import com.elvilix.library.util.camera.LiveCameraUtils;
import com.elvilix.library.util.storage.StorageType;
import com.elvilix.pdmobile_hd.PdApplication;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.common.BrowsingPageEnum;
import com.elvilix.pdmobile_hd.common.DiyProductRecommendTypeEnum;
import com.elvilix.pdmobile_hd.components.diy.view.adapter.DiyElementListAdapter;
import com.elvilix.pdmobile_hd.components.diy.view.adapter.DiyElementParentCategoryListAdapter;
import com.elvilix.pdmobile_hd.components.diy.view.adapter.DiyProductListAdapter;
import com.elvilix.pdmobile_hd.components.diy.view.adapter.DiyProductRecommendListAdapter;
import com.elvilix.pdmobile_hd.components.diy.view.adapter.DiyRightToolBarMenuAdapter;
import com.elvilix.pdmobile_hd.components.diy.view.adapter.DiySceneListAdapter;
import com.elvilix.pdmobile_hd.components.diy.view.adapter.DiySceneParentCategoryListAdapter;
import com.elvilix.pdmobile_hd.components.diy.view.adapter.DiyToolBarMenuAdapter;
import com.elvilix.pdmobile_hd.components.diy.viewmodel.LightDiyViewModel;
import com.elvilix.pdmobile_hd.components.home.view.adapter.HomeProductCategoryListAdapter;
import com.elvilix.pdmobile_hd.components.product.view.dialog.ProductDiyDetailDialog;
import com.elvilix.pdmobile_hd.databinding.ActivityLightDiyBinding;
import com.elvilix.pdmobile_hd.entity.DiyInfo;
import com.elvilix.pdmobile_hd.entity.Element;
import com.elvilix.pdmobile_hd.entity.ElementCategory;
import com.elvilix.pdmobile_hd.entity.MatrixInfo;
import com.elvilix.pdmobile_hd.entity.MenuBean;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.ProductCategory;
import com.elvilix.pdmobile_hd.entity.ProductSpecInfo;
import com.elvilix.pdmobile_hd.entity.Project;
import com.elvilix.pdmobile_hd.entity.Scene;
import com.elvilix.pdmobile_hd.entity.SceneCategory;
import com.elvilix.pdmobile_hd.helper.AnimTypeEnum;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.ElementHelper;
import com.elvilix.pdmobile_hd.helper.FavoriteHelper;
import com.elvilix.pdmobile_hd.helper.FileCategory;
import com.elvilix.pdmobile_hd.helper.HistoryHelper;
import com.elvilix.pdmobile_hd.helper.ImageLoader;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.ProductHelper;
import com.elvilix.pdmobile_hd.helper.SceneHelper;
import com.elvilix.pdmobile_hd.helper.StorageHelper;
import com.elvilix.pdmobile_hd.helper.ViewHelper;
import com.elvilix.pdmobile_hd.widget.MultipleTouchMatrixView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LightDiyActivity extends BaseActivity<LightDiyViewModel, ActivityLightDiyBinding>
        implements LiveCameraUtils.LiveCameraCallback {

    /**
     * Starts the editor with no extras, so initProductAndScene finds neither a project nor a
     * product and only shows a random scene.
     */
    public static void startActivity(Context context) {
        Intent starter = new Intent(context, LightDiyActivity.class);
        context.startActivity(starter);
    }

    /**
     * For a multi-specification product, the selected specification's DIY picture is copied onto
     * the product first, so the empty-image check and the bitmap load in addProductMatrixView use
     * that picture. If the specification's picture is empty, the product keeps its own DIY image.
     */
    public static void startActivity(Context context, Product product) {
        if (product != null && product.getMultiSpecification()) {
            ProductSpecInfo productSpecInfo = product.getSelectedProductSpecInfo();
            if (!TextUtils.isEmpty(productSpecInfo.getDiyPicture())) {
                product.setDiyImage(productSpecInfo.getDiyPicture());
            }
        }
        Intent starter = new Intent(context, LightDiyActivity.class);
        starter.putExtra("extra_product", product);
        context.startActivity(starter);
    }

    /**
     * Opens a saved project; initProductAndScene then restores its light state, scene, products
     * and elements instead of picking a random scene.
     */
    public static void startActivity(Context context, Project project) {
        Intent starter = new Intent(context, LightDiyActivity.class);
        starter.putExtra("extra_project", project);
        context.startActivity(starter);
    }

    /**
     * Set only when the screen was opened with a project, and passed unchanged to saveDiyProject
     * and shareDiyProject; it stays null for a new composition.
     */
    private Project mProject;

    /**
     * Created once in initView and reused for every product; it is shown from a product view's
     * double tap and from the product info toolbar button.
     */
    private ProductDiyDetailDialog mProductDetailDialog;

    /**
     * The last path given to showSceneImage. toggleLight hands it to the view model to redraw the
     * scene at the new brightness, and save and share pass it along with the canvas.
     */
    private String mScenePath;

    /**
     * Request code given to getImageFromAlbum and matched again in onActivityResult to recognise
     * the album result.
     */
    private final int CHOOSE_PICTURE = 516;
    private DiyToolBarMenuAdapter mLeftToolBarMenuAdapter;
    private DiyRightToolBarMenuAdapter mRightToolBarMenuAdapter;
    private GridLayoutManager mProductGridLayoutManager;
    private GridLayoutManager mSceneGridLayoutManager;
    /**
     * Cap on selected products, checked only when no product view is current. Otherwise the new
     * product takes over the current view's place and the old view is deleted. Example: with 10
     * products selected and none being edited, adding another shows the limit message; with one
     * being edited, the swap goes ahead.
     */
    private final int MAX_PRODUCT = 10;
    private DiyProductListAdapter mProductListAdapter;
    private DiySceneListAdapter mSceneListAdapter;
    private DiyElementListAdapter mElementListAdapter;
    private DiyProductRecommendListAdapter mRecommendListAdapter;

    private HomeProductCategoryListAdapter mProductCategoryListAdapter;
    private HomeProductCategoryListAdapter mProductCategorySubListAdapter;

    private ProductCategory mProductParentCategory;
    private ProductCategory mProductSubCategory;
    /**
     * Starts true, so closing the category drawer before any pick resets the category filter and
     * label. Every category click ends in changeProductCategory, which sets it false so the chosen
     * filter survives the drawer closing.
     */
    private boolean mClearCategorySelected = true;

    private DiySceneParentCategoryListAdapter mSceneParentCategoryListAdapter;
    private DiyElementParentCategoryListAdapter mElementParentCategoryListAdapter;
    private GridLayoutManager mSceneParentCategoryListLayoutManager;
    private GridLayoutManager mElementParentCategoryListLayoutManager;
    private GridLayoutManager mElementGridLayoutManager;

    /**
     * Replaced by the view model's list whenever that LiveData emits. toggleLight walks it, and
     * share refuses to run while it is empty.
     */
    private List<MultipleTouchMatrixView> mAllMatrixView = new ArrayList<>();

    private Product mCurrentProduct;
    /**
     * The product view and element view being edited. Making a view of one kind editable turns the
     * other kind's current view non-editable and clears its field.
     */
    private MultipleTouchMatrixView mCurrentProductMatrixView;
    private MultipleTouchMatrixView mCurrentElementMatrixView;

    // Camera
    private LiveCameraUtils mLiveCameraUtils;
    /**
     * Stays -1 until initLiveCamera stores the screen rate; onOpenedLiveCamera passes it to
     * doStartPreview.
     */
    private float mCameraPreviewRate = -1f;
    /**
     * False until the first camera use builds LiveCameraUtils. After that, later uses only call
     * openCamera again.
     */
    private boolean initedCamera = false;

    /**
     * Records which list currently fills the shared drawer, so pressing the same toolbar button a
     * second time closes the drawer instead of reopening it; closeDrawer clears all three.
     */
    private boolean mIsShowingProductDrawable = false;
    private boolean mIsShowingSceneDrawable = false;
    private boolean mIsShowingElementDrawable = false;

    /**
     * True from onOpenedLiveCamera until the camera is closed. While it is set, showRightToolBar
     * does nothing and a double tap on a product does not open its detail.
     */
    private boolean mIsLivingCamera = false;
    /**
     * Defaults to on and is restored from a project's DiyInfo before any view is created, so new
     * views and the first scene load use the restored state.
     */
    private boolean mIsLightOn = true;

    @Override
    protected LightDiyViewModel initViewModel() {
        return ViewModelProviders.of(this).get(LightDiyViewModel.class);
    }

    @Override
    protected void initView() {
        // Gives the view model the activity and binds this activity as the layout's model, then
        // localises the fixed labels before any list is filled.
        mViewModel.setActivity(this);
        mDataBinding.setModel(this);

        changeSystemFields(this);

        // On dismiss, clears the showing-detail flag of the current product and refreshes the
        // right toolbar so its info button reflects that.
        mProductDetailDialog = new ProductDiyDetailDialog(this, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mCurrentProduct.setShowingDetail(false);
                mRightToolBarMenuAdapter.updateCurrentProduct(mCurrentProduct);
            }
        });

        // Locked closed so the user cannot swipe the drawer open; it opens only through openDrawer
        // calls from the toolbar buttons.
        mDataBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        mLeftToolBarMenuAdapter = new DiyToolBarMenuAdapter();
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mDataBinding.leftToolBarRecyclerView.setLayoutManager(layoutManager1);
        mDataBinding.leftToolBarRecyclerView.setAdapter(mLeftToolBarMenuAdapter);
        mViewModel.getLeftToolBarMenus().observe(this, new Observer<ArrayList<MenuBean>>() {
            @Override
            public void onChanged(ArrayList<MenuBean> menuBeans) {
                mLeftToolBarMenuAdapter.setNewData(menuBeans);
            }
        });

        mRightToolBarMenuAdapter = new DiyRightToolBarMenuAdapter(this);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mDataBinding.rightToolBarRecyclerView.setLayoutManager(layoutManager2);
        mDataBinding.rightToolBarRecyclerView.setAdapter(mRightToolBarMenuAdapter);
        mViewModel.getRightToolBarMenus().observe(this, new Observer<ArrayList<MenuBean>>() {
            @Override
            public void onChanged(ArrayList<MenuBean> menuBeans) {
                mRightToolBarMenuAdapter.setNewData(menuBeans);
            }
        });

        // Three-column product grid. The layout manager is kept in a field so the scroll listener
        // can tell when the last item is visible and load the next page.
        mProductGridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        mDataBinding.productRecyclerView.setLayoutManager(mProductGridLayoutManager);
        mProductListAdapter = new DiyProductListAdapter(this);
        mDataBinding.productRecyclerView.setAdapter(mProductListAdapter);

        // Parent and sub category lists share one adapter type. The sub list stays hidden until a
        // parent with children is picked.
        LinearLayoutManager layoutManager6 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mDataBinding.productParentCategoryList.setLayoutManager(layoutManager6);
        mProductCategoryListAdapter = new HomeProductCategoryListAdapter(this);
        mDataBinding.productParentCategoryList.setAdapter(mProductCategoryListAdapter);
        LinearLayoutManager layoutManager7 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mDataBinding.productSubCategoryList.setLayoutManager(layoutManager7);
        mProductCategorySubListAdapter = new HomeProductCategoryListAdapter(this);
        mDataBinding.productSubCategoryList.setAdapter(mProductCategorySubListAdapter);

        // Starts with two columns; the category observer resets the span count to the number of
        // categories, so they all sit in a single row.
        mSceneParentCategoryListLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        mDataBinding.sceneListContainer.sceneCategoryList.setLayoutManager(mSceneParentCategoryListLayoutManager);
        mSceneParentCategoryListAdapter = new DiySceneParentCategoryListAdapter(this);
        mDataBinding.sceneListContainer.sceneCategoryList.setAdapter(mSceneParentCategoryListAdapter);

        mSceneGridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        mDataBinding.sceneListContainer.sceneRecyclerView.setLayoutManager(mSceneGridLayoutManager);
        mSceneListAdapter = new DiySceneListAdapter();
        mDataBinding.sceneListContainer.sceneRecyclerView.setAdapter(mSceneListAdapter);

        mElementParentCategoryListLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        mDataBinding.elementListContainer.elementCategoryList.setLayoutManager(mElementParentCategoryListLayoutManager);
        mElementParentCategoryListAdapter = new DiyElementParentCategoryListAdapter(this);
        mDataBinding.elementListContainer.elementCategoryList.setAdapter(mElementParentCategoryListAdapter);

        mElementGridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        mDataBinding.elementListContainer.elementRecyclerView.setLayoutManager(mElementGridLayoutManager);
        mElementListAdapter = new DiyElementListAdapter();
        mDataBinding.elementListContainer.elementRecyclerView.setAdapter(mElementListAdapter);

        // Horizontal strip of recommended products, filled from the view model and refreshed
        // whenever the right toolbar opens or a recommendation tab changes.
        mRecommendListAdapter = new DiyProductRecommendListAdapter(this);
        LinearLayoutManager layoutManager8 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mDataBinding.recommendRecyclerView.setLayoutManager(layoutManager8);
        mDataBinding.recommendRecyclerView.setAdapter(mRecommendListAdapter);
        mViewModel.getRecommendProducts().observe(this, new Observer<List<Product>>() {
            @Override
            public void onChanged(List<Product> products) {
                mRecommendListAdapter.setNewData(products);
            }
        });

        mViewModel.initUploadSceneQrCodeDialog(this);
    }

    /**
     * A project extra wins over a product extra. For a project, the light state is restored before
     * the scene and views are built. Each product is added with fromProject true, so it keeps its
     * own saved transform instead of inheriting the previous product's; without that, the second
     * of three saved products would take over the first one's place and delete it. Elements follow
     * the products, so they are stacked on top.
     */
    private void initProductAndScene() {
        Serializable projectSerializable = getIntent().getSerializableExtra("extra_project");
        if (projectSerializable instanceof Project) {
            mProject = (Project) projectSerializable;
            DiyInfo diyInfo = mProject.getDiyInfo();
            if (diyInfo != null) {
                mIsLightOn = diyInfo.isLightOn();
                showSceneImage(diyInfo.getSceneFile());
            }
            List<Product> products = mProject.getProducts();
            if (products != null && !products.isEmpty()) {
                for (Product product : products) {
                    addProductMatrixView(product, true);
                }
            }
            List<Element> elements = mProject.getElements();
            if (elements != null && !elements.isEmpty()) {
                for (Element element : elements) {
                    addElementMatrixView(element);
                }
            }
        } else {
            Serializable productSerializable = getIntent().getSerializableExtra("extra_product");
            if (productSerializable instanceof Product) {
                mCurrentProduct = (Product) productSerializable;
                // Opening from a single product always starts with a count of one, whatever count
                // the passed product carried.
                mCurrentProduct.setCount(1);
                addProductMatrixView(mCurrentProduct);
            }
            // Only the single-product path picks a random scene; a project shows its saved scene
            // file instead.
            Scene randomScene = SceneHelper.getRandomScene(this);
            if (randomScene != null) {
                showSceneImage(StorageHelper.getImageLocaleUrl(FileCategory.SCENE, randomScene.getImage(), randomScene.isPublicScene()));
            }
        }
    }

    @Override
    protected void setData() {
        // 背景要把整个镂空区域铺满
        mDataBinding.imgScene.setScaleType(ImageView.ScaleType.FIT_XY);

        // Storage permission is always requested, and camera permission only on devices that have
        // a camera.
        PermissionHelper.requestPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (PdApplication.hasCamera) {
            PermissionHelper.requestPermissions(this, Manifest.permission.CAMERA);
        }

        // Runs after the scale type is set, so a project's or random scene is stretched to fill
        // the frame.
        initProductAndScene();

        mViewModel.fetchLeftToolBarMenus(this);
        mViewModel.fetchRightToolBarMenus(this);

        // The first search clears the list and uses an empty keyword and no category. The observer
        // registered next receives the results.
        searchProductByKeyword();
        mViewModel.getAllProducts().observe(this, new Observer<List<Product>>() {
            @Override
            public void onChanged(List<Product> products) {
                mProductListAdapter.setNewData(products);
            }
        });

        mViewModel.getSceneList(this, true);
        mViewModel.getScenes().observe(this, new Observer<List<Scene>>() {
            @Override
            public void onChanged(List<Scene> scenes) {
                mSceneListAdapter.setNewData(scenes);
            }
        });

        mViewModel.getElementList(this, true);
        mViewModel.getAllElements().observe(this, new Observer<List<Element>>() {
            @Override
            public void onChanged(List<Element> elements) {
                mElementListAdapter.setNewData(elements);
            }
        });

        mViewModel.fetchProductCategories(this);
        mViewModel.getProductCategories().observe(this, new Observer<List<ProductCategory>>() {
            @Override
            public void onChanged(List<ProductCategory> productCategories) {
                // Puts an "All" entry with an empty id ahead of the fetched categories. When
                // nothing was fetched, the adapter gets an empty list with no "All" entry.
                List<ProductCategory> list = new ArrayList<>();
                if (productCategories != null && !productCategories.isEmpty()) {
                    ProductCategory productCategory = new ProductCategory();
                    productCategory.setName(LanguageSystemFieldHelper.getSystemFieldString(LightDiyActivity.this,
                            "Public_All", R.string.button_all));
                    productCategory.setId("");
                    list.add(productCategory);
                    list.addAll(productCategories);
                }
                mProductCategoryListAdapter.setNewData(list);
            }
        });

        mViewModel.fetchSceneCategories(this);
        mViewModel.getSceneCategories().observe(this, new Observer<List<SceneCategory>>() {
            @Override
            public void onChanged(List<SceneCategory> sceneCategories) {
                // With no categories the view model is told the count is zero. Otherwise the row
                // gets one column per category, and a single shared "All" entry with an empty id
                // is put first in each non-empty sub list. Parents without children get no "All"
                // entry.
                if (sceneCategories == null || sceneCategories.isEmpty()) {
                    mViewModel.initSceneCategoryList(0);
                } else {
                    mSceneParentCategoryListLayoutManager.setSpanCount(sceneCategories.size());
                    mViewModel.initSceneCategoryList(sceneCategories.size());
                    SceneCategory allCategory = new SceneCategory();
                    allCategory.setName(LanguageSystemFieldHelper.getSystemFieldString(LightDiyActivity.this,
                            "Public_All", R.string.button_all));
                    allCategory.setId("");
                    for (SceneCategory category : sceneCategories) {
                        if (category == null) {
                            continue;
                        }
                        ArrayList<SceneCategory> subList = category.getSubList();
                        if (subList == null || subList.isEmpty()) {
                            continue;
                        }
                        subList.add(0, allCategory);
                    }
                    mSceneParentCategoryListAdapter.setNewData(sceneCategories);
                }
            }
        });

        mViewModel.fetchElementCategories(this);
        mViewModel.getElementCategories().observe(this, new Observer<List<ElementCategory>>() {
            @Override
            public void onChanged(List<ElementCategory> elementCategories) {
                // Same handling as scene categories: one column per element category, and a shared
                // "All" entry at index 0 of each non-empty sub list.
                if (elementCategories == null || elementCategories.isEmpty()) {
                    mViewModel.initElementCategoryList(0);
                } else {
                    mElementParentCategoryListLayoutManager.setSpanCount(elementCategories.size());
                    mViewModel.initElementCategoryList(elementCategories.size());
                    ElementCategory allCategory = new ElementCategory();
                    allCategory.setName(LanguageSystemFieldHelper.getSystemFieldString(LightDiyActivity.this,
                            "Public_All", R.string.button_all));
                    allCategory.setId("");
                    for (ElementCategory category : elementCategories) {
                        if (category == null) {
                            continue;
                        }
                        ArrayList<ElementCategory> subList = category.getSubList();
                        if (subList == null || subList.isEmpty()) {
                            continue;
                        }
                        subList.add(0, allCategory);
                    }
                    mElementParentCategoryListAdapter.setNewData(elementCategories);
                }
            }
        });

        // Opens the upload dialog when the view model signals it, passing false where the toolbar
        // button passes true.
        mViewModel.getOpenUploadSceneQrCodeDialog().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOpen) {
                if (isOpen) {
                    mViewModel.openUploadSceneQrCodeDialog(LightDiyActivity.this, false);
                }
            }
        });
        // An uploaded scene is shown fitted with its aspect ratio kept, while list scenes are
        // stretched to fill the frame.
        mViewModel.getUploadedScenePath().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String localePath) {
                mDataBinding.imgScene.setScaleType(ImageView.ScaleType.FIT_CENTER);
                showSceneImage(localePath);
            }
        });

        mViewModel.getAllMatrixView().observe(this, new Observer<List<MultipleTouchMatrixView>>() {
            @Override
            public void onChanged(List<MultipleTouchMatrixView> matrixViews) {
                mAllMatrixView = matrixViews;
            }
        });
    }

    /**
     * Connects every adapter and widget created in initView to its handler; both toolbars share
     * one menu listener.
     */
    @Override
    protected void setEvent() {
        super.setEvent();
        mLeftToolBarMenuAdapter.setOnItemClickListener(mToolbarOnItemListener);
        mRightToolBarMenuAdapter.setOnItemClickListener(mToolbarOnItemListener);
        mRecommendListAdapter.setOnItemClickListener(mRecommendListOnItemListener);
        // Picking a product closes the drawers and adds it; when a product is being edited, the
        // new one replaces it in place.
        mProductListAdapter.setOnItemClickListener(new OnItemClickListener<Product>() {
            @Override
            public void onItemClick(View v, Product product, int position) {
                closeDrawer();
                addProductMatrixView(product);
            }

            @Override
            public boolean onItemLongClick(View v, Product product, int position) {
                return false;
            }
        });

        mDataBinding.productCategoryDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Only clears the filter while no category click has happened since the flag was
                // last true. The label is reset only on non-phone devices, where the category
                // button shows the current category.
                if (mClearCategorySelected) {
                    mProductCategorySubListAdapter.setNewData(null);
                    mDataBinding.productSubCategoryList.setVisibility(View.GONE);
                    mProductCategoryListAdapter.clearSelected();
                    mProductParentCategory = null;
                    mProductSubCategory = null;
                    if (!DeviceHelper.isPhone()) {
                        mDataBinding.buttonProductCategory.setText(
                                LanguageSystemFieldHelper.getSystemFieldString(LightDiyActivity.this,
                                        "Public_All", R.string.button_all));
                    }
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // Picking a parent clears the sub selection and rebuilds the sub list with an "All" entry
        // that carries the parent's id as parentId. The sub list is shown only when the parent has
        // children, with "All" preselected. Either way the search reruns with the drawer kept
        // open.
        mProductCategoryListAdapter.setOnItemClickListener(new OnItemClickListener<ProductCategory>() {
            @Override
            public void onItemClick(View v, ProductCategory productCategory, int position) {
                mProductParentCategory = productCategory;
                mProductSubCategory = null;
                mCurrentSubCategoryPosition = 0;
                mProductCategoryListAdapter.setSelectedPosition(position);
                List<ProductCategory> list = new ArrayList<>();
                if (productCategory.getSubList() != null && !productCategory.getSubList().isEmpty()) {
                    ProductCategory productCategory1 = new ProductCategory();
                    productCategory1.setName(LanguageSystemFieldHelper.getSystemFieldString(LightDiyActivity.this,
                            "Public_All", R.string.button_all));
                    productCategory1.setId("");
                    productCategory1.setParentId(productCategory.getId());
                    list.add(productCategory1);
                    list.addAll(productCategory.getSubList());
                }
                mProductCategorySubListAdapter.setNewData(list);
                int visibility;
                if (productCategory.getSubList() != null && !productCategory.getSubList().isEmpty()) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }
                mDataBinding.productSubCategoryList.setVisibility(visibility);
                mClearCategorySelected = true;
                if (View.GONE == visibility) {
                    changeProductCategory(true);
                } else {
                    mProductCategorySubListAdapter.setSelectedPosition(0);
                    changeProductCategory(true);
                }
            }

            @Override
            public boolean onItemLongClick(View v, ProductCategory productCategory, int position) {
                return false;
            }
        });
        mProductCategorySubListAdapter.setOnItemClickListener(new OnItemClickListener<ProductCategory>() {
            @Override
            public void onItemClick(View v, ProductCategory productCategory, int position) {
                // Tapping the already-selected sub item again goes back to "All". Example: tap
                // position 2, the filter becomes that sub category; tap position 2 again, the
                // position resets to 0 and the sub filter to null. Tapping position 0 takes the
                // else branch with the "All" entry, which changeProductCategory ignores for the
                // label because its id is empty.
                if (mCurrentSubCategoryPosition != 0 && mCurrentSubCategoryPosition == position) {
                    mCurrentSubCategoryPosition = 0;
                    mProductSubCategory = null;
                    mProductCategorySubListAdapter.setSelectedPosition(0);
                    changeProductCategory(true);
                } else {
                    mCurrentSubCategoryPosition = position;
                    mProductSubCategory = productCategory;
                    mProductCategorySubListAdapter.setSelectedPosition(position);
                    changeProductCategory(true);
                }
            }

            @Override
            public boolean onItemLongClick(View v, ProductCategory productCategory, int position) {
                return false;
            }
        });

        mSceneListAdapter.setOnItemClickListener(new OnItemClickListener<Scene>() {
            @Override
            public void onItemClick(View v, Scene scene, int position) {
                closeDrawer();
                mDataBinding.imgScene.setScaleType(ImageView.ScaleType.FIT_XY);
                showSceneImage(StorageHelper.getImageLocaleUrl(FileCategory.SCENE, scene.getImage(), scene.isPublicScene()));
            }

            @Override
            public boolean onItemLongClick(View v, Scene scene, int position) {
                return false;
            }
        });

        mElementListAdapter.setOnItemClickListener(new OnItemClickListener<Element>() {
            @Override
            public void onItemClick(View v, Element element, int position) {
                closeDrawer();
                addElementMatrixView(element);
            }

            @Override
            public boolean onItemLongClick(View v, Element element, int position) {
                return false;
            }
        });

        // Each tab reloads the recommendations for the current product, either from the same
        // category or from browsing history.
        mDataBinding.groupRecommendListTypes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tab_recommend_button_same_category:
                        mViewModel.fetchProductRecommendListData(LightDiyActivity.this,
                                DiyProductRecommendTypeEnum.SAME_CATEGORY, mCurrentProduct);
                        break;
                    case R.id.tab_recommend_button_history:
                        mViewModel.fetchProductRecommendListData(LightDiyActivity.this,
                                DiyProductRecommendTypeEnum.HISTORY, mCurrentProduct);
                        break;
                    default:
                        break;
                }
            }
        });

        // Tapping the canvas outside any view ends editing of both the current product and the
        // current element.
        mDataBinding.layoutLightProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentProductMatrixView != null) {
                    mCurrentProductMatrixView.setEditable(false);
                }
                if (mCurrentElementMatrixView != null) {
                    mCurrentElementMatrixView.setEditable(false);
                }
                mCurrentProductMatrixView = null;
                mCurrentElementMatrixView = null;
            }
        });

        mDataBinding.inputSearchProductKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search, which clears the list and
                // closes the category drawer. Other actions are left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchProductByKeyword();
                    DeviceHelper.hideSoftKeyboard(LightDiyActivity.this, mDataBinding.inputSearchProductKeyword);
                    return true;
                }
                return false;
            }
        });
        mDataBinding.productRecyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                                                     int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Loads the next page once scrolling stops with the last item visible.
                        // Example: with 30 items loaded, last visible index 29 is at least 29, so
                        // a non-clearing search runs with the current keyword and category.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE
                                && mProductGridLayoutManager.findLastVisibleItemPosition() >= mProductGridLayoutManager
                                .getItemCount() - 1) {
                            searchProductByKeyword(false, false);
                        }
                    }
                });

        // A scene parent category opens the view model's selection dialog anchored to the tapped
        // item.
        mSceneParentCategoryListAdapter.setOnItemClickListener(new OnItemClickListener<SceneCategory>() {
            @Override
            public void onItemClick(View v, SceneCategory sceneCategory, int position) {
                mViewModel.showSelectSceneCategoryDialog(LightDiyActivity.this, v, sceneCategory, position);
            }

            @Override
            public boolean onItemLongClick(View v, SceneCategory sceneCategory, int position) {
                return false;
            }
        });

        mDataBinding.sceneListContainer.sceneRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Same paging rule as products: an idle scroll that shows the last scene asks for
                // the next page without resetting the list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && mSceneGridLayoutManager.findLastVisibleItemPosition() >= (mSceneGridLayoutManager.getItemCount() - 1)) {
                    mViewModel.getSceneList(LightDiyActivity.this, false);
                }
            }
        });

        mElementParentCategoryListAdapter.setOnItemClickListener(new OnItemClickListener<ElementCategory>() {
            @Override
            public void onItemClick(View v, ElementCategory elementCategory, int position) {
                mViewModel.showSelectElementCategoryDialog(LightDiyActivity.this, v, elementCategory, position);
            }

            @Override
            public boolean onItemLongClick(View v, ElementCategory elementCategory, int position) {
                return false;
            }
        });

        mDataBinding.elementListContainer.elementRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && mElementGridLayoutManager.findLastVisibleItemPosition() >= (mElementGridLayoutManager.getItemCount() - 1)) {
                    mViewModel.getElementList(LightDiyActivity.this, false);
                }
            }
        });

        // Lets the view model close the drawers, for example after a category dialog choice.
        mViewModel.getCloseDrawer().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean close) {
                if (close) {
                    closeDrawer();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                finish();
                break;
            case R.id.button_product_category:
                if (mDataBinding.productCategoryDrawerLayout.isDrawerOpen(mDataBinding.productCategoryDrawerContent)) {
                    closeProductCategoryDrawer();
                } else {
                    mDataBinding.productCategoryDrawerLayout.openDrawer(mDataBinding.productCategoryDrawerContent);
                }
                break;
            case R.id.button_upload_scene:
                mViewModel.openUploadSceneQrCodeDialog(this, true);
                break;
            case R.id.button_camera_shutter:
                mLiveCameraUtils.doTakePicture();
                break;
            case R.id.button_camera_back:
                mIsLivingCamera = false;
                mLiveCameraUtils.doStopCamera();
                hideLiveCamera();
                break;
            case R.id.button_camera_cancel:
                mLiveCameraUtils.cancel();
                break;
            case R.id.button_camera_sure:
                // The confirmed photo is written to a temporary file named after the current time
                // in milliseconds.
                String imageFilePath = StorageHelper.getLocaleStorageDir(
                        StorageType.TYPE_TEMP, FileCategory.OTHER,
                        System.currentTimeMillis() + ".jpg");
                mLiveCameraUtils.sure(imageFilePath);
                break;
            default:
                break;
        }
    }

    private void addProductMatrixView(Product product) {
        addProductMatrixView(product, false);
    }

    /**
     * Checks run in order: null, product cap, browsing history, missing image, unloadable bitmap.
     * The history entry is saved even when the image check then fails. A new view is built with
     * the current light state. It takes either the replaced view's transform or the product's
     * saved one, and is then registered with the view model and made current. A product restored
     * from a project is also left as mCurrentProduct, so the last one restored ends up current.
     */
    private void addProductMatrixView(Product product, boolean fromProject) {
        if (product == null) {
            return;
        }
        if (mCurrentProductMatrixView == null && mViewModel.getAllSelectedProduct().size() >= MAX_PRODUCT) {
            showMessage(getString(R.string.diy_placeholder_max_product_count, MAX_PRODUCT));
            return;
        }
        HistoryHelper.saveProductBrowsingHistory(this, product, BrowsingPageEnum.DIY);

        if (TextUtils.isEmpty(product.getDiyImage())) {
            showMessage(LanguageSystemFieldHelper.getSystemFieldString(this,
                    "Message_DIY_LoadImageError", R.string.diy_toast_lack_product_picture));
            return;
        }

        Bitmap bitmap = ProductHelper.getProductDiyImageBitmap(product);
        if (bitmap == null) {
            showMessage(LanguageSystemFieldHelper.getSystemFieldString(this,
                    "Message_DIY_LoadImageError", R.string.diy_toast_lack_product_picture));
            return;
        }
        // When a product is already being edited, the new one takes over its position and transform
        MatrixInfo matrixInfo = null;
        MultipleTouchMatrixView tmpMatrixView = null;
        // Project restoration never replaces: each saved product gets its own view, even while an
        // earlier one is current.
        if (!fromProject && mCurrentProductMatrixView != null) {
            tmpMatrixView = mCurrentProductMatrixView;
            PointF centerPoint = mCurrentProductMatrixView.getCenterPoint();
            boolean mirror = mCurrentProductMatrixView.isMirror();
            float degree = mCurrentProductMatrixView.getImageDegree();
            float scale = mCurrentProductMatrixView.getImageScale();
            matrixInfo = new MatrixInfo(centerPoint, mirror, degree, scale);
            mCurrentProductMatrixView.setEditable(false);
        }
        if (mCurrentElementMatrixView != null) {
            mCurrentElementMatrixView.setEditable(false);
        }
        MultipleTouchMatrixView newMatrixView = new MultipleTouchMatrixView(this);
        newMatrixView.setImageBitmap(bitmap);
        newMatrixView.switchLight(mIsLightOn);
        newMatrixView.setOnClickListener(new MultipleTouchMatrixView.OnClickListener() {
            @Override
            public void onClick(float x, float y) {
                // A single tap on a product reopens the right toolbar when it is hidden, for
                // example after the background was tapped.
                if (mDataBinding.rightToolBar.getVisibility() != View.VISIBLE) {
                    showRightToolBar();
                }
            }

            @Override
            public void onDoubleClick(float x, float y) {
                if (mIsLivingCamera) {
                    return;
                }
                // Shows the detail dialog at the tap position inside this view. The toolbar is
                // refreshed for mCurrentProduct, which may differ from the product tapped.
                product.setShowingDetail(true);
                mProductDetailDialog.showAtLocation(product, newMatrixView, (int) x, (int) y);
                mRightToolBarMenuAdapter.updateCurrentProduct(mCurrentProduct);
            }

            @Override
            public void onEditableChanged(boolean isEditable) {
                // On becoming editable this view becomes current, after the previous product view
                // is turned off and the toolbar is rebuilt for this product. Losing editability
                // clears both current fields and hides the toolbar. Becoming editable also turns
                // off the current element view.
                if (isEditable && mCurrentProductMatrixView != newMatrixView) {
                    if (mCurrentProductMatrixView != null) {
                        mCurrentProductMatrixView.setEditable(false);
                        hideRightToolBar();
                    }
                    mCurrentProductMatrixView = newMatrixView;
                    mCurrentProduct = product;
                    showRightToolBar();
                }
                if (!isEditable) {
                    mCurrentProductMatrixView = null;
                    mCurrentProduct = null;
                    hideRightToolBar();
                }
                if (isEditable) {
                    if (mCurrentElementMatrixView != null) {
                        mCurrentElementMatrixView.setEditable(false);
                    }
                    mCurrentElementMatrixView = null;
                }
            }

            @Override
            public void onClickDelete() {
                // Deletion removes the view and product from the view model's lists as well as
                // from the container, so save, share and the product cap stop counting it.
                mViewModel.removeMatrixView(newMatrixView);
                mViewModel.removeSelectedProduct(product);
                mDataBinding.diyLightContainer.removeView(newMatrixView);
            }
        });
        // When replacing, the new view copies the centre, rotation, scale and mirror of the old
        // one before the old one is deleted. Otherwise the product's saved transform is applied
        // and the view is made non-editable, so restored products start unselected. With no saved
        // transform the view keeps its own default placement.
        if (!fromProject && matrixInfo != null) {
            newMatrixView.setCenterPoint(matrixInfo.getPoint());
            newMatrixView.setImageDegree(matrixInfo.getDegree());
            newMatrixView.setImageScale(matrixInfo.getScale());
            if (matrixInfo.isMirror()) {
                newMatrixView.mirrorImage();
            }
            if (tmpMatrixView != null) {
                tmpMatrixView.delete();
            }
        } else {
            MatrixInfo matrixInfoFromProduct = product.getMatrixInfo();
            if (matrixInfoFromProduct != null) {
                newMatrixView.setCenterPoint(matrixInfoFromProduct.getPoint());
                newMatrixView.setImageDegree(matrixInfoFromProduct.getDegree());
                newMatrixView.setImageScale(matrixInfoFromProduct.getScale());
                if (matrixInfoFromProduct.isMirror()) {
                    newMatrixView.mirrorImage();
                }
                newMatrixView.setEditable(false);
            }
        }
        mViewModel.appendMatrixView(newMatrixView);
        mViewModel.appendSelectedProduct(product);
        mCurrentProductMatrixView = newMatrixView;
        mCurrentProduct = product;
        mDataBinding.diyLightContainer.addView(newMatrixView);
    }

    /**
     * Adds a decorative element with the same image checks as products, but with no count cap, no
     * history entry and no light switch. A restored element is not set non-editable, and a double
     * tap does nothing.
     */
    private void addElementMatrixView(Element element) {
        if (element == null) {
            return;
        }
        if (TextUtils.isEmpty(element.getImage())) {
            showMessage(LanguageSystemFieldHelper.getSystemFieldString(this,
                    "Message_DIY_LoadImageError", R.string.diy_toast_lack_product_picture));
            return;
        }

        Bitmap bitmap = ElementHelper.getElementImageBitmap(element);
        if (bitmap == null) {
            showMessage(LanguageSystemFieldHelper.getSystemFieldString(this,
                    "Message_DIY_LoadImageError", R.string.diy_toast_lack_product_picture));
            return;
        }
        if (mCurrentElementMatrixView != null) {
            mCurrentElementMatrixView.setEditable(false);
        }
        if (mCurrentProductMatrixView != null) {
            mCurrentProductMatrixView.setEditable(false);
        }
        MultipleTouchMatrixView newMatrixView = new MultipleTouchMatrixView(this);
        newMatrixView.setImageBitmap(bitmap);
        newMatrixView.setOnClickListener(new MultipleTouchMatrixView.OnClickListener() {
            @Override
            public void onClick(float x, float y) {

            }

            @Override
            public void onDoubleClick(float x, float y) {

            }

            @Override
            public void onEditableChanged(boolean isEditable) {
                // Mirrors the product rule: only one element view is current. Making an element
                // editable turns off the current product view and clears it, which leaves
                // mCurrentProduct untouched.
                if (isEditable && mCurrentElementMatrixView != newMatrixView) {
                    if (mCurrentElementMatrixView != null) {
                        mCurrentElementMatrixView.setEditable(false);
                    }
                    mCurrentElementMatrixView = newMatrixView;
                }
                if (!isEditable) {
                    mCurrentElementMatrixView = null;
                }
                if (isEditable) {
                    if (mCurrentProductMatrixView != null) {
                        mCurrentProductMatrixView.setEditable(false);
                    }
                    mCurrentProductMatrixView = null;
                }
            }

            @Override
            public void onClickDelete() {
                // Deletion removes the element from the view model's element lists and from the
                // canvas.
                mViewModel.removeElementMatrixView(newMatrixView);
                mViewModel.removeSelectedElement(element);
                mDataBinding.diyLightContainer.removeView(newMatrixView);
            }
        });
        // Applies a saved transform when the element carries one, such as one restored from a
        // project; otherwise the view keeps its default placement.
        MatrixInfo matrixInfo = element.getMatrixInfo();
        if (matrixInfo != null) {
            newMatrixView.setCenterPoint(matrixInfo.getPoint());
            newMatrixView.setImageDegree(matrixInfo.getDegree());
            newMatrixView.setImageScale(matrixInfo.getScale());
            if (matrixInfo.isMirror()) {
                newMatrixView.mirrorImage();
            }
        }

        mViewModel.appendElementMatrixView(newMatrixView);
        mViewModel.appendSelectedElement(element);
        mCurrentElementMatrixView = newMatrixView;
        mDataBinding.diyLightContainer.addView(newMatrixView);
    }

    /**
     * Closes both the main drawer and the category drawer and clears all three content flags, so
     * the next toolbar press opens its list again.
     */
    private void closeDrawer() {
        mIsShowingProductDrawable = false;
        mIsShowingSceneDrawable = false;
        mIsShowingElementDrawable = false;
        mDataBinding.drawerLayout.closeDrawer(mDataBinding.drawerContent);
        closeProductCategoryDrawer();
    }

    private void searchProductByKeyword() {
        searchProductByKeyword(true, false);
    }

    /**
     * The keyword is trimmed and sent with the current parent and sub category. clear is true for
     * new searches and category changes and false for scroll paging. The category drawer stays
     * open only when keepCategoryDrawer is true.
     */
    private void searchProductByKeyword(boolean clear, boolean keepCategoryDrawer) {
        if (!keepCategoryDrawer) {
            closeProductCategoryDrawer();
        }
        mViewModel.searchProduct(this, mDataBinding.inputSearchProductKeyword.getText().toString().trim(),
                mProductParentCategory, mProductSubCategory, clear);
    }

    private void closeProductCategoryDrawer() {
        mDataBinding.productCategoryDrawerLayout.closeDrawer(mDataBinding.productCategoryDrawerContent);
    }

    private void changeProductCategory() {
        changeProductCategory(false);
    }

    /**
     * Label priority: a sub category with a non-empty id, then the parent, then "All". Example:
     * parent "Lamps" with the sub "All" selected gives the label "Lamps", because that entry's id
     * is empty. The flag is set false first so closing the drawer keeps this filter.
     */
    private void changeProductCategory(boolean keepCategoryDrawer) {
        mClearCategorySelected = false;
        String name = LanguageSystemFieldHelper.getSystemFieldString(this, "Public_All", R.string.button_all);
        if (mProductParentCategory != null) {
            name = mProductParentCategory.getName();
        }
        if (mProductSubCategory != null && !TextUtils.isEmpty(mProductSubCategory.getId())) {
            name = mProductSubCategory.getName();
        }
        if (!DeviceHelper.isPhone()) {
            mDataBinding.buttonProductCategory.setText(name);
        }
        searchProductByKeyword(true, keepCategoryDrawer);
    }

    /**
     * Hides without animation both the right toolbar and the recommendation strip that shows with
     * it.
     */
    private void hideRightToolBar() {
        ViewHelper.hideViewWithAnim(this, mDataBinding.rightToolBar, AnimTypeEnum.NONE);
        ViewHelper.hideViewWithAnim(this, mDataBinding.bottomRecommendContainer, AnimTypeEnum.NONE);
    }

    /**
     * Each time it opens, the "same category" tab is checked and its recommendations are fetched
     * for the current product. The light and favourite state of the toolbar are refreshed before
     * it slides in.
     */
    private void showRightToolBar() {
        if (mIsLivingCamera) {
            return;
        }
        mDataBinding.groupRecommendListTypes.check(R.id.tab_recommend_button_same_category);
        mViewModel.fetchProductRecommendListData(this, DiyProductRecommendTypeEnum.SAME_CATEGORY, mCurrentProduct);
        mRightToolBarMenuAdapter.switchLight(mIsLightOn);
        mRightToolBarMenuAdapter.updateCurrentProduct(mCurrentProduct);
        ViewHelper.showViewWithAnim(this, mDataBinding.rightToolBar, AnimTypeEnum.SLIDE_IN_FROM_RIGHT);
        ViewHelper.showViewWithAnim(this, mDataBinding.bottomRecommendContainer, AnimTypeEnum.PUSH_IN_FROM_DOWN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker usually returns no data, so a null intent ends handling before the
        // result code is checked.
        if (data == null) {
            return;
        }

        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_PICTURE) {
                try {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // Reads the file path from the media store's DATA column of the picked
                        // image and closes the cursor before showing the image. Any failure, such
                        // as a missing column, only shows the exception message.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                        if (cursor != null) {
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            String realPath = cursor.getString(columnIndex);
                            cursor.close();

                            // Album images are shown fitted with their aspect ratio kept, like
                            // uploaded scenes.
                            mDataBinding.imgScene.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            showSceneImage(realPath);
                        }
                    }
                } catch (Exception e) {
                    showMessage(e.getMessage());
                }
            }
        }

    }

    /**
     * Hides the scene and all editing toolbars while the live camera preview fills the screen.
     */
    private void hideAllCtrlButtons() {
        mDataBinding.imgScene.setVisibility(View.GONE);
        ViewHelper.hideViewWithAnim(this, mDataBinding.leftToolBar, AnimTypeEnum.SLIDE_OUT_TO_LEFT);
        mDataBinding.rightToolBar.setVisibility(View.GONE);
        mDataBinding.bottomRecommendContainer.setVisibility(View.GONE);
    }

    /**
     * Restores only the scene and the left toolbar; the right toolbar returns on the next product
     * tap.
     */
    private void showAllCtrlButtons() {
        mDataBinding.imgScene.setVisibility(View.VISIBLE);
        ViewHelper.showViewWithAnim(this, mDataBinding.leftToolBar, AnimTypeEnum.SLIDE_IN_FROM_LEFT);
    }

    private void initLiveCamera() {
        // Sizes the preview surface to the full screen and stores the screen rate for the preview.
        // The camera is opened only once the surface exists, and initedCamera makes later uses
        // call openCamera directly.
        mLiveCameraUtils = new LiveCameraUtils(this, this);
        ViewGroup.LayoutParams layoutParams = mDataBinding.cameraSurfaceView.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(this);
        layoutParams.height = ScreenUtils.getScreenHeight(this);
        mCameraPreviewRate = ScreenUtils.getScreenRate(this);
        mDataBinding.cameraSurfaceView.setLayoutParams(layoutParams);
        mDataBinding.cameraSurfaceView.setCameraSurfaceViewCallBack(new CameraSurfaceView.CameraSurfaceViewCallBack() {
            @Override
            public void onSurfaceCreated() {
                mLiveCameraUtils.openCamera();
            }
        });
        initedCamera = true;
    }

    /**
     * Starts in the shooting state, with only the shutter shown and cancel and confirm hidden.
     */
    private void showLiveCamera() {
        hideAllCtrlButtons();
        hideLiveCameraToolButtons();
        mDataBinding.liveCameraContainer.setVisibility(View.VISIBLE);
        mDataBinding.liveCameraButtonsContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the camera flag, hides all camera controls and brings the editing controls back.
     */
    private void hideLiveCamera() {
        mIsLivingCamera = false;
        mDataBinding.buttonCameraCancel.setVisibility(View.GONE);
        mDataBinding.buttonCameraSure.setVisibility(View.GONE);
        mDataBinding.liveCameraContainer.setVisibility(View.GONE);
        mDataBinding.liveCameraButtonsContainer.setVisibility(View.GONE);
        showAllCtrlButtons();
    }

    @Override
    public void onOpenedLiveCamera() {
        // Marks the camera as live before the preview starts, so product taps stop opening the
        // toolbar and detail dialog.
        mIsLivingCamera = true;
        SurfaceHolder surfaceHolder = mDataBinding.cameraSurfaceView.getSurfaceHolder();
        mLiveCameraUtils.doStartPreview(surfaceHolder, mCameraPreviewRate);
    }

    @Override
    public void showLiveCameraToolButtons() {
        // After a shot, the shutter gives way to cancel and confirm.
        mDataBinding.buttonCameraShutter.setVisibility(View.GONE);
        mDataBinding.buttonCameraCancel.setVisibility(View.VISIBLE);
        mDataBinding.buttonCameraSure.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLiveCameraToolButtons() {
        mDataBinding.buttonCameraCancel.setVisibility(View.GONE);
        mDataBinding.buttonCameraSure.setVisibility(View.GONE);
        mDataBinding.buttonCameraShutter.setVisibility(View.VISIBLE);
    }

    @Override
    public void useLiveCameraPhoto(String imagePath) {
        // An empty path cancels back to shooting; otherwise the photo becomes the scene with the
        // current scale type, and the camera screen closes.
        if (TextUtils.isEmpty(imagePath)) {
            mLiveCameraUtils.cancel();
        } else {
            showSceneImage(imagePath);
            hideLiveCamera();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the view model's polling for uploaded scenes before the activity is torn down.
        mViewModel.stopRequestUploadedSceneLoop();
        super.onDestroy();
    }

    /**
     * Drawer buttons toggle their list and return at once. Every other button first closes the
     * drawers. Save and share then require at least one selected product, and the product buttons
     * require a current product and its view.
     */
    private OnItemClickListener<MenuBean> mToolbarOnItemListener = new OnItemClickListener<MenuBean>() {
        @Override
        public void onItemClick(View v, MenuBean menuBean, int position) {
            switch (menuBean.getControllerId()) {
                case "button_product_list":
                    if (mIsShowingProductDrawable) {
                        closeDrawer();
                    } else {
                        // Only one of the three lists is visible in the shared drawer at a time,
                        // and the flags record which one is showing.
                        mDataBinding.sceneListContainer.sceneListLayout.setVisibility(View.GONE);
                        mDataBinding.elementListContainer.elementListLayout.setVisibility(View.GONE);
                        mDataBinding.productListLayout.setVisibility(View.VISIBLE);
                        mDataBinding.drawerLayout.openDrawer(mDataBinding.drawerContent);
                        mIsShowingProductDrawable = true;
                        mIsShowingSceneDrawable = false;
                        mIsShowingElementDrawable = false;
                    }
                    return;
                case "button_scene_list":
                    if (mIsShowingSceneDrawable) {
                        closeDrawer();
                    } else {
                        mDataBinding.productListLayout.setVisibility(View.GONE);
                        mDataBinding.elementListContainer.elementListLayout.setVisibility(View.GONE);
                        mDataBinding.sceneListContainer.sceneListLayout.setVisibility(View.VISIBLE);
                        mDataBinding.drawerLayout.openDrawer(mDataBinding.drawerContent);
                        mIsShowingProductDrawable = false;
                        mIsShowingSceneDrawable = true;
                        mIsShowingElementDrawable = false;
                    }
                    return;
                case "button_element_list":
                    if (mIsShowingElementDrawable) {
                        closeDrawer();
                    } else {
                        mDataBinding.productListLayout.setVisibility(View.GONE);
                        mDataBinding.sceneListContainer.sceneListLayout.setVisibility(View.GONE);
                        mDataBinding.elementListContainer.elementListLayout.setVisibility(View.VISIBLE);
                        mDataBinding.drawerLayout.openDrawer(mDataBinding.drawerContent);
                        mIsShowingProductDrawable = false;
                        mIsShowingSceneDrawable = false;
                        mIsShowingElementDrawable = true;
                    }
                    return;
                case "button_from_album":
                    mViewModel.getImageFromAlbum(LightDiyActivity.this, CHOOSE_PICTURE);
                    break;
                case "button_from_camera":
                    // The camera starts only when permission is granted and the device camera is
                    // usable. The camera screen is shown before the camera utility is created or
                    // reopened.
                    PermissionHelper.checkCameraPermission(LightDiyActivity.this, new PermissionRequestCallback() {
                        @Override
                        public void requestSuccess() {
                            if (!CameraUtils.isCameraCanUse()) {
                                showMessage(R.string.camera_toast_no_camera_permission);
                                return;
                            }
                            showLiveCamera();
                            if (initedCamera) {
                                mLiveCameraUtils.openCamera();
                            } else {
                                initLiveCamera();
                            }
                        }

                        @Override
                        public void requestFailed() {
                        }
                    });
                    break;
                case "button_project_center":
                    mViewModel.toProjectCenterActivity(LightDiyActivity.this);
                    break;
                case "button_clear_all":
                    // Clears the view model's view and product lists, removes every view from the
                    // canvas, including elements, and clears the current selection.
                    mViewModel.clearAllMatrixView();
                    mViewModel.clearAllSelectedProduct();
                    mDataBinding.diyLightContainer.removeAllViews();
                    mCurrentProduct = null;
                    mCurrentProductMatrixView = null;
                    mCurrentElementMatrixView = null;
                    hideRightToolBar();
                    break;
                default:
                    break;
            }

            closeDrawer();
            if ("button_save_case".equals(menuBean.getControllerId())
                    || "button_share".equals(menuBean.getControllerId())) {
                if (mViewModel.getAllSelectedProduct() == null || mViewModel.getAllSelectedProduct().isEmpty()) {
                    showMessage(LanguageSystemFieldHelper.getSystemFieldString(LightDiyActivity.this,
                            "Product_PleaseChooseProduct", R.string.diy_toast_please_select_product_first));
                    return;
                }
                switch (menuBean.getControllerId()) {
                    case "button_save_case":
                        mViewModel.saveDiyProject(LightDiyActivity.this,
                                mDataBinding.layoutLightProduct, false, mIsLightOn, mScenePath, mProject);
                        break;
                    case "button_share":
                        // Share also needs at least one registered view, besides at least one
                        // selected product.
                        if (mAllMatrixView.isEmpty()) {
                            showMessage(LanguageSystemFieldHelper.getSystemFieldString(LightDiyActivity.this,
                                    "Product_PleaseChooseProduct", R.string.diy_toast_please_select_product_first));
                        } else {
                            mViewModel.shareDiyProject(LightDiyActivity.this, mDataBinding.layoutLightProduct, mIsLightOn, mScenePath, mProject);
                        }
                        break;
                }
            } else {
                // Maps the button id to a tag; tags 0 to 4 all need a current product and view.
                // Other buttons, such as project center, keep -1 and only refresh the toolbar.
                int handleClickTag = -1;
                switch (menuBean.getControllerId()) {
                    case "button_switch_light":
                        handleClickTag = 0;
                        break;
                    case "button_product_info":
                        handleClickTag = 1;
                        break;
                    case "button_transform":
                        handleClickTag = 2;
                        break;
                    case "button_add_to_cart":
                        handleClickTag = 3;
                        break;
                    case "button_favorite":
                        handleClickTag = 4;
                        break;
                    default:
                        break;
                }
                // Product actions need a selected product
                if (handleClickTag == 0 || handleClickTag == 1 || handleClickTag == 2
                        || handleClickTag == 3 || handleClickTag == 4) {
                    if (mCurrentProduct == null || mCurrentProductMatrixView == null) {
                        showMessage(LanguageSystemFieldHelper.getSystemFieldString(LightDiyActivity.this,
                                "Product_PleaseChooseProduct", R.string.diy_toast_please_select_product_first));
                        return;
                    }
                }
                switch (menuBean.getControllerId()) {
                    case "button_switch_light":
                        handleClickTag = 0;
                        break;
                    case "button_product_info":
                        handleClickTag = 1;
                        break;
                    case "button_transform":
                        handleClickTag = 2;
                        break;
                    case "button_add_to_cart":
                        handleClickTag = 3;
                        break;
                    case "button_favorite":
                        handleClickTag = 4;
                        break;
                    default:
                        break;
                }
                switch (handleClickTag) {
                    case 0:
                        toggleLight();
                        break;
                    case 1:
                        // The detail dialog is anchored to the tapped toolbar item at the current
                        // product view's centre point.
                        PointF centerPoint = mCurrentProductMatrixView.getCenterPoint();
                        mCurrentProduct.setShowingDetail(true);
                        mProductDetailDialog.showAtLocation(mCurrentProduct, v, (int) centerPoint.x, (int) centerPoint.y);
                        break;
                    case 3:
                        // Adds every selected product to the cart, not just the current one.
                        mViewModel.addProductsToShopCart(LightDiyActivity.this, mViewModel.getAllSelectedProduct());
                        break;
                    case 4:
                        // Toggles the favourite state based on the product's current flag; the
                        // toolbar refresh after the switch shows the new state.
                        if (mCurrentProduct.getFavorite()) {
                            FavoriteHelper.deleteProductFromFavorite(LightDiyActivity.this, mCurrentProduct);
                        } else {
                            FavoriteHelper.addProductToFavorite(LightDiyActivity.this, mCurrentProduct);
                        }
                        break;
                    default:
                        break;
                }
                mRightToolBarMenuAdapter.updateCurrentProduct(mCurrentProduct);
            }
        }

        @Override
        public boolean onItemLongClick(View v, MenuBean menuBean, int position) {
            return false;
        }
    };

    /**
     * Flips the shared light flag, applies it to every registered view, skipping nulls, updates
     * the toolbar, and has the view model redraw the scene from mScenePath.
     */
    private void toggleLight() {
        mIsLightOn = !mIsLightOn;
        for (MultipleTouchMatrixView matrixView : mAllMatrixView) {
            if (matrixView == null) {
                continue;
            }
            matrixView.switchLight(mIsLightOn);
        }
        mRightToolBarMenuAdapter.switchLight(mIsLightOn);
        mViewModel.switchLight(this, mDataBinding.imgScene, mScenePath, mIsLightOn);
    }

    private void showSceneImage(String scenePath) {
        // The path is stored before loading, so a later toggleLight, save or share uses this scene
        // even when loading fails. With light on, Glide loads it as is, and a failure shows a
        // message while returning false keeps Glide's own failure handling. With light off, the
        // view model draws it with changed brightness.
        mScenePath = scenePath;
        if (mIsLightOn) {
            ImageLoader.loadImage(LightDiyActivity.this, mScenePath, mDataBinding.imgScene, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    showMessage(LanguageSystemFieldHelper.getSystemFieldString(LightDiyActivity.this,
                            "Message_DIY_LoadSceneImageError", R.string.diy_toast_lack_scene_picture));
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            });
        } else {
            mViewModel.changeBrightness(mDataBinding.imgScene, mScenePath, mIsLightOn);
        }
    }

    /**
     * 0 stands for the "All" entry; a parent click resets it, and the sub list click compares
     * against it to detect a second tap.
     */
    private int mCurrentSubCategoryPosition = 0;

    private OnItemClickListener<Product> mRecommendListOnItemListener = new OnItemClickListener<Product>() {
        @Override
        public void onItemClick(View v, Product product, int position) {
            // A picked recommendation goes through addProductMatrixView, so it replaces the
            // product being edited and takes over its transform when a product view is current.
            addProductMatrixView(product);
        }

        @Override
        public boolean onItemLongClick(View v, Product product, int position) {
            return false;
        }
    };

    /**
     * Each label is looked up as a language system field by key, with the string resource passed
     * alongside it.
     */
    private void changeSystemFields(Activity activity) {
        mDataBinding.txtLabelBack.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Public_Back", R.string.button_back));
        mDataBinding.tabRecommendButtonSameCategory.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Product_Similar", R.string.diy_button_product_same_type));
        mDataBinding.tabRecommendButtonHistory.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Product_History", R.string.diy_button_product_history));
        mDataBinding.tabAllProduct.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Product_TradingAreaProducts", R.string.diy_button_all_product));
        mDataBinding.tabSelfProduct.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Product_MyProducts", R.string.diy_button_self_product));
        mDataBinding.buttonProductCategory.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Product_Category", R.string.home_label_category));
        mDataBinding.inputSearchProductKeyword.setHint(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_PleaseInputKeywordToSearch", R.string.product_hint_search_keyword));
        mDataBinding.sceneListContainer.buttonUploadScene.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_DIY_ScanQRcodeUploadScene", R.string.diy_button_qrcode_upload_scene));
    }

    @Override
    protected int getContextViewId() {
        // Layout inflated for this screen, which supplies the ActivityLightDiyBinding used
        // throughout.
        return R.layout.activity_light_diy;
    }
}
