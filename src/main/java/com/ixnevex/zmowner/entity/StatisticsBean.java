/*
 * Holds send, get and complete counts alongside a ymd string.
 */
package com.ixnevex.zmowner.entity;

import lombok.Data;

@Data
public class StatisticsBean {
    private int send;
    private int get;
    private int complete;
    private String ymd;
}
