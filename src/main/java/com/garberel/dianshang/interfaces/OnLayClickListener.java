/*
 * One callback taking the clicked row's adapter position.
 */
package com.garberel.dianshang.interfaces;

/**
 * Click on a whole row layout, reported with the row's adapter position.
 */
public interface OnLayClickListener {
    void onLayClick(int position);
}
