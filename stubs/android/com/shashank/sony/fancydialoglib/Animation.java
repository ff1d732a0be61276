package com.shashank.sony.fancydialoglib;

/**
 * Stand-in for the FancyAlertDialog library's animation choice; the stand-in dialog shows without
 * an animation.
 */
public enum Animation {
    SIDE
}
