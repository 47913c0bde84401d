package com.dalvofen.vagetables;

import com.google.gson.reflect.TypeToken;

import com.dalvofen.adapters.ProductResponse;

import java.util.ArrayList;

/**
 * Captures ArrayList<ProductResponse> as a generic type so Gson can parse a list; the constructor argument
 * is unused.
 */
class VegetableTypeToken extends TypeToken<ArrayList<ProductResponse>> {

    VegetableTypeToken(Vegitable vegitable) {
    }
}
