package com.pelrevel.life.entity;

/**
 * One travel video: its title, the address to play and its image address.
 */
public class VideoInfo {
    private String title;
    private String url;
    private String img;

    public VideoInfo(String title, String url, String img) {
        this.title = title;
        this.url = url;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }
}
