package com.google.firebase.m;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Stateless singleton factory that builds a c_2 from the container's set of f_2 values and the
 * result of d_2.b().
 */
final class b_2 implements ComponentFactory {
    private static final b_2 a = new b_2();

    private b_2() {
    }

    public static ComponentFactory a() {
        return a;
    }

    @Override
    public Object a(ComponentContainer container) {
        return new c_2(container.b(f_2.class), d_2.b());
    }
}
