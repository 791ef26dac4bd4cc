/*
 * Runtime permission check for All_item_open, returning the activity's checkSelfPermission result.
 */
package com.brinotra.status;

public final class PermissionCheckHelper {
    public static int checkPermission(All_item_open activity, String permission) {
        return activity.checkSelfPermission(permission);
    }
}
