/*
 * Lombok @Data holder of six String fields, so amount-like values such as available_predeposit
 * arrive as text.
 */
package com.ixnevex.zmowner.entity;

import lombok.Data;

@Data
public class WalletInfoBean {

    private String available_predeposit;
    private String freeze_predeposit;
    private String freeze_predeposit_mat;
    private String available;
    private String apply_cash_data;
    private String close_cash_msg;

}
