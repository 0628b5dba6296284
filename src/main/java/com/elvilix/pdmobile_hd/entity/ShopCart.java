/*
 * Holds one shopping-cart line item. greenDAO stores it with an auto-incremented Long id, Android
 * passes it between components as a Parcelable, and toString renders it as JSON. writeToParcel and
 * the Parcel constructor must mirror each other field for field, with each boolean sent as a
 * single byte and a presence byte placed before the nullable id. The editingPrice and selected
 * flags are @Transient, so they travel in parcels but are not persisted. The 17-argument
 * constructor leaves both of them false.
 */
package com.elvilix.pdmobile_hd.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Entity
@NoArgsConstructor
public class ShopCart implements Parcelable {

    /**
     * The id is a boxed Long so that a new, unsaved row can hold null until greenDAO assigns the
     * auto-incremented key on insert.
     */
    @Id(autoincrement = true)
    private Long id;

    /**
     * 产品id
     */
    private long productId;
    /**
     * 产品名称
     */
    private String productName;
    /***
     * 产品属性，直接 JSON存储
     */
    private String productParams;
    /***
     * 产品封面
     */
    private String cover;
    /**
     * 产品单价, 为用户输入的价格,需要保证大于0
     */
    private float price;
    /**
     * 商品数量
     */
    private int count;
    /**
     * 规格id
     */
    private String specId;
    /**
     * 规格desc
     */
    private String specDesc;
    /**
     * 标识是否在编辑价格（编辑中）
     */
    @Transient
    private boolean editingPrice;
    /**
     * 购物车列表，多选功能状态使用，批量结算处于选中状态
     */
    @Transient
    private boolean selected;
    /**
     * 备注， 非必填
     */
    private String remark;

    /**
     * 购物车关联客户信息
     */
    private String clientId;

    /**
     * 购物车关联场景
     */
    private String inviteCode;

    /**
     * 编辑状态 查看用户选择其他场景，是否该场景的商品数量是否发生改变
     */
    private boolean edited;

    /**
     * 订单类型 1:线上询价商品 2:现货渠道商品 3:其他商品（没有specId）
     */
    private int orderType;

    /**
     * 商品语种
     * 国内==zh-CN  国外==en
     */
    private String languageId;

    /**
     * 是否阿里商品，区分阿里和其他商品
     */
    private boolean shopGoods;


    /**
     * 商品国内/国外地址，用于过滤商品
     * ProductLocationTypeEnum ---- 商品地址枚举
     * 0：未知,1：国内，2：国外
     */
    private String location;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; any mismatch would shift
     * every value that follows.
     */
    protected ShopCart(Parcel in) {
        // A 0 marker means the id was null when it was written; otherwise the long that follows is
        // the id.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        productId = in.readLong();
        productName = in.readString();
        productParams = in.readString();
        cover = in.readString();
        price = in.readFloat();
        count = in.readInt();
        specId = in.readString();
        specDesc = in.readString();
        editingPrice = in.readByte() != 0;
        selected = in.readByte() != 0;
        remark = in.readString();
        clientId = in.readString();
        inviteCode = in.readString();
        edited = in.readByte() != 0;
        orderType = in.readInt();
        languageId = in.readString();
        shopGoods = in.readByte() != 0;
        location = in.readString();
    }

    /**
     * Takes every persisted column; the transient flags editingPrice and selected are not
     * parameters, so they keep their default of false.
     */
    public ShopCart(Long id, long productId, String productName, String productParams, String cover, float price,
            int count, String specId, String specDesc, String remark, String clientId, String inviteCode,
            boolean edited, int orderType, String languageId, boolean shopGoods, String location) {
        this.id = id;
        this.productId = productId;
        this.productName = productName;
        this.productParams = productParams;
        this.cover = cover;
        this.price = price;
        this.count = count;
        this.specId = specId;
        this.specDesc = specDesc;
        this.remark = remark;
        this.clientId = clientId;
        this.inviteCode = inviteCode;
        this.edited = edited;
        this.orderType = orderType;
        this.languageId = languageId;
        this.shopGoods = shopGoods;
        this.location = location;
    }

    /**
     * Parcelable requires this creator so that Android can rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Creator<ShopCart> CREATOR = new Creator<ShopCart>() {
        @Override
        public ShopCart createFromParcel(Parcel in) {
            return new ShopCart(in);
        }

        @Override
        public ShopCart[] newArray(int size) {
            return new ShopCart[size];
        }
    };

    /**
     * A get-prefixed accessor for edited, alongside the is-style getter that Lombok generates for
     * booleans.
     */
    public boolean getEdited() {
        return edited;
    }

    public boolean isShopGoods() {
        return shopGoods;
    }

    /**
     * Returns the same flag as isShopGoods under a get-prefixed name.
     */
    public boolean getShopGoods() {
        return shopGoods;
    }

    @NonNull
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    @Override
    public int describeContents() {
        // Writes no file descriptors, so it reports no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Parcel has no nullable long, so a presence byte comes first; for example, id 42 is
        // written as byte 1 followed by long 42, and null is written as the single byte 0.
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(id);
        }
        parcel.writeLong(productId);
        parcel.writeString(productName);
        parcel.writeString(productParams);
        parcel.writeString(cover);
        parcel.writeFloat(price);
        parcel.writeInt(count);
        parcel.writeString(specId);
        parcel.writeString(specDesc);
        // Each boolean goes out as a byte of 1 or 0, and the constructor reads any nonzero byte as
        // true.
        parcel.writeByte((byte) (editingPrice ? 1 : 0));
        parcel.writeByte((byte) (selected ? 1 : 0));
        parcel.writeString(remark);
        parcel.writeString(clientId);
        parcel.writeString(inviteCode);
        parcel.writeByte((byte) (edited ? 1 : 0));
        parcel.writeInt(orderType);
        parcel.writeString(languageId);
        parcel.writeByte((byte) (shopGoods ? 1 : 0));
        parcel.writeString(location);
    }
}
