/*
 * Fixed value holder for one preview image: the small and original addresses, a type code and a
 * tag, all set once in the constructor.
 */
package com.example.mymqttlibrary.mqtt.photoliulan;

import com.example.baselibrary.base.BaseBean;

/**
 * An image for the full-screen preview: a small version shown while the original loads.
 */
public class MultiplexImage extends BaseBean {

    /** Address of the small version. */
    private String tPath;
    /** Address of the original. */
    private String oPath;
    /** 1 is a still image. */
    private int type;
    private String tag;

    /**
     * Arguments are stored as given; Mango hands the two addresses to Glide unchanged.
     */
    public MultiplexImage(String tPath, String oPath, int type, String tag) {
        this.tPath = tPath;
        this.oPath = oPath;
        this.type = type;
        this.tag = tag;
    }

    public String getTPath() {
        return tPath;
    }

    public String getOPath() {
        return oPath;
    }

    public int getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }
}
