/*
 * Describes one product that greenDAO persists as a table row and fastjson fills from server JSON,
 * where most fields accept either a "GR_"-prefixed key or a plain one. List and spec-object fields
 * pass through converter classes into single String columns. The @Transient fields hold in-memory
 * state that is never stored, such as a count, a selected flag and the chosen spec combination.
 * equals, compareTo and hashCode all key on the server id, and equals and compareTo can also use
 * the selected spec combination id, so one product chosen in different combinations can be kept as
 * separate entries in a collection.
 */
package com.elvilix.pdmobile_hd.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.elvilix.pdmobile_hd.database.greendao.converter.ProductParameterListPropertyConverter;
import com.elvilix.pdmobile_hd.database.greendao.converter.ProductSpecGroupListPropertyConverter;
import com.elvilix.pdmobile_hd.database.greendao.converter.ProductSpecInfoListPropertyConverter;
import com.elvilix.pdmobile_hd.database.greendao.converter.ProductSpecInfoPropertyConverter;
import com.elvilix.pdmobile_hd.database.greendao.converter.StringListPropertyConverter;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class Product implements Serializable, Comparable<Product>, Cloneable {
    /**
     * A fixed value keeps Java-serialized products readable across builds as long as the fields
     * stay compatible; ProductParameter and the spec classes use the same constant.
     */
    private static final long serialVersionUID = 0xFFFFL;
    
    /**
     * Local database key, separate from the server id; leaving it null before insert lets greenDAO
     * assign the next value, and the full constructor passes it back in.
     */
    @Id(autoincrement = true)
    private Long rowId;
    /**
     * Server product id, readable from JSON as either "GR_ID" or "id"; every JSONField below
     * follows the same prefixed-or-plain pattern. It is the only input of hashCode and the first
     * key in equals and compareTo.
     */
    @JSONField(alternateNames = {"GR_ID", "id"})
    private long id;
    @JSONField(alternateNames = {"GR_Name", "name"})
    private String name;
    @JSONField(alternateNames = {"GR_CID", "categoryId"})
    private String categoryId;
    @JSONField(alternateNames = {"GR_AuthID", "authId"})
    private String authId;
    @JSONField(alternateNames = {"GR_LanID", "languageId"})
    private String languageId;
    @JSONField(alternateNames = {"GR_IMG", "cover"})
    private String cover;
    @JSONField(alternateNames = {"GR_PDIMG", "diyImage"})
    private String diyImage;
    @JSONField(alternateNames = {"GR_Video", "videoPath"})
    private String videoPath;
    @JSONField(alternateNames = {"GR_Other_IMG", "otherImages"})
    @Convert(converter = StringListPropertyConverter.class, columnType = String.class)
    private ArrayList<String> otherImages;
    @JSONField(alternateNames = {"GR_Sort", "sort"})
    private int sort;
    @JSONField(alternateNames = {"GR_AddTime", "addTime"})
    private String addTime;
    @JSONField(alternateNames = {"GR_UpdateTime", "updateTime"})
    private String updateTime;
    /**
     * compareTo checks this flag only on the receiving product, to decide whether spec ids break a
     * tie between equal ids.
     */
    @JSONField(alternateNames = {"GR_Is_Options", "multiSpecification"})
    private boolean multiSpecification;
    @JSONField(alternateNames = {"GR_Is_Show", "show"})
    private boolean show;
    @JSONField(alternateNames = {"GR_Describe", "descriptionFile"})
    private String descriptionFile;
    @JSONField(alternateNames = {"GR_Parameter", "parameters"})
    @Convert(converter = ProductParameterListPropertyConverter.class, columnType = String.class)
    private ArrayList<ProductParameter> parameters;
    @JSONField(alternateNames = {"GR_Price", "price"})
    private float price;
    @JSONField(alternateNames = {"GR_Cost_Price", "costPrice"})
    private float costPrice;
    @JSONField(alternateNames = {"GR_Stock", "stock"})
    private int stock;
    @JSONField(alternateNames = {"GR_Unit", "unit"})
    private String unit;
    @JSONField(alternateNames = {"GR_Weight", "weight"})
    private String weight;
    @JSONField(alternateNames = {"GR_Sale", "sale"})
    private long sale;
    @JSONField(alternateNames = {"GR_TrueSale", "trueSale"})
    private long trueSale;
    /**
     * Kept as an int defaulting to 0 rather than a boolean, and accepted under three JSON keys;
     * limited below works the same way.
     */
    @JSONField(alternateNames = {"GR_Is_Delete", "delete", "deleted"})
    private int deleted = 0;
    @JSONField(alternateNames = {"GR_Less", "less"})
    private String less;
    @JSONField(alternateNames = {"GR_Is_Freeshipping", "freeShipping"})
    private boolean freeShipping;
    @JSONField(alternateNames = {"GR_Type", "type"})
    private int type;
    @JSONField(alternateNames = {"GR_Is_Fine", "fine"})
    private boolean fine;
    @JSONField(alternateNames = {"GR_Is_Hot", "hotSale"})
    private boolean hotSale;
    @JSONField(alternateNames = {"GR_Is_Limit", "limit", "limited"})
    private int limited = 0;
    @JSONField(alternateNames = {"GR_Is_Recommend", "recommend"})
    private boolean recommend;
    @JSONField(alternateNames = {"GR_Is_New", "newest"})
    private boolean newest;
    @JSONField(alternateNames = {"GR_Barcode", "barcode"})
    private String barcode;
    @JSONField(alternateNames = {"GR_Brand", "brand"})
    private String brand;
    @JSONField(alternateNames = {"GR_Carton", "carton"})
    private String carton;
    /**
     * Both alternate names are the same key, so JSON supplies this list only under "formats".
     */
    @JSONField(alternateNames = {"formats", "formats"})
    @Convert(converter = ProductSpecGroupListPropertyConverter.class, columnType = String.class)
    private ArrayList<ProductSpecGroup> formats;
    /**
     * Filled from the "options" key in JSON, while the database column and the accessors use the
     * specsPriceList name.
     */
    @JSONField(alternateNames = {"options", "options"})
    @Convert(converter = ProductSpecInfoListPropertyConverter.class, columnType = String.class)
    private ArrayList<ProductSpecInfo> specsPriceList;
    
    
    private boolean favorite;
    private boolean inShopCart;
    
    /**
     * The chosen spec entry is stored as a single String column, unlike the transient
     * selectedSpecUniteId and selectedSpecUniteDesc that equals and compareTo rely on.
     */
    @Convert(converter = ProductSpecInfoPropertyConverter.class, columnType = String.class)
    private ProductSpecInfo selectedProductSpecInfo;
    private String inviteCode;
    /**
     * Accepts the JSON key "lable" as written, besides "labelList".
     */
    @JSONField(alternateNames = {"lable", "labelList"})
    @Convert(converter = StringListPropertyConverter.class, columnType = String.class)
    private ArrayList<String> labelList;
    @JSONField(alternateNames = {"GR_Buyurl", "buyUrl"})
    private String buyUrl;
    private int hideState;
    private int userAdded; //用户手动添加的商品 1
    
    @Transient
    private int count = 1;
    @Transient
    private boolean selected;
    /**
     * Identifies the chosen spec combination; equals and compareTo use it to tell apart entries of
     * the same product.
     */
    @Transient
    private String selectedSpecUniteId;
    @Transient
    private String selectedSpecUniteDesc;
    @Transient
    private MatrixInfo matrixInfo;
    @Transient
    private boolean showingDetail;
    
    /**
     * Stores any value as given, including 0 or negatives; no range is enforced here.
     */
    public void setCount(int count) {
        this.count = count;
    }
    
    public void setMatrixInfo(MatrixInfo matrixInfo) {
        this.matrixInfo = matrixInfo;
    }
    
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    
    public void setSelectedSpecUniteDesc(String selectedSpecUniteDesc) {
        this.selectedSpecUniteDesc = selectedSpecUniteDesc;
    }
    
    /**
     * Changing this while the product sits in a sorted collection can break its order, since
     * compareTo reads it; hashing is unaffected because hashCode uses only id.
     */
    public void setSelectedSpecUniteId(String selectedSpecUniteId) {
        this.selectedSpecUniteId = selectedSpecUniteId;
    }
    
    public void setShowingDetail(boolean showingDetail) {
        this.showingDetail = showingDetail;
    }
    
    /**
     * Field initializers still run here, so a fresh product starts with count 1, deleted 0 and
     * limited 0.
     */
    public Product() {
    }
    
    public Product(Long rowId, long id, String name, String categoryId, String authId, String languageId, String cover, String diyImage, String videoPath, ArrayList<String> otherImages, int sort, String addTime, String updateTime, boolean multiSpecification, boolean show, String descriptionFile, ArrayList<ProductParameter> parameters, float price, float costPrice, int stock, String unit, String weight, long sale, long trueSale, int deleted, String less, boolean freeShipping, int type, boolean fine, boolean hotSale, int limited, boolean recommend, boolean newest, String barcode, String brand, String carton, ArrayList<ProductSpecGroup> formats, ArrayList<ProductSpecInfo> specsPriceList, boolean favorite, boolean inShopCart, ProductSpecInfo selectedProductSpecInfo, String inviteCode, ArrayList<String> labelList, String buyUrl, int hideState, int userAdded) {
        this.rowId = rowId;
        this.id = id;
        this.name = name;
        this.categoryId = categoryId;
        this.authId = authId;
        this.languageId = languageId;
        this.cover = cover;
        this.diyImage = diyImage;
        this.videoPath = videoPath;
        this.otherImages = otherImages;
        this.sort = sort;
        this.addTime = addTime;
        this.updateTime = updateTime;
        this.multiSpecification = multiSpecification;
        this.show = show;
        this.descriptionFile = descriptionFile;
        this.parameters = parameters;
        this.price = price;
        this.costPrice = costPrice;
        this.stock = stock;
        this.unit = unit;
        this.weight = weight;
        this.sale = sale;
        this.trueSale = trueSale;
        this.deleted = deleted;
        this.less = less;
        this.freeShipping = freeShipping;
        this.type = type;
        this.fine = fine;
        this.hotSale = hotSale;
        this.limited = limited;
        this.recommend = recommend;
        this.newest = newest;
        this.barcode = barcode;
        this.brand = brand;
        this.carton = carton;
        this.formats = formats;
        this.specsPriceList = specsPriceList;
        this.favorite = favorite;
        this.inShopCart = inShopCart;
        this.selectedProductSpecInfo = selectedProductSpecInfo;
        this.inviteCode = inviteCode;
        this.labelList = labelList;
        this.buyUrl = buyUrl;
        this.hideState = hideState;
        this.userAdded = userAdded;
    }
    
    public boolean isShowingDetail() {
        return showingDetail;
    }
    
    public boolean isSelected() {
        return selected;
    }
    
    public int getCount() {
        return count;
    }
    
    public String getSelectedSpecUniteId() {
        return selectedSpecUniteId;
    }
    
    public String getSelectedSpecUniteDesc() {
        return selectedSpecUniteDesc;
    }
    
    public MatrixInfo getMatrixInfo() {
        return matrixInfo;
    }
    
    /**
     * fastjson serializes the getter-exposed properties, so the output includes in-memory state
     * such as count and selection that the database skips.
     */
    @Override
    @NonNull
    public String toString() {
        return JSON.toJSONString(this);
    }
    
    /**
     * A null argument sorts after this product. For two products with the same id where this one
     * is multi-spec, the spec ids are compared as strings, with null treated as the text "null";
     * e.g. id 7 with "1_2" against id 7 with "1_3" gives a negative result. Otherwise ids are
     * compared with an explicit three-way test, which avoids the overflow that casting a long
     * difference to int would risk.
     */
    @Override
    public int compareTo(Product product) {
        if (product == null) {
            return -1;
        }
        // same multi-spec product: order by the selected spec combination
        if (multiSpecification && getId() == product.getId()) {
            return String
                .valueOf(this.selectedSpecUniteId)
                .compareTo(String.valueOf(product.selectedSpecUniteId));
        } else {
            return getId() < product.getId() ? -1 : (getId() == product.getId() ? 0 : 1);
        }
    }
    
    /**
     * Object.clone copies fields one by one, so the copy shares its lists, spec objects and matrix
     * info with the original; replace them with new instances if the two must diverge. result
     * stays null only if super.clone throws, which Object.clone does not do for a class
     * implementing Cloneable.
     */
    @Override
    public Product clone() {
        Product result = null;
        try {
            final Object obj = super.clone();
            if (obj instanceof Product) {
                result = (Product) obj;
            }
        } catch (CloneNotSupportedException e) {
        }
        return result;
    }
    
    /**
     * When the argument has no spec id (null or empty), only ids are compared, whatever this
     * product's spec id is. Otherwise this spec id, turned into a string so null becomes "null",
     * must equal the argument's: id 5 with "a" equals id 5 with "" but not id 5 with "b".
     * Non-Product arguments fall back to identity.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Product) {
            Product product = (Product) obj;
            if (TextUtils.isEmpty(product.getSelectedSpecUniteId())) {
                return this.id == product.getId();
            }
            return this.id == product.getId()
                && String.valueOf(getSelectedSpecUniteId()).equals(product.getSelectedSpecUniteId());
        }
        return super.equals(obj);
    }
    
    /**
     * The long id is folded into 32 bits by XOR-ing its high half into its low half: id 4294967298
     * (2^32 + 2) gives 1 ^ 2 = 3.
     */
    @Override
    public int hashCode() {
        // Only id, since equals can match products whose spec ids differ.
        return (int) (id ^ (id >>> 32));
    }
    
    /**
     * Only the value 1 counts as user-added; 0 and any other number return false.
     */
    public boolean isUserAdded() {
        return this.userAdded == 1;
    }
    
    public Long getRowId() {
        return this.rowId;
    }
    
    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }
    
    public long getId() {
        return this.id;
    }
    
    /**
     * id feeds hashCode, so changing it while the product is a key in a hash-based set or map
     * leaves the entry in its old bucket.
     */
    public void setId(long id) {
        this.id = id;
    }
    
    public String getName() {
        return this.name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getCategoryId() {
        return this.categoryId;
    }
    
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
    
    public String getAuthId() {
        return this.authId;
    }
    
    public void setAuthId(String authId) {
        this.authId = authId;
    }
    
    public String getLanguageId() {
        return this.languageId;
    }
    
    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }
    
    public String getCover() {
        return this.cover;
    }
    
    public void setCover(String cover) {
        this.cover = cover;
    }
    
    public String getDiyImage() {
        return this.diyImage;
    }
    
    public void setDiyImage(String diyImage) {
        this.diyImage = diyImage;
    }
    
    public String getVideoPath() {
        return this.videoPath;
    }
    
    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
    
    public ArrayList<String> getOtherImages() {
        return this.otherImages;
    }
    
    public void setOtherImages(ArrayList<String> otherImages) {
        this.otherImages = otherImages;
    }
    
    public int getSort() {
        return this.sort;
    }
    
    public void setSort(int sort) {
        this.sort = sort;
    }
    
    public String getAddTime() {
        return this.addTime;
    }
    
    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
    
    public String getUpdateTime() {
        return this.updateTime;
    }
    
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    
    public boolean getMultiSpecification() {
        return this.multiSpecification;
    }
    
    public void setMultiSpecification(boolean multiSpecification) {
        this.multiSpecification = multiSpecification;
    }
    
    public boolean getShow() {
        return this.show;
    }
    
    public void setShow(boolean show) {
        this.show = show;
    }
    
    public String getDescriptionFile() {
        return this.descriptionFile;
    }
    
    public void setDescriptionFile(String descriptionFile) {
        this.descriptionFile = descriptionFile;
    }
    
    public ArrayList<ProductParameter> getParameters() {
        return this.parameters;
    }
    
    public void setParameters(ArrayList<ProductParameter> parameters) {
        this.parameters = parameters;
    }
    
    public float getPrice() {
        return this.price;
    }
    
    public void setPrice(float price) {
        this.price = price;
    }
    
    public float getCostPrice() {
        return this.costPrice;
    }
    
    public void setCostPrice(float costPrice) {
        this.costPrice = costPrice;
    }
    
    public int getStock() {
        return this.stock;
    }
    
    public void setStock(int stock) {
        this.stock = stock;
    }
    
    public String getUnit() {
        return this.unit;
    }
    
    public void setUnit(String unit) {
        this.unit = unit;
    }
    
    public String getWeight() {
        return this.weight;
    }
    
    public void setWeight(String weight) {
        this.weight = weight;
    }
    
    public long getSale() {
        return this.sale;
    }
    
    public void setSale(long sale) {
        this.sale = sale;
    }
    
    public long getTrueSale() {
        return this.trueSale;
    }
    
    public void setTrueSale(long trueSale) {
        this.trueSale = trueSale;
    }
    
    public int getDeleted() {
        return this.deleted;
    }
    
    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }
    
    public String getLess() {
        return this.less;
    }
    
    public void setLess(String less) {
        this.less = less;
    }
    
    public boolean getFreeShipping() {
        return this.freeShipping;
    }
    
    public void setFreeShipping(boolean freeShipping) {
        this.freeShipping = freeShipping;
    }
    
    public int getType() {
        return this.type;
    }
    
    public void setType(int type) {
        this.type = type;
    }
    
    public boolean getFine() {
        return this.fine;
    }
    
    public void setFine(boolean fine) {
        this.fine = fine;
    }
    
    public boolean getHotSale() {
        return this.hotSale;
    }
    
    public void setHotSale(boolean hotSale) {
        this.hotSale = hotSale;
    }
    
    public int getLimited() {
        return this.limited;
    }
    
    public void setLimited(int limited) {
        this.limited = limited;
    }
    
    public boolean getRecommend() {
        return this.recommend;
    }
    
    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }
    
    public boolean getNewest() {
        return this.newest;
    }
    
    public void setNewest(boolean newest) {
        this.newest = newest;
    }
    
    public String getBarcode() {
        return this.barcode;
    }
    
    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }
    
    public String getBrand() {
        return this.brand;
    }
    
    public void setBrand(String brand) {
        this.brand = brand;
    }
    
    public String getCarton() {
        return this.carton;
    }
    
    public void setCarton(String carton) {
        this.carton = carton;
    }
    
    public ArrayList<ProductSpecGroup> getFormats() {
        return this.formats;
    }
    
    public void setFormats(ArrayList<ProductSpecGroup> formats) {
        this.formats = formats;
    }
    
    public ArrayList<ProductSpecInfo> getSpecsPriceList() {
        return this.specsPriceList;
    }
    
    public void setSpecsPriceList(ArrayList<ProductSpecInfo> specsPriceList) {
        this.specsPriceList = specsPriceList;
    }
    
    public boolean getFavorite() {
        return this.favorite;
    }
    
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
    
    public boolean getInShopCart() {
        return this.inShopCart;
    }
    
    public void setInShopCart(boolean inShopCart) {
        this.inShopCart = inShopCart;
    }
    
    public ProductSpecInfo getSelectedProductSpecInfo() {
        return this.selectedProductSpecInfo;
    }
    
    public void setSelectedProductSpecInfo(ProductSpecInfo selectedProductSpecInfo) {
        this.selectedProductSpecInfo = selectedProductSpecInfo;
    }
    
    public String getInviteCode() {
        return this.inviteCode;
    }
    
    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
    
    public ArrayList<String> getLabelList() {
        return this.labelList;
    }
    
    public void setLabelList(ArrayList<String> labelList) {
        this.labelList = labelList;
    }
    
    public String getBuyUrl() {
        return this.buyUrl;
    }
    
    public void setBuyUrl(String buyUrl) {
        this.buyUrl = buyUrl;
    }
    
    public int getHideState() {
        return this.hideState;
    }
    
    public void setHideState(int hideState) {
        this.hideState = hideState;
    }
    
    public int getUserAdded() {
        return this.userAdded;
    }
    
    public void setUserAdded(int userAdded) {
        this.userAdded = userAdded;
    }
}
