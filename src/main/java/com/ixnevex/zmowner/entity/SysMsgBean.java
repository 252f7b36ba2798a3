/*
 * Holds one system message for a multi-item list, where getItemType picks the row layout from
 * msg_type; a nested Shipments bean carries the related shipment's fields as strings.
 */
package com.ixnevex.zmowner.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

@Data
public class SysMsgBean implements MultiItemEntity {
    private String id;
    private String title;
    private String message;
    private String push_time;
    private String msg_type;
    private Shipments shipments;

    /** Push messages use item type 1, all other messages type 2. */
    @Override
    public int getItemType() {
        // Throws NullPointerException if msg_type is null; any value other than exactly "push",
        // such as "Push", yields 2.
        return msg_type.equals("push") ? 1 : 2;
    }

    @Data
    public static class Shipments {
        private String shipments_id;
        private String avatar;
        private String place_name;
        private String info_name;
        private String info_weight;
        private String info_volume;
        private String car_long;
        private String car_model;
        private String deposit;
        private String freight;
        private String status;
        private String send_time;
    }

}
