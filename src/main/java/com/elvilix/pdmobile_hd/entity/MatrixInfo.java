/*
 * Records a transform as a point, a mirror flag, a rotation and a scale, and can be serialized or
 * printed as JSON. The point is split into two floats and rebuilt by getPoint.
 */
package com.elvilix.pdmobile_hd.entity;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MatrixInfo implements Serializable {
    // 顺序列化标识
    private static final long serialVersionUID = 0x0000FFFF;
    private float x;
    private float y;
    private boolean mirror;
    private float degree;
    private float scale;

    public MatrixInfo(PointF f, boolean mirror, float degree, float scale) {
        this.x = f.x;
        this.y = f.y;
        this.mirror = mirror;
        this.degree = degree;
        this.scale = scale;
    }

    @NonNull
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public PointF getPoint() {
        // Builds a new PointF on each call, so changing the result does not alter this object.
        return new PointF(x, y);
    }
}
