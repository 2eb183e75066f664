// Stand-in for the Facebook SDK's LoginManager: with no sign-in service, a login attempt ends in
// an error reported to the registered callbacks, and no session is ever opened.
package com.facebook.login;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.List;

public class LoginManager {
    private static LoginManager instance;

    public static synchronized LoginManager getInstance() {
        if (instance == null)
            instance = new LoginManager();
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerLoginCallback(callback);
    }

    /** Nothing to end: without the service no login ever succeeds. */
    public void logOut() {
    }

    public void logIn(CallbackManager callbackManager, List<String> permissions) {
        if (callbackManager != null)
            callbackManager.reportError(new FacebookException("Log in attempt failed: the sign-in service for " + permissions + " is not available"));
    }
}
