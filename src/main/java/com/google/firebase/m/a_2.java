/*
 * Immutable pair of a library name and a version string, implementing the two f_2 accessors. The
 * constructor checks the name first, then the version, throwing NullPointerException for either
 * null, so both accessors never return null. equals accepts any f_2 and compares through its
 * accessors rather than its fields.
 */
package com.google.firebase.m;

import javax.annotation.Nonnull;

final class a_2 extends f_2 {
    private final String a;
    private final String b;

    a_2(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.a = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.b = version;
            }
        }
    }

    @Override
    @Nonnull
    public String a() {
        return this.a;
    }

    @Override
    @Nonnull
    public String b() {
        return this.b;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof f_2)) {
            return false;
        } else {
            f_2 that = (f_2)o;
            return !this.a.equals(that.a()) || !this.b.equals(that.b()) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // Computes ((1000003 ^ nameHash) * 1000003) ^ versionHash, with the multiplication
        // wrapping on int overflow.
        int h = 1000003;
        h ^= this.a.hashCode();
        h *= 1000003;
        h ^= this.b.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + this.a + ", version=" + this.b + "}";
    }
}
