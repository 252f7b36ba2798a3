/*
 * Lombok @Data holder for a record that nests a ShipmentsInfo and a ConfirmDriver object, each
 * with its own generated accessors, equals and hashCode.
 */
package com.ixnevex.zmowner.entity;

import lombok.Data;

@Data
public class CancelOrderDetailBean {

    private String id;
    private String title;
    private String describe;
    private String create_time;
    private ShipmentsInfo shipments_info;
    private ConfirmDriver confirm_driver;

    @Data
    public static class ShipmentsInfo {

        private String id;
        private String so_sn;
        private String deposit;
        private String freight;
        private String pay_amount;
    }

    @Data
    public static class ConfirmDriver {

        private String member_id;
        private String avatar;
        private String nickname;
        /**
         * score is the only numeric field in the nested classes; amounts such as deposit, freight
         * and pay_amount are held as strings.
         */
        private double score;
        private String mobile;
        private String chatid;
    }
}
