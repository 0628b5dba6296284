package com.elvilix.library.permission;

/**
 * Result of a permission check: granted (now or earlier) or refused.
 */
public interface PermissionRequestCallback {
    void requestSuccess();

    void requestFailed();
}
