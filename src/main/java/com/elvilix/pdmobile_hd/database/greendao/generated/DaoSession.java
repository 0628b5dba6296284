/*
 * Builds one session's DAO objects from the per-DAO configs that DaoMaster registered, giving each
 * session its own entity caches. The constructor works in three phases across all nineteen
 * entities. First it copies each config and attaches an identity scope of the requested type. Then
 * it creates each DAO from its copy. Finally it registers each DAO under its entity class so the
 * base session's generic operations can find it. clear empties all nineteen caches at once, and
 * the getters hand out the same DAO instances for the whole life of the session.
 */
package com.elvilix.pdmobile_hd.database.greendao.generated;

import com.elvilix.pdmobile_hd.entity.Advertisement;
import com.elvilix.pdmobile_hd.entity.BrowsingHistory;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.CustomMenu;
import com.elvilix.pdmobile_hd.entity.DataVersion;
import com.elvilix.pdmobile_hd.entity.Element;
import com.elvilix.pdmobile_hd.entity.ElementCategory;
import com.elvilix.pdmobile_hd.entity.Favorite;
import com.elvilix.pdmobile_hd.entity.LanguageItem;
import com.elvilix.pdmobile_hd.entity.LanguageSystemField;
import com.elvilix.pdmobile_hd.entity.LicenseInfo;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.ProductCategory;
import com.elvilix.pdmobile_hd.entity.Project;
import com.elvilix.pdmobile_hd.entity.Scene;
import com.elvilix.pdmobile_hd.entity.SceneCategory;
import com.elvilix.pdmobile_hd.entity.ShopCart;
import com.elvilix.pdmobile_hd.entity.ShopGoods;
import com.elvilix.pdmobile_hd.entity.UserInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 每一个实体类的对象DAO的会话对象
 * 它包含SQLite数据库的任何数据对象和DAO的所有
 */

