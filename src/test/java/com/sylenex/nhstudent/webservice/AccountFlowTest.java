package com.sylenex.nhstudent.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.sylenex.nhstudent.bean.LoginInfoBean;
import com.sylenex.nhstudent.bean.PhoneVCodeBean;
import com.sylenex.nhstudent.bean.RegisterrequestInfoBean;
import com.sylenex.nhstudent.bean.UserJavaBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.backend.Backend;

/**
 * The account job through the app's own network layer against the backend stand-in: register with
 * the SMS code the stand-in issued (read from its log), log in with the password, read the user
 * info; a wrong password and an unknown token are refused with the statuses the callers check.
 */
public class AccountFlowTest {

    private static final String PHONE = "13800001234";
    private static final String ACCOUNT = "student2024";
    private static final String PWD = "abc12345";

    private final Gson gson = new Gson();
    private Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start(0);
        System.setProperty("nhstudent.server", backend.url());
    }

    @After
    public void stopBackend() {
        System.clearProperty("nhstudent.server");
        backend.stop();
    }

    @Test
    public void registerThenLogInThenReadUserInfo() throws Exception {
        PhoneVCodeBean sent = gson.fromJson(call(cb -> OkHttptool.sendvcode(PHONE, login(cb))), PhoneVCodeBean.class);
        assertEquals(0, sent.getStatus());

        RegisterrequestInfoBean reg = new RegisterrequestInfoBean();
        reg.setLoginAccount(ACCOUNT);
        reg.setPwd(PWD);
        reg.setPhone(PHONE);
        reg.setVcode(smsCodeFromLog(PHONE));
        LoginInfoBean registered = gson.fromJson(call(cb -> OkHttptool.register(reg, "test", login(cb))), LoginInfoBean.class);
        assertEquals(registered.getMsg(), 0, registered.getStatus());
        assertNotNull(registered.getData().getToken());
        assertEquals("1", registered.getData().getBindPhone());

        LoginInfoBean loggedIn = gson.fromJson(
                call(cb -> OkHttptool.loginnewjava(ACCOUNT, PWD, "2", "test", "1.0", login(cb))), LoginInfoBean.class);
        assertEquals(loggedIn.getMsg(), 0, loggedIn.getStatus());
        String token = loggedIn.getData().getToken();
        assertFalse(token.isEmpty());
        assertNotEquals(registered.getData().getToken(), token);
        assertEquals(registered.getData().getUid(), loggedIn.getData().getUid());
        assertEquals("0", loggedIn.getData().getFirstLogin());

        UserJavaBean user = gson.fromJson(call(cb -> OkHttptool.getjavauserinfo(token, login(cb))), UserJavaBean.class);
        assertEquals(0, user.getStatus());
        assertEquals(PHONE, user.getData().getPhone());
        assertEquals(ACCOUNT, user.getData().getNickName());
        assertEquals("1", user.getData().getVipLevel());
    }

    @Test
    public void wrongPasswordAndUnknownTokenAreRefused() throws Exception {
        call(cb -> OkHttptool.sendvcode(PHONE, login(cb)));
        RegisterrequestInfoBean reg = new RegisterrequestInfoBean();
        reg.setLoginAccount(ACCOUNT);
        reg.setPwd(PWD);
        reg.setPhone(PHONE);
        reg.setVcode("000000".equals(smsCodeFromLog(PHONE)) ? "111111" : "000000");
        LoginInfoBean badCode = gson.fromJson(call(cb -> OkHttptool.register(reg, "test", login(cb))), LoginInfoBean.class);
        assertNotEquals(0, badCode.getStatus());

        reg.setVcode(smsCodeFromLog(PHONE));
        assertEquals(0, gson.fromJson(call(cb -> OkHttptool.register(reg, "test", login(cb))), LoginInfoBean.class).getStatus());

        LoginInfoBean refused = gson.fromJson(
                call(cb -> OkHttptool.loginnewjava(ACCOUNT, PWD + "x", "2", "test", "1.0", login(cb))), LoginInfoBean.class);
        assertNotEquals(0, refused.getStatus());
        assertNull(refused.getData());

        UserJavaBean expired = gson.fromJson(call(cb -> OkHttptool.getjavauserinfo("no-such-token", login(cb))), UserJavaBean.class);
        assertEquals(10006, expired.getStatus());
    }

    /** The last SMS code the stand-in printed for the phone. */
    private String smsCodeFromLog(String phone) {
        String code = null;
        Pattern p = Pattern.compile("SMS code (\\d{6}) for " + phone + " ");
        for (String line : backend.log()) {
            Matcher m = p.matcher(line);
            if (m.find()) {
                code = m.group(1);
            }
        }
        assertNotNull("no SMS code for " + phone + " in the log", code);
        return code;
    }

    private static MyCallBack.LoginCallBack login(CompletableFuture<String> f) {
        return new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String body) {
                f.complete(body);
            }

            @Override
            public void onFailed() {
                f.completeExceptionally(new AssertionError("transport failure"));
            }
        };
    }

    private static String call(Consumer<CompletableFuture<String>> request) throws Exception {
        CompletableFuture<String> f = new CompletableFuture<>();
        request.accept(f);
        try {
            return f.get(20, TimeUnit.SECONDS);
        } catch (java.util.concurrent.ExecutionException e) {
            fail(e.getCause().getMessage());
            return null;
        }
    }
}
