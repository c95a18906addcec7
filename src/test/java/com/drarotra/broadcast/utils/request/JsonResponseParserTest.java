/*
 * Checks how JsonResponseParser turns a server body into a CommonBeanBase<String>, and how its
 * failures reach a MyCallBack. A failed result makes parse throw a ServiceException carrying the
 * server's result code. MyCallBack.onError(Throwable, boolean) then passes the message and the
 * status to its two overloads. A success body yields the bean with its data, a non-JSON body
 * throws with code 9000, and an empty body gives null.
 */
package com.drarotra.broadcast.utils.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.drarotra.broadcast.bean.CommonBeanBase;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;

@RunWith(RobolectricTestRunner.class)
public class JsonResponseParserTest {
    /**
     * The full generic type lets parse fill data as a String; the raw class is passed beside it.
     */
    private final Type type = new TypeToken<CommonBeanBase<String>>() {}.getType();

    @Test
    public void aFailedResultReachesTheCallbackAsTheServersMessage() throws Throwable {
        Throwable thrown = null;
        try {
            new JsonResponseParser().parse(type, CommonBeanBase.class, "{\"result\":\"1002\",\"msg\":\"密码错误\"}");
            fail();
        } catch (ServiceException e) {
            assertEquals("1002", e.getCode());
            thrown = e;
        }
        // Each overload fills its own slot, so the asserts prove that both were called, one with
        // the server's message and one with its code.
        final String[] shown = new String[2];
        new MyCallBack<CommonBeanBase<String>>() {
            @Override
            protected void onError(String message, String status) {
                shown[1] = status;
            }

            @Override
            protected void onError(String message) {
                shown[0] = message;
            }
        }.onError(thrown, false);
        assertEquals("密码错误", shown[0]);
        assertEquals("1002", shown[1]);
    }

    @Test
    public void successAndBrokenAnswers() throws Throwable {
        CommonBeanBase<String> ok = (CommonBeanBase<String>) new JsonResponseParser().parse(type, CommonBeanBase.class, "{\"result\":\"0000\",\"data\":\"42\"}");
        assertEquals("42", ok.getData());
        try {
            new JsonResponseParser().parse(type, CommonBeanBase.class, "<html>");
            fail();
        } catch (ServiceException e) {
            assertEquals("9000", e.getCode());
        }
        assertNull(new JsonResponseParser().parse(type, CommonBeanBase.class, ""));
    }
}
