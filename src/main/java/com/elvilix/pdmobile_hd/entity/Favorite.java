/*
 * Records one favorited product as a greenDAO row, storing the whole Product in a single String
 * column through ProductPropertyConverter.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.elvilix.pdmobile_hd.database.greendao.converter.ProductPropertyConverter;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Entity
public class Favorite implements Serializable {
    private static final long serialVersionUID = 65535;
    /**
     * A boxed Long so it can be null before insert; greenDAO then fills it with the row id.
     */
    @Id
    private Long id;
    private long productId;
    /**
     * Converted to and from text by the converter; productId is kept as a separate column beside
     * it.
     */
    @Convert(converter = ProductPropertyConverter.class, columnType = String.class)
    private Product product;
    private String inviteCode;
    private String updateTime;
    @Transient
    private boolean selected;

    public Favorite(Long id, long productId, Product product, String inviteCode, String updateTime) {
        this.id = id;
        this.productId = productId;
        this.product = product;
        this.inviteCode = inviteCode;
        this.updateTime = updateTime;
    }

    @NonNull
    @Override
    public String toString() {
        // The JSON includes the nested product.
        return JSON.toJSONString(this);
    }

    public void setSelected(boolean selected){
        this.selected=selected;
    }

    public boolean isSelected(){
        return selected;
    }
}
