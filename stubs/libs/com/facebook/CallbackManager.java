// Stand-in for the Facebook SDK's CallbackManager: routes the result of a Facebook login to the
// callbacks registered for it. No sign-in service answers here, so a login ends in cancel or error.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.List;

public class CallbackManager {
    /** The request code the Facebook SDK gives its login activity. */
    public static final int LOGIN_REQUEST_CODE = 64206;
    private final List<FacebookCallback<LoginResult>> loginCallbacks = new ArrayList<>();

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public void registerLoginCallback(FacebookCallback<LoginResult> callback) {
        loginCallbacks.add(callback);
    }

    /**
     * A cancelled login reports onCancel; any other result of the login activity is an error, as
     * only the sign-in service could have put a login result into it.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LOGIN_REQUEST_CODE || loginCallbacks.isEmpty())
            return false;
        if (resultCode == Activity.RESULT_CANCELED) {
            for (FacebookCallback<LoginResult> callback : loginCallbacks)
                callback.onCancel();
        } else {
            reportError(new FacebookException("Log in attempt failed: no result from the sign-in service"));
        }
        return true;
    }

    public void reportError(FacebookException error) {
        for (FacebookCallback<LoginResult> callback : loginCallbacks)
            callback.onError(error);
    }
}
