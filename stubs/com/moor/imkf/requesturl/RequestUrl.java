// Stand-in for the 7moor customer-service SDK's RequestUrl (com.moor:imkf), which no registry serves.
package com.moor.imkf.requesturl;

/**
 * Which of the vendor's server groups the SDK talks to. The choice is kept, though no server is
 * reached from this stand-in.
 */
public class RequestUrl {
    public static final int TENCENT_REQUEST = 1;

    private static int sRequestBasic = TENCENT_REQUEST;

    public static void setRequestBasic(int requestBasic) {
        sRequestBasic = requestBasic;
    }
}
