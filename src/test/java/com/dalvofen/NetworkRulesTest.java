package com.dalvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalvofen.network.ResponseParser;

import org.junit.Test;

/** The rules under every job — when a reply is a success, and what is read when a key or the reply is missing. */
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
    public void readsFallBackWhenTheKeyOrTheReplyIsMissing() {
        assertEquals("<html>Bad gateway</html>", ResponseParser.getMessage("<html>Bad gateway</html>"));
        assertNull(ResponseParser.getMessage(null));
        // a reply without the key gives the fixed sentence, as the code has it
        assertEquals("Please logout and login again !!!", ResponseParser.getUserName("{\"code\":200}"));
        assertEquals("Please logout and login again !!!", ResponseParser.getData("{\"code\":200}"));
    }
}
