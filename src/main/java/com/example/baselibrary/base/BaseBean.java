package com.example.baselibrary.base;

import java.io.Serializable;

/**
 * Common parent of the app's data beans. It is Serializable so beans can travel in intent
 * extras and be stored in preferences.
 */
public class BaseBean implements Serializable {
}
