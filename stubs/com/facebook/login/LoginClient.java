// Stand-in for the Facebook SDK (not used here): only the members the project calls, doing nothing.
package com.facebook.login;

public class LoginClient {
    public static class Request {
    }
}
