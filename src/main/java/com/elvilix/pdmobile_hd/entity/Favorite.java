package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class Favorite implements Serializable {
    private static final long serialVersionUID = 65535;
    private Long id;
    /**
     * A primitive, so it is 0 when unset, whereas id can be null.
     */
    private long productId;
    private Product product;
    private String inviteCode;
    private String updateTime;
    private boolean selected;

    /**
     * selected is not a parameter, so it starts false.
     */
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
        return JSON.toJSONString(this);
    }

    /**
     * Local selection state; toString also writes it out.
     */
    public void setSelected(boolean selected){
        this.selected=selected;
    }

    public boolean isSelected(){
        return selected;
    }
}
