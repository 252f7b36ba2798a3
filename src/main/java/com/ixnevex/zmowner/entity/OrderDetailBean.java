/*
 * A serializable data holder for one order's details, made of three nested parts: the shipment
 * record, the driver who confirmed it, and that driver's car. Lombok's @Data generates getters,
 * setters, equals, hashCode and toString for each class, so none hold logic or validation. Field
 * names keep their snake_case spelling, and anything that maps data onto these classes by field
 * name must use those exact names.
 */
package com.ixnevex.zmowner.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class OrderDetailBean implements Serializable {
    /**
     * Null until set, as are the other two parts, so callers must check before reading nested
     * fields.
     */
    private ShipmentsInfo shipments_info;

    private ConfirmDriver confirm_driver;

    private CarInfo car_info;

    /**
     * Each nested class implements Serializable itself so the whole object graph can be serialized
     * along with the outer bean.
     */
    @Data
    @ToString
    public static class ShipmentsInfo implements Serializable {
        /**
         * 货源编号id
         */
        private String id;
        /**
         * 编号
         */
        private String so_sn;
        /**
         * 区域编码（省市区）
         */
        private String region_type;
        /**
         * 发票类型
         */
        private String invoice_type;
        private String texture;
        private String invoicerise_id;
        private String place_get;
        private String place_set;
        /**
         * 装货地名称
         */
        private String place_get_names;
        /**
         * 装货地经纬度
         */
        private String place_get_lonlats;
        /**
         * 卸货地名称
         */
        private String place_set_names;
        /**
         * 卸货地经纬度
         */
        private String place_set_lonlats;
        /**
         * 里程
         */
        private String mileage;
        /**
         * 货物类型
         */
        private String info_type;
        /**
         * 货物名称
         */
        private String info_name;
        /**
         * 包装方式
         */
        private String info_pack;
        /**
         * 重量
         */
        private String info_weight;
        /**
         * 体积
         */
        private String info_volume;
        /**
         * 车类型
         */
        private String car_type;
        /**
         * 车长
         */
        private String car_long;
        private String car_long_take;
        /**
         * 车型
         */
        private String car_model;
        /**
         * 装卸类型
         */
        private String getset_type;
        private String get_range;
        private String services;
        private String is_with;
        /**
         * Unlike the String flags around it, this is an int that defaults to 0 when never set, so
         * an absent value cannot be told apart from an explicit 0.
         */
        private int is_refund;
        private String is_mat;
        private int is_risk;
        /**
         * Amounts such as deposit and freight are Strings, so any arithmetic needs parsing by the
         * caller, which must handle null or non-numeric text.
         */
        private String deposit;
        /**
         * 运费
         */
        private String freight;
        private String often;
        private String assign_member_id;
        /**
         * 状态
         */
        private int status;
        /**
         * 创建时间
         */
        private String create_time;
        /**
         * 取消时间
         */
        private String cancel_time;
        private String send_time;
        private String carry_lonlats;
        private String track_lonlats;
        private String operation;
        /**
         * 确认时间
         */
        private String confirm_time;
        /**
         * 发车时间
         */
        private String carry_start_time;
        /**
         * 卸货确认时间
         */
        private String carry_confirm_time;
        /**
         * 完成时间
         */
        private String carry_complete_time;
    }

    /**
     * The score is a primitive double, so an unset score reads as 0.0 rather than null.
     */
    @Data
    @ToString
    public static class ConfirmDriver implements Serializable {
        /**
         * 已确认司机头像
         */
        private String avatar;
        /**
         * 已确认司机id
         */
        private String member_id;
        /**
         * 已确认司机聊天id
         */
        private String chatid;
        /**
         * 已确认司机评分
         */
        private double score;
        /**
         * 姓名
         */
        private String nickname;
        /**
         * 手机号
         */
        private String mobile;
    }

    /**
     * Repeats the driver's nickname and score from the confirmed-driver part, and the two copies
     * are filled independently, so they can differ.
     */
    @Data
    @ToString
    public static class CarInfo implements Serializable {
        /**
         * 司机名称
         */
        private String nickname;
        /**
         * 司机评分
         */
        private double score;
        /**
         * 车牌号
         */
        private String license_plate;
        /**
         * 车种类
         */
        private String car_type;
        /**
         * 车型号
         */
        private String car_model;
        /**
         * 车长
         */
        private String car_long;
        /**
         * Stored as a String, like freight, so any numeric use needs parsing and a null check.
         */
        private String pay_amount;
    }
}
