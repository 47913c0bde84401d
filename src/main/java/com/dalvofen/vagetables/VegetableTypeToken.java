package com.dalvofen.vagetables;

import com.google.gson.reflect.TypeToken;

import com.dalvofen.items.VegItem;

import java.util.ArrayList;

/**
 * Captures ArrayList<VegItem> as a generic type so Gson can parse a list; the constructor argument
 * is unused.
 */
class VegetableTypeToken extends TypeToken<ArrayList<VegItem>> {

    VegetableTypeToken(Vegitable vegitable) {
    }
}
