package com.dravetix.compass.net;

import android.content.Context;
import android.text.TextUtils;

import com.dravetix.compass.net.common.vo.LoginVO;
import com.dravetix.compass.util.SpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * The saved account, the login data and the configs, all kept through SpUtils as text.
 */
public class CacheUtils {

    private static final String USER_NAME = "USER_NAME";
    private static final String USER_PASSWORD = "USER_PASSWORD";
    private static final String USER_IS_VISITOR = "USER_IS_VISITOR";
    private static final String LOGIN_DATA = "LOGIN_DATA";
    private static final String CONFIGS = "CONFIGS";

    private static final Gson gson = new Gson();

    /**
     * Nothing to prepare: everything here is kept through SpUtils, which the application has
     * initialised before this call.
     */
    public static void init(Context context) {
    }

    public static void setUserNamePassword(String userName, String password, boolean isVisitor) {
        SpUtils.put(USER_NAME, userName);
        SpUtils.put(USER_PASSWORD, password);
        // Saved here but never read in this class.
        SpUtils.put(USER_IS_VISITOR, isVisitor);
    }

    public static UserPassword getUserPassword() {
        // Missing values come back as empty strings, not null.
        return new UserPassword((String) SpUtils.get(USER_NAME, ""), (String) SpUtils.get(USER_PASSWORD, ""));
    }

    public static void setLoginData(LoginVO loginVO) {
        // A null loginVO is stored by Gson as "null", which getLoginData reads back as an empty
        // LoginVO.
        SpUtils.put(LOGIN_DATA, gson.toJson(loginVO));
        // Configs are also saved apart, so they outlive exitLogin, which clears only LOGIN_DATA.
        if (loginVO != null && loginVO.getConfigs() != null) {
            setConfigs(loginVO.getConfigs());
        }
    }

    /**
     * The saved login data; when nobody is logged in, an empty one that still carries the saved
     * configs, so callers need no null check.
     */
    public static LoginVO getLoginData() {
        String json = (String) SpUtils.get(LOGIN_DATA, "");
        LoginVO loginVO = TextUtils.isEmpty(json) ? null : gson.fromJson(json, LoginVO.class);
        if (loginVO == null) {
            loginVO = new LoginVO();
        }
        // Data saved without configs borrows the separate copy. It stays null if none was ever
        // saved.
        if (loginVO.getConfigs() == null) {
            loginVO.setConfigs(getConfigs());
        }
        return loginVO;
    }

    public static void setConfigs(Map<String, String> configs) {
        SpUtils.put(CONFIGS, gson.toJson(configs));
    }

    private static Map<String, String> getConfigs() {
        String json = (String) SpUtils.get(CONFIGS, "");
        // Null when nothing has been saved.
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
    }

    public static String getConfig(String key, String defaultValue) {
        // Goes through getLoginData, so configs saved apart still answer after logout.
        return getLoginData().getConfig(key, defaultValue);
    }

    /**
     * Forgets the login data and the password; the user name stays for the login form.
     */
    public static void exitLogin() {
        // Empty strings read as no token, so isLogin-style checks see a logout.
        SpUtils.put(LOGIN_DATA, "");
        SpUtils.put(USER_PASSWORD, "");
    }

    public static class UserPassword {
        private final String userName;
        private final String password;

        UserPassword(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }

        public String getUserName() {
            return userName;
        }

        public String getPassword() {
            return password;
        }
    }
}
