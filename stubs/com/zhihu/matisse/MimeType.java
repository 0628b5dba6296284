/*
 * Stand-in for com.zhihu.matisse.MimeType of the Matisse image picker (not served by Maven
 * Central); the types PicturePickerPresenter asks for.
 */
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    PNG("image/png"),
    JPEG("image/jpeg");

    private final String mMimeTypeName;

    MimeType(String mimeTypeName) {
        mMimeTypeName = mimeTypeName;
    }

    @Override
    public String toString() {
        return mMimeTypeName;
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }
}