public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of the master's configs. Each one carries this session's
     * identity scope, and clear empties them all. They stay private so only this class can reset
     * the caches.
     */
    private final DaoConfig elementDaoConfig;
    private final DaoConfig clientDaoConfig;
    private final DaoConfig languageItemDaoConfig;
    private final DaoConfig productDaoConfig;
    private final DaoConfig favoriteDaoConfig;
    private final DaoConfig shopGoodsDaoConfig;
    private final DaoConfig languageSystemFieldDaoConfig;
    private final DaoConfig dataVersionDaoConfig;
    private final DaoConfig sceneCategoryDaoConfig;
    private final DaoConfig sceneDaoConfig;
    private final DaoConfig userInfoDaoConfig;
    private final DaoConfig browsingHistoryDaoConfig;
    private final DaoConfig shopCartDaoConfig;
    private final DaoConfig advertisementDaoConfig;
    private final DaoConfig licenseInfoDaoConfig;
    private final DaoConfig customMenuDaoConfig;
    private final DaoConfig projectDaoConfig;
    private final DaoConfig elementCategoryDaoConfig;
    private final DaoConfig productCategoryDaoConfig;

    /**
     * There is one DAO per entity, created once in the constructor and returned unchanged by the
     * matching getter. Every caller of this session therefore works through the same DAO and sees
     * the same cached objects.
     */
    private final ElementDao elementDao;
    private final ClientDao clientDao;
    private final LanguageItemDao languageItemDao;
    private final ProductDao productDao;
    private final FavoriteDao favoriteDao;
    private final ShopGoodsDao shopGoodsDao;
    private final LanguageSystemFieldDao languageSystemFieldDao;
    private final DataVersionDao dataVersionDao;
    private final SceneCategoryDao sceneCategoryDao;
    private final SceneDao sceneDao;
    private final UserInfoDao userInfoDao;
    private final BrowsingHistoryDao browsingHistoryDao;
    private final ShopCartDao shopCartDao;
    private final AdvertisementDao advertisementDao;
    private final LicenseInfoDao licenseInfoDao;
    private final CustomMenuDao customMenuDao;
    private final ProjectDao projectDao;
    private final ElementCategoryDao elementCategoryDao;
    private final ProductCategoryDao productCategoryDao;

    /**
     * daoConfigMap comes from DaoMaster and is keyed by DAO class. A class missing there makes get
     * return null, and the following clone call throws NullPointerException before any DAO exists.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        // Hands db to the base session, which keeps it alongside the entity-to-DAO map that
        // registerDao fills at the end of this constructor.
        super(db);
        // The clone keeps sessions apart. The master's config is a template shared by every
        // session opened from it, and initialising a scope on that template directly would give
        // all those sessions one common cache. initIdentityScope then attaches a cache of the
        // given type, or none for IdentityScopeType.None.
        elementDaoConfig = daoConfigMap.get(ElementDao.class).clone();
        elementDaoConfig.initIdentityScope(type);
        clientDaoConfig = daoConfigMap.get(ClientDao.class).clone();
        clientDaoConfig.initIdentityScope(type);
        languageItemDaoConfig = daoConfigMap.get(LanguageItemDao.class).clone();
        languageItemDaoConfig.initIdentityScope(type);
        productDaoConfig = daoConfigMap.get(ProductDao.class).clone();
        productDaoConfig.initIdentityScope(type);
        favoriteDaoConfig = daoConfigMap.get(FavoriteDao.class).clone();
        favoriteDaoConfig.initIdentityScope(type);
        shopGoodsDaoConfig = daoConfigMap.get(ShopGoodsDao.class).clone();
        shopGoodsDaoConfig.initIdentityScope(type);
        languageSystemFieldDaoConfig = daoConfigMap.get(LanguageSystemFieldDao.class).clone();
        languageSystemFieldDaoConfig.initIdentityScope(type);
        dataVersionDaoConfig = daoConfigMap.get(DataVersionDao.class).clone();
        dataVersionDaoConfig.initIdentityScope(type);
        sceneCategoryDaoConfig = daoConfigMap.get(SceneCategoryDao.class).clone();
        sceneCategoryDaoConfig.initIdentityScope(type);
        sceneDaoConfig = daoConfigMap.get(SceneDao.class).clone();
        sceneDaoConfig.initIdentityScope(type);
        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);
        browsingHistoryDaoConfig = daoConfigMap.get(BrowsingHistoryDao.class).clone();
        browsingHistoryDaoConfig.initIdentityScope(type);
        shopCartDaoConfig = daoConfigMap.get(ShopCartDao.class).clone();
        shopCartDaoConfig.initIdentityScope(type);
        advertisementDaoConfig = daoConfigMap.get(AdvertisementDao.class).clone();
        advertisementDaoConfig.initIdentityScope(type);
        licenseInfoDaoConfig = daoConfigMap.get(LicenseInfoDao.class).clone();
        licenseInfoDaoConfig.initIdentityScope(type);
        customMenuDaoConfig = daoConfigMap.get(CustomMenuDao.class).clone();
        customMenuDaoConfig.initIdentityScope(type);
        projectDaoConfig = daoConfigMap.get(ProjectDao.class).clone();
        projectDaoConfig.initIdentityScope(type);
        elementCategoryDaoConfig = daoConfigMap.get(ElementCategoryDao.class).clone();
        elementCategoryDaoConfig.initIdentityScope(type);
        productCategoryDaoConfig = daoConfigMap.get(ProductCategoryDao.class).clone();
        productCategoryDaoConfig.initIdentityScope(type);
        // DAOs are built only after every config copy has its scope. Each DAO receives its own
        // copy plus this session, so its cache belongs to this session alone.
        elementDao = new ElementDao(elementDaoConfig, this);
        clientDao = new ClientDao(clientDaoConfig, this);
        languageItemDao = new LanguageItemDao(languageItemDaoConfig, this);
        productDao = new ProductDao(productDaoConfig, this);
        favoriteDao = new FavoriteDao(favoriteDaoConfig, this);
        shopGoodsDao = new ShopGoodsDao(shopGoodsDaoConfig, this);
        languageSystemFieldDao = new LanguageSystemFieldDao(languageSystemFieldDaoConfig, this);
        dataVersionDao = new DataVersionDao(dataVersionDaoConfig, this);
        sceneCategoryDao = new SceneCategoryDao(sceneCategoryDaoConfig, this);
        sceneDao = new SceneDao(sceneDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);
        browsingHistoryDao = new BrowsingHistoryDao(browsingHistoryDaoConfig, this);
        shopCartDao = new ShopCartDao(shopCartDaoConfig, this);
        advertisementDao = new AdvertisementDao(advertisementDaoConfig, this);
        licenseInfoDao = new LicenseInfoDao(licenseInfoDaoConfig, this);
        customMenuDao = new CustomMenuDao(customMenuDaoConfig, this);
        projectDao = new ProjectDao(projectDaoConfig, this);
        elementCategoryDao = new ElementCategoryDao(elementCategoryDaoConfig, this);
        productCategoryDao = new ProductCategoryDao(productCategoryDaoConfig, this);

        // Maps each entity class to its DAO. The base session's generic insert, update, delete and
        // load methods look the DAO up by the entity's class, so an entity left out here cannot be
        // handled through those session-level calls.
        registerDao(Element.class, elementDao);
        registerDao(Client.class, clientDao);
        registerDao(LanguageItem.class, languageItemDao);
        registerDao(Product.class, productDao);
        registerDao(Favorite.class, favoriteDao);
        registerDao(ShopGoods.class, shopGoodsDao);
        registerDao(LanguageSystemField.class, languageSystemFieldDao);
        registerDao(DataVersion.class, dataVersionDao);
        registerDao(SceneCategory.class, sceneCategoryDao);
        registerDao(Scene.class, sceneDao);
        registerDao(UserInfo.class, userInfoDao);
        registerDao(BrowsingHistory.class, browsingHistoryDao);
        registerDao(ShopCart.class, shopCartDao);
        registerDao(Advertisement.class, advertisementDao);
        registerDao(LicenseInfo.class, licenseInfoDao);
        registerDao(CustomMenu.class, customMenuDao);
        registerDao(Project.class, projectDao);
        registerDao(ElementCategory.class, elementCategoryDao);
        registerDao(ProductCategory.class, productCategoryDao);
    }
    
    /**
     * Empties every entity cache in this session. Afterwards the next load of any key builds a new
     * object from the database row instead of returning the earlier instance. Objects that callers
     * still hold are not changed by this call and keep whatever field values they had.
     */
    public void clear() {
        elementDaoConfig.clearIdentityScope();
        clientDaoConfig.clearIdentityScope();
        languageItemDaoConfig.clearIdentityScope();
        productDaoConfig.clearIdentityScope();
        favoriteDaoConfig.clearIdentityScope();
        shopGoodsDaoConfig.clearIdentityScope();
        languageSystemFieldDaoConfig.clearIdentityScope();
        dataVersionDaoConfig.clearIdentityScope();
        sceneCategoryDaoConfig.clearIdentityScope();
        sceneDaoConfig.clearIdentityScope();
        userInfoDaoConfig.clearIdentityScope();
        browsingHistoryDaoConfig.clearIdentityScope();
        shopCartDaoConfig.clearIdentityScope();
        advertisementDaoConfig.clearIdentityScope();
        licenseInfoDaoConfig.clearIdentityScope();
        customMenuDaoConfig.clearIdentityScope();
        projectDaoConfig.clearIdentityScope();
        elementCategoryDaoConfig.clearIdentityScope();
        productCategoryDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single instance made in the constructor, never a new DAO. Two
     * callers of the same session therefore share one cache, while DAOs from different sessions do
     * not.
     */
    public ElementDao getElementDao() {
        return elementDao;
    }

    public ClientDao getClientDao() {
        return clientDao;
    }

    public LanguageItemDao getLanguageItemDao() {
        return languageItemDao;
    }

    public ProductDao getProductDao() {
        return productDao;
    }

    public FavoriteDao getFavoriteDao() {
        return favoriteDao;
    }

    public ShopGoodsDao getShopGoodsDao() {
        return shopGoodsDao;
    }

    public LanguageSystemFieldDao getLanguageSystemFieldDao() {
        return languageSystemFieldDao;
    }

    /**
     * Gives access to the DataVersionDao bound to this session's copy of its config and its cache.
     */
    public DataVersionDao getDataVersionDao() {
        return dataVersionDao;
    }

    public SceneCategoryDao getSceneCategoryDao() {
        return sceneCategoryDao;
    }

    public SceneDao getSceneDao() {
        return sceneDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

    public BrowsingHistoryDao getBrowsingHistoryDao() {
        return browsingHistoryDao;
    }

    public ShopCartDao getShopCartDao() {
        return shopCartDao;
    }

    public AdvertisementDao getAdvertisementDao() {
        return advertisementDao;
    }

    public LicenseInfoDao getLicenseInfoDao() {
        return licenseInfoDao;
    }

    public CustomMenuDao getCustomMenuDao() {
        return customMenuDao;
    }

    public ProjectDao getProjectDao() {
        return projectDao;
    }

    public ElementCategoryDao getElementCategoryDao() {
        return elementCategoryDao;
    }

    public ProductCategoryDao getProductCategoryDao() {
        return productCategoryDao;
    }

}
