/*
 * Holds id, image, url_type, url, top and left values. Lombok @Data supplies accessors, equals and
 * hashCode, and skips toString because one is written here.
 */
package com.ixnevex.zmowner.entity;

import lombok.Data;

@Data
public class BannerBean {

    private int id;
    private String image;
    private String url_type;
    private String url;
    private int top;
    private int left;

    @Override
    public String toString() {
        return "BannerBean{" +
                "id=" + id +
                ", image='" + image + '\'' +
                ", url_type='" + url_type + '\'' +
                ", url='" + url + '\'' +
                ", top=" + top +
                ", left=" + left +
                '}';
    }
}
