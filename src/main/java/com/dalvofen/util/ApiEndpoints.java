/*
 * Holds the server endpoint addresses as static strings, each made by appending a script or file
 * name to baseUrl while the class initializes. The concatenation runs only once, so assigning a
 * new baseUrl later leaves every derived endpoint unchanged.
 */
package com.dalvofen.util;

import java.util.Set;

public class ApiEndpoints {

    public static String blankUrl = "";
    /**
     * Must stay declared above the fields that concatenate it, because Java rejects a simple-name
     * forward reference inside a static field initializer.
     */
    public static String baseUrl = "http://backend.example/api/shop/";
    private static String loginUrl = baseUrl + "login.php";
    private static String registerUrl = baseUrl + "register.php";
    public static String unusedEndpoint;
    private static String phoneUrl = baseUrl+"phone.php";
    private static String passwordUrl = baseUrl+"password.php";
    public static String allItemsUrl=baseUrl+"allitemsv1.php";
    private static String allPlacesUrl=baseUrl+"allPlaces.php";
    public static String updatePriceUrl=baseUrl+"updatePrice.php";
    public static String getAddressUrl=baseUrl+"getAddress.php";
    public static String updateAddressUrl=baseUrl+"updateAddress.php";
    public static String sliderUrl=baseUrl+"getSlider.json";
    public static String userOrdersUrl=baseUrl+"getUserAllOrder.php";
    public static String adminLoginUrl=baseUrl+"adminLogin.php";
    public static String itemDetailsUrl=baseUrl+"getItemDetails.php";
    public static String updateOrderStatusUrl=baseUrl+"updateOrderStatus.php";
    public static String updateProfileUrl=baseUrl+"updateProfile.php";
    public static String allUsersUrl=baseUrl+"allusers1.php";
    public static String allOrderTotalsUrl=baseUrl+"allOrderITotaltems.php";
    public static String globalUrl=baseUrl+"global.php";

    public static Set<String> keySet;

}
