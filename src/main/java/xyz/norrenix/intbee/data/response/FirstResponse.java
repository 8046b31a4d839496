/*
 * Minimal holder for one int id; it extends nothing, so id is its only state.
 */
package xyz.norrenix.intbee.data.response;

public class FirstResponse {

    int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
