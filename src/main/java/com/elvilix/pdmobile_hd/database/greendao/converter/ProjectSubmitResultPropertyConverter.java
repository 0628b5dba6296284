/*
 * Turns a ProjectSubmitResult into a JSON string for storage in a text column, and parses it back
 * into an object on read.
 */
package com.elvilix.pdmobile_hd.database.greendao.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elvilix.pdmobile_hd.entity.ProjectSubmitResult;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ProjectSubmitResultPropertyConverter implements PropertyConverter<ProjectSubmitResult, String> {

    @Override
    public ProjectSubmitResult convertToEntityProperty(String databaseValue) {
        // Null or empty text means no stored result, so null is returned.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        }
        ProjectSubmitResult entity = null;
        try {
            // Parse errors are caught with no handling, so entity stays null and the caller sees
            // the same result as for an empty column.
            entity = JSON.parseObject(databaseValue, new TypeReference<ProjectSubmitResult>() {  });
        } catch (Exception e) {
        }
        return entity;
    }

    @Override
    public String convertToDatabaseValue(ProjectSubmitResult entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
