/*
 * Named integer constants for error codes. As interface fields they are implicitly public, static
 * and final.
 */
package xyz.norrenix.intbee.http;

public interface ErrorCode {

    int CODE_3001 = 3001;
    int CODE_3002 = 3002;
    int CODE_3003 = 3003;
    int CODE_3004 = 3004;
    int CODE_3005 = 3005;
    int CODE_3006 = 3006;
    int CODE_3010 = 3010;
    int CODE_3011 = 3011;
    int CODE_3017 = 3017;
    int CODE_3022 = 3022;
    int CODE_3023 = 3023;
    int CODE_3030 = 3030;
    int CODE_9001 = 9001;

}
