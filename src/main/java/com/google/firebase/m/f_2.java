/*
 * Abstract name-and-version pair; its static a builds the a_2 implementation.
 */
package com.google.firebase.m;

import javax.annotation.Nonnull;

abstract class f_2 {
    static f_2 a(String libraryName, String version) {
        return new a_2(libraryName, version);
    }

    @Nonnull
    public abstract String a();

    @Nonnull
    public abstract String b();
}
