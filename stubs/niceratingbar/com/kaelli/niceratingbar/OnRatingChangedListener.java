package com.kaelli.niceratingbar;

/**
 * Stand-in for NiceRatingBar's OnRatingChangedListener (com.kaelli.niceratingbar), which is not
 * served: told the new rating, 1 to 5, after each tap.
 */
public interface OnRatingChangedListener {
    void onRatingChanged(float rating);
}
