/*
 * Holds one travel note as a LitePal row. Every field but id has a setter, so callers fill the
 * text fields and LitePal persists them. Date, time and the other time fields are plain strings,
 * so any ordering or comparison depends on the format the callers write.
 */
package com.pelrevel.life.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One travel note, stored by LitePal.
 */
public class Tab2Model extends LitePalSupport {
    /**
     * id has no setter, so only LitePal assigns it; read it back after the row is stored.
     */
    private long id;
    private String img;
    private String date;
    private String time;
    private String content;
    private String title;
    private String perfectTime;
    private String longTime;

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPerfectTime() {
        return perfectTime;
    }

    public void setPerfectTime(String perfectTime) {
        this.perfectTime = perfectTime;
    }

    public String getLongTime() {
        return longTime;
    }

    public void setLongTime(String longTime) {
        this.longTime = longTime;
    }
}
