/*
 * Serializable driver record holding a nested list of car entries; Lombok @Data supplies accessors
 * and value equality for both classes.
 */
package com.ixnevex.zmowner.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DriveBean implements Serializable {
    boolean isSelect;
    private String target_id;
    private String nickname;
    private String avatar;
    private double score;
    private int type;
    private String deposit;
    private String chatid;
    private int is_pay;
    private List<CarList> car_list;

    /**
     * Serializable so that serializing a DriveBean can include these entries.
     */
    @Data
    public static class CarList implements Serializable {
        private String car_type;
        private String car_model;
        private String car_long;
    }
}
