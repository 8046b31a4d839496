/*
 * Adds readable status checks on top of PlatformResp: each compares getIsAuthenticated against one
 * code (0, 1, 2 or 5), or getIsExpires against 1.
 */
package xyz.norrenix.intbee.data.response;

public class PlatformMeResp extends PlatformResp {

    public boolean isAuthing() {
        return getIsAuthenticated() == 2;
    }

    public boolean isBindFail(){
        return getIsAuthenticated()==5;
    }

    public boolean isBindSuccess() {
        return getIsAuthenticated() == 1;
    }

    public boolean isExpires() {
        return getIsExpires() == 1;
    }

    public boolean isNoBind() {
        return getIsAuthenticated() == 0;
    }


}
