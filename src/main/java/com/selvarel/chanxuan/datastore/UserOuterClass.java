/*
 * Uninstantiable holder exposing one static extension-registration hook.
 */
package com.selvarel.chanxuan.datastore;

import com.google.protobuf.ExtensionRegistryLite;

public final class UserOuterClass {
    private UserOuterClass() {
    }


    /**
     * Leaves the given registry unchanged, because the body is empty.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
