package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class Project implements Serializable,Comparable<Project> {

    private static final long serialVersionUID = 0xFFFFL;

    private Long id;
    private String name;
    private String clientId;
    private Client client;
    private String capture;
    private String captureWithShareCode;
    private float total;
    private ArrayList<Product> products;
    private String createTime;
    private String inviteCode;

    private boolean selected;

    private String description;

    private String shareQRCode;

    private ProjectSubmitResult projectSubmitResult;

    private DiyInfo diyInfo;

    private ArrayList<Element> elements;

    private String captureOnlineUrl;

    /**
     * Takes every field except selected, which stays false.
     */
    public Project(Long id, String name, String clientId, Client client, String capture, String captureWithShareCode,
            float total, ArrayList<Product> products, String createTime, String inviteCode, String description,
            String shareQRCode, ProjectSubmitResult projectSubmitResult, DiyInfo diyInfo, ArrayList<Element> elements,
            String captureOnlineUrl) {
        this.id = id;
        this.name = name;
        this.clientId = clientId;
        this.client = client;
        this.capture = capture;
        this.captureWithShareCode = captureWithShareCode;
        this.total = total;
        this.products = products;
        this.createTime = createTime;
        this.inviteCode = inviteCode;
        this.description = description;
        this.shareQRCode = shareQRCode;
        this.projectSubmitResult = projectSubmitResult;
        this.diyInfo = diyInfo;
        this.elements = elements;
        this.captureOnlineUrl = captureOnlineUrl;
    }

    @NonNull
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * Orders by ascending id, then by clientId, and places a null argument after this one. Both
     * ids and both clientIds must be non-null, or the unboxing or compareTo throws.
     */
    @Override
    public int compareTo(Project o) {
        if (o == null) {
            return -1;
        }
        // Uses equals because == on boxed Long compares identity, which differs for equal values
        // outside the small-value cache.
        if (!id.equals(o.getId())) {
            long thisId = id;
            long otherId = o.getId();
            return thisId<otherId?-1:thisId==otherId?0:1;
        }
        return clientId.compareTo(o.getClientId());
    }
}
