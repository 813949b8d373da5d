/*
 * Holds three integers that the constructor sets and the getters read; the fields have package
 * access and are not final.
 */
package com.talvitix.videoeditor.videowatermark.addtext;

/**
 * One shadow choice of the shadow page: blur radius and x/y offset, in pixels.
 */
public class ShadowOffset {
    int radius, dx, dy;

    public ShadowOffset(int radius, int dx, int dy) {
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
    }

    public int getRadius() {
        return radius;
    }

    public int getDx() {
        return dx;
    }

    public int getDy() {
        return dy;
    }
}
