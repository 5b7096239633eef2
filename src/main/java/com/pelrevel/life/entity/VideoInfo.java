package com.pelrevel.life.entity;

/**
 * One travel video: its title, the address to play and its image address.
 */
public class VideoInfo {
    private String title;
    private String rawId;
    private String img;

    public VideoInfo(String title, String rawId, String img) {
        this.title = title;
        this.rawId = rawId;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public String getRawId() {
        return rawId;
    }

    public String getImg() {
        return img;
    }
}
