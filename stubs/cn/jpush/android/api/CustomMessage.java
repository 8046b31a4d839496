// Stand-in for the JPush SDK (not served): a custom (silent) message; extra holds its JSON extras.
package cn.jpush.android.api;

public class CustomMessage {

    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message=" + message + ", extra=" + extra + "}";
    }
}
