/*
 * Holds one image address; the adapter tests pass these to Tab3Adapter.
 */
package com.pelrevel.life.entity;

public class WallInfo {
    private String url;

    public WallInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
