/*
 * Holds process-wide static settings: endpoint URLs built from one base address, a few mutable
 * values that other code reads and writes, and a fixed JSON string of places. Every URL field is
 * computed once, when the class is first loaded, by appending a script or file name to baseUrl, so
 * those fields keep whatever base was in effect at that moment.
 */
package com.dalvofen.util;

import java.util.Set;

public class ApiConstants {

    /**
     * Starts as null and nothing here assigns it, so readers must handle null until some caller
     * sets it.
     */
    public static String itemType = null;
    /**
     * Read from the shop.baseUrl system property, falling back to the built-in address; it must
     * end with a slash because the names below are appended without one.
     */
    public static String baseUrl = System.getProperty("shop.baseUrl", "http://shop.example/api/");
    /**
     * Assigning baseUrl later does not change this or any other URL field, since static
     * initializers run only once, in declaration order.
     */
    public static String loginUrl = baseUrl + "login.php";
    public static String registerUrl = baseUrl + "register.php";
    public static String phoneUrl = baseUrl + "phone.php";
    public static String passwordUrl = baseUrl + "password.php";
    public static String allItemsUrl = baseUrl + "allitemsv1.php";
    public static String updatePriceUrl = baseUrl + "updatePrice.php";
    public static String getAddressUrl = baseUrl + "getAddress.php";
    public static String updateAddressUrl = baseUrl + "updateAddress.php";
    public static String sliderUrl = baseUrl + "getSlider.json";
    public static String userOrdersUrl = baseUrl + "getUserAllOrder.php";
    public static String adminLoginUrl = baseUrl + "adminLogin.php";
    public static String itemDetailsUrl = baseUrl + "getItemDetails.php";
    public static String updateOrderStatusUrl = baseUrl + "updateOrderStatus.php";
    public static String updateProfileUrl = baseUrl + "updateProfile.php";
    public static String allUsersUrl = baseUrl + "allusers1.php";
    public static String allPlacesUrl = baseUrl + "allPlaces.php";
    public static String orderTotalsUrl = baseUrl + "allOrderITotaltems.php";
    public static String globalUrl = baseUrl + "global.php";


    /**
     * Left null until assigned elsewhere, unlike the two strings below, which start empty.
     */
    public static Set<String> pendingKeys;
    public static String fcmToken = "";
    public static String lastInput = "";

    /**
     * A complete response body with code, message and a data array of eight entries. Every value,
     * sn and id included, is a JSON string rather than a number, so parsers must read them as
     * text; several entries share the same id.
     */
    public static String placesJson = "{\n" +
            "    \"code\": \"200\",\n" +
            "    \"message\": \"Data Fetched\",\n" +
            "    \"data\": [\n" +
            "        {\n" +
            "            \"sn\": \"1\",\n" +
            "            \"place\": \"Pratapnagar\",\n" +
            "            \"id\": \"1\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"2\",\n" +
            "            \"place\": \"Sitapura\",\n" +
            "            \"id\": \"1\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"3\",\n" +
            "            \"place\": \"Malviiya Nagar\",\n" +
            "            \"id\": \"1\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"4\",\n" +
            "            \"place\": \"Mansrover\",\n" +
            "            \"id\": \"1\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"5\",\n" +
            "            \"place\": \"Rajapark\",\n" +
            "            \"id\": \"1\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"6\",\n" +
            "            \"place\": \"Vaishali Nagar\",\n" +
            "            \"id\": \"2\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"7\",\n" +
            "            \"place\": \"Jhotwara\",\n" +
            "            \"id\": \"2\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"sn\": \"8\",\n" +
            "            \"place\": \"Sanganer\",\n" +
            "            \"id\": \"1\"\n" +
            "        }\n" +
            "    ]\n" +
            "}";
}
