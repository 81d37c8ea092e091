/*
 * Receives the zero-based index of each page the preview moves to.
 */
package com.example.mymqttlibrary.mqtt.photoliulan;

/**
 * Told which image the preview shows, each time the user pages to another one.
 */
public interface ImageSelectListener {
    void select(int position);
}
