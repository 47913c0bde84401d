package com.dalvofen.orderitemdetail;

import com.google.gson.reflect.TypeToken;

import com.dalvofen.chekout.OrderItemResponse;

import java.util.ArrayList;

/**
 * Fixes the type argument to ArrayList<OrderItemResponse>; its getType() gives the Type to parse
 * an order's item list with.
 */
class CartItemListType extends TypeToken<ArrayList<OrderItemResponse>> {
}
