/*
 * Serializable bank card record; Lombok @Data generates its accessors.
 */
package com.ixnevex.zmowner.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class CardBean implements Serializable {
    private String card_id;
    private String bank_image;
    private String bank_name;
    private String bank_card;
    /**
     * Lombok exposes this boolean as isSelect() and setSelect().
     */
    private boolean isSelect;
}
