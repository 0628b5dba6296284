/*
 * Serializes a list of SceneCategory objects to a JSON string for one column, and deserializes it
 * on load.
 */
package com.elvilix.pdmobile_hd.database.greendao.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elvilix.pdmobile_hd.entity.SceneCategory;

import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

public class SceneCategoryListPropertyConverter implements PropertyConverter<ArrayList<SceneCategory>, String> {

    @Override
    public ArrayList<SceneCategory> convertToEntityProperty(String databaseValue) {
        // An empty or null column becomes a new empty list, so readers never get null.
        if (TextUtils.isEmpty(databaseValue)) {
            return new ArrayList<>();
        }
        ArrayList<SceneCategory> entity = null;
        try {
            // The TypeReference makes fastjson build SceneCategory elements. Any exception during
            // parsing falls back to an empty list.
            entity = JSON.parseObject(databaseValue, new TypeReference<ArrayList<SceneCategory>>() {  });
        } catch (Exception e) {
            entity = new ArrayList<>();
        }
        return entity;
    }

    @Override
    public String convertToDatabaseValue(ArrayList<SceneCategory> entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
