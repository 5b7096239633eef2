package com.pelrevel.life.entity;

/**
 * One travel guide read from assets/gl: its title, description, image address and the whole file.
 */
public class GlEntity {
    private String title;
    private String description;
    private String imgUrl;
    private String content;

    public GlEntity(String title, String description, String imgUrl, String content) {
        this.title = title;
        this.description = description;
        this.imgUrl = imgUrl;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getContent() {
        return content;
    }
}
