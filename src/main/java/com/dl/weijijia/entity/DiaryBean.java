/*
 * Holds one diary record: an int id, a title, content, a java.util.Date and a list of ImagePath
 * items, each with a String id and a path.
 */
package com.dl.weijijia.entity;

import java.util.Date;
import java.util.List;

/**
 * 装修日记（本地缓存，类型 27）
 */

public class DiaryBean {

    private int id;
    private String title;
    private String content;
    private Date date;
    /**
     * Null until set.
     */
    private List<ImagePath> imagepath;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the stored Date itself, so calling setTime on the returned object also changes this
     * record.
     */
    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public List<ImagePath> getImagepath() {
        return imagepath;
    }

    public void setImagepath(List<ImagePath> imagepath) {
        this.imagepath = imagepath;
    }

    /**
     * 日记图片，path 为保存到相册后的路径
     */
    public static class ImagePath {

        /**
         * This id is a String while the diary's own id is an int, so the two cannot be compared
         * without conversion.
         */
        private String id;
        private String path;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
