/*
 * Holds one invoice's details as strings, among them amount, title, tax number, bank, email,
 * delivery address, file and express, plus an integer status.
 */
package com.ixnevex.zmowner.entity;

import lombok.Data;

@Data
public class ViewInvoiceInfoBean {
    private String id;
    private String amount;
    private String invoice_type;
    private String rise_type;
    private String texture;
    private String title;
    private String tax_num;
    private String company_address;
    private String bank_name;
    private String bank_account;
    private String email;
    private String address_name;
    private String address_mobile;
    private String address_city;
    private String address_address;
    private String file;
    private String express;
    /**
     * Only status is numeric.
     */
    private int status;
}
