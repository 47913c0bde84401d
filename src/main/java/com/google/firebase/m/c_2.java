package com.google.firebase.m;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

/**
 * Produces a space-separated list of "name/version" entries. Entries from the injected f_2 set are
 * joined once in the constructor and cached in field a. Each a() call then appends the entries of
 * the set returned by the source's a(), read fresh on every call. b() registers h_2 with
 * Dependency.d(f_2.class) and the b_2 singleton as its factory.
 */
public class c_2 implements h_2 {
    private final String a;
    private final d_2 b;

    c_2(Set<f_2> libraryVersions, d_2 versionSource) {
        this.a = a(libraryVersions);
        this.b = versionSource;
    }

    public static Component<h_2> b() {
        Component.Builder builder = Component.a(h_2.class);
        builder.add(Dependency.d(f_2.class));
        builder.factory(b_2.a());
        return builder.b();
    }

    @Override
    public String a() {
        // An empty source set returns the cached string alone; otherwise one space joins the two.
        // With an empty injected set and a source holding ("alpha","1.0"), the result is "
        // alpha/1.0", including the leading space.
        return this.b.a().isEmpty() ? this.a : this.a + ' ' + a(this.b.a());
    }

    // Joins the versions as "name/version" entries separated by spaces.
    private static String a(Set<f_2> libraryVersions) {
        StringBuilder assembler = new StringBuilder();
        Iterator<f_2> iterator = libraryVersions.iterator();

        while(iterator.hasNext()) {
            f_2 libraryVersion = iterator.next();
            assembler.append(libraryVersion.a()).append('/').append(libraryVersion.b());
            if (iterator.hasNext()) {
                assembler.append(' ');
            }
        }

        return assembler.toString();
    }
}
