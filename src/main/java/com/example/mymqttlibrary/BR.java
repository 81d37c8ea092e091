/*
 * Fixed integer ids for binding variables; mViewModel is id 1.
 */
package com.example.mymqttlibrary;

/**
 * Ids of the MQTT module's binding variables, as in its mapper's InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int mViewModel = 1;
}
