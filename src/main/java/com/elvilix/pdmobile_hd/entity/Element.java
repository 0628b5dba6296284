/*
 * Holds one element record that greenDAO stores as a row and fastjson fills from server JSON,
 * where alternate key spellings map onto the same fields. Lombok supplies the accessors and the
 * no-argument constructor, and matrixInfo is kept only in memory.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Transient;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Entity
public class Element implements Serializable {
    private static final long serialVersionUID = 65535;
    private String id;

    /**
     * fastjson accepts either key when parsing, so classify_id and classifyId both fill this
     * field.
     */
    @JSONField(alternateNames = {"classify_id", "classifyId"})
    private String classifyId;

    private String authorId;
    private String name;

    /**
     * Either image_small or thumb sets this field, whichever of the two keys the server sends.
     */
    @JSONField(alternateNames = {"image_small", "thumb"})
    private String thumb;

    private String image;
    private String realHeight;
    private int sort;
    private int status;

    @JSONField(alternateNames = {"create_time", "createTime"})
    private String createTime;

    @JSONField(alternateNames = {"update_time", "updateTime"})
    private String update_time;
    private String inviteCode;

    /**
     * Takes every persisted column in declaration order; matrixInfo is left out because it is not
     * stored.
     */
    public Element(String id, String classifyId, String authorId, String name, String thumb, String image,
                   String realHeight, int sort, int status, String createTime, String update_time, String inviteCode) {
        this.id = id;
        this.classifyId = classifyId;
        this.authorId = authorId;
        this.name = name;
        this.thumb = thumb;
        this.image = image;
        this.realHeight = realHeight;
        this.sort = sort;
        this.status = status;
        this.createTime = createTime;
        this.update_time = update_time;
        this.inviteCode = inviteCode;
    }

    @NonNull
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    //矩阵参数信息
    @Transient
    private MatrixInfo matrixInfo;

    public void setMatrixInfo(MatrixInfo matrixInfo) {
        this.matrixInfo = matrixInfo;
    }

    public MatrixInfo getMatrixInfo() {
        return matrixInfo;
    }
}
