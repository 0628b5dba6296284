/*
 * Models a saved project as a greenDAO table row: a client, its products, design elements,
 * captures, share and invite codes, total and the submission result. Nested objects are flattened
 * into String columns by the named converters and rebuilt on load. toString prints the whole
 * object as fastjson JSON. Projects sort by id, then by client id.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.elvilix.pdmobile_hd.database.greendao.converter.ClientPropertyConverter;
import com.elvilix.pdmobile_hd.database.greendao.converter.DiyInfoPropertyConverter;
import com.elvilix.pdmobile_hd.database.greendao.converter.ElementListPropertyConverter;
import com.elvilix.pdmobile_hd.database.greendao.converter.ProductListPropertyConverter;
import com.elvilix.pdmobile_hd.database.greendao.converter.ProjectSubmitResultPropertyConverter;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Entity
public class Project implements Serializable,Comparable<Project> {

    private static final long serialVersionUID = 0xFFFFL;

    /**
     * Boxed primary key; compareTo unboxes it, so it must be set before projects are sorted.
     */
    @Id
    private Long id;
    private String name;
    private String clientId;
    /**
     * This and each later converted field is stored as one String column, encoded and decoded by
     * its named converter.
     */
    @Convert(converter = ClientPropertyConverter.class, columnType = String.class)
    private Client client;
    private String capture;
    private String captureWithShareCode;
    private float total;
    @Convert(converter = ProductListPropertyConverter.class, columnType = String.class)
    private ArrayList<Product> products;
    private String createTime;
    private String inviteCode;

    /**
     * Marked transient, so it gets no column and is not restored on load.
     */
    @Transient
    private boolean selected;

    private String description;

    private String shareQRCode;

    @Convert(converter = ProjectSubmitResultPropertyConverter.class, columnType = String.class)
    private ProjectSubmitResult projectSubmitResult;

    @Convert(converter = DiyInfoPropertyConverter.class, columnType = String.class)
    private DiyInfo diyInfo;

    @Convert(converter = ElementListPropertyConverter.class, columnType = String.class)
    private ArrayList<Element> elements;

    private String captureOnlineUrl;

    /**
     * Takes every persisted field; the transient selected flag is left at its default false.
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

    @Override
    public int compareTo(Project o) {
        // Null compares as larger, so null entries sort after real projects.
        if (o == null) {
            return -1;
        }
        // When ids differ they order numerically, e.g. 3 against 7 gives -1 and 7 against 3 gives
        // 1. Both ids must be non-null or unboxing throws.
        if (!id.equals(o.getId())) {
            long thisId = id;
            long otherId = o.getId();
            return thisId<otherId?-1:thisId==otherId?0:1;
        }
        // Equal ids fall back to lexicographic clientId order, which needs this clientId to be
        // non-null.
        return clientId.compareTo(o.getClientId());
    }
}
