package com.dalvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalvofen.adapters.CartList;
import com.dalvofen.adapters.ProductResponse;
import com.dalvofen.network.ResponseParser;
import com.dalvofen.util.PrefsUtil;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;

/** Issue 2: the rules under every job — when a reply is a success, what is read from it, what the preferences keep. */
public class NetworkRulesTest extends AppTestBase {

    @Test
    public void replyIsASuccessOnlyWhenItsCodeSays200() {
        assertTrue(ResponseParser.isSuccess("{\"code\":200,\"message\":\"ok\"}"));
        assertTrue(ResponseParser.isSuccess("{\"code\":\"200\"}"));
        assertFalse(ResponseParser.isSuccess("{\"code\":401,\"message\":\"Wrong phone number or password\"}"));
        assertFalse(ResponseParser.isSuccess("{\"message\":\"ok\"}"));
        assertFalse(ResponseParser.isSuccess("<html>Bad gateway</html>"));
        assertFalse(ResponseParser.isSuccess(""));
        assertFalse(ResponseParser.isSuccess(null));
    }

    @Test
    public void readsKeysDataAndMessageWithTheirFallbacks() {
        String login = "{\"code\":200,\"message\":\"Login successful\",\"userId\":\"3\",\"adminCode\":\"PN3\","
                + "\"accesPlace\":\"1\",\"status\":\" v2 \",\"data\":[{\"id\":\"7\",\"name\":\"Apple\"}]}";
        assertEquals("Login successful", ResponseParser.getMessage(login));
        assertEquals("<html>Bad gateway</html>", ResponseParser.getMessage("<html>Bad gateway</html>"));
        assertNull(ResponseParser.getMessage(null));
        assertEquals("PN3", ResponseParser.getAdminCode(login));
        assertEquals("1", ResponseParser.getAccessPlace(login));
        assertEquals("v2", ResponseParser.getStatus(login));
        assertEquals("", ResponseParser.getStatus("{\"code\":200}"));
        ProductResponse[] data = new Gson().fromJson(ResponseParser.getData(login), ProductResponse[].class);
        assertEquals("Apple", data[0].getName());
        // a reply without the key gives the fixed sentence, as the code has it
        assertEquals("Please logout and login again !!!", ResponseParser.getUserName(login));
        assertEquals("Please logout and login again !!!", ResponseParser.getData("{\"code\":200}"));
    }

    @Test
    public void preferencesKeepTheCartAndTypedValues() {
        CartList cart = new CartList();
        cart.setItems(new java.util.ArrayList<>(Arrays.asList(new Gson().fromJson(
                "{\"id\":\"7\",\"name\":\"Seb ₹ सेब\",\"price\":\"120\",\"quantity\":\"2\",\"instock\":1}",
                ProductResponse.class))));
        PrefsUtil.putObject(app, cart, CartList.class.getName());
        CartList back = PrefsUtil.getObject(app, CartList.class.getName());
        assertEquals("Seb ₹ सेब", back.getItems().get(0).getName());
        assertEquals("2", back.getItems().get(0).getQuantity());
        assertEquals(1, back.getItems().get(0).getInStock());
        PrefsUtil.putObject(app, null, CartList.class.getName());
        assertNull(PrefsUtil.getObject(app, CartList.class.getName()));

        store("is_available", "true");
        assertFalse(PrefsUtil.getBoolean(app, "is_available"));
        assertEquals("", PrefsUtil.getString2(app, "user_id"));
    }
}
