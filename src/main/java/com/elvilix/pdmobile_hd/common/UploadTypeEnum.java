/*
 * Kind of file being uploaded; renaming a constant changes the text the server receives.
 */
package com.elvilix.pdmobile_hd.common;

/**
 * 上传文件类型, sent to the server by name.
 */
public enum UploadTypeEnum {
    PROJECT,
    AVATAR_IMAGE
}
