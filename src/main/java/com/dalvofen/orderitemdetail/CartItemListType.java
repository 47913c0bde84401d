package com.dalvofen.orderitemdetail;

import c.a.b.z.a_2;

import com.dalvofen.chekout.OrderItemResponse;

import java.util.ArrayList;

/**
 * Fixes the type argument to ArrayList<OrderItemResponse>. AllOrderItems calls b() on it to get
 * the Type it parses with.
 */
class CartItemListType extends a_2<ArrayList<OrderItemResponse>> {
}
