package com.elvilix.library.util.storage;

import java.io.File;

/**
 * Kinds of stored files, each in its own folder. getStoragePath ends with the separator.
 */
public enum StorageType {
    TYPE_IMAGE("image"),
    TYPE_VIDEO("video"),
    TYPE_FILE("file"),
    TYPE_TEMP("temp");

    private final String folder;

    StorageType(String folder) {
        this.folder = folder;
    }

    public String getStoragePath() {
        return folder + File.separator;
    }
}
