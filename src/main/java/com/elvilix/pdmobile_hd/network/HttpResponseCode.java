/*
 * Two shared status codes, SUCCESS and NETWORK_ERROR, held as static int fields.
 */
package com.elvilix.pdmobile_hd.network;

public class HttpResponseCode {
    public static int SUCCESS = 1;
    public static int NETWORK_ERROR = -9999;
}
