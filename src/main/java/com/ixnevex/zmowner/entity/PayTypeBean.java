/*
 * Describes one payment option: code, name, image and a selection flag.
 */
package com.ixnevex.zmowner.entity;

import lombok.Data;

@Data
public class PayTypeBean {
    private String code;
    private String name;
    private String image;
    private boolean isSel;

}
