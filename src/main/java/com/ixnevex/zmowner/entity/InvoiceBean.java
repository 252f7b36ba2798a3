/*
 * Serializable invoice record with type, title, tax, bank, email and mailing address fields; Gson
 * maps each field to the JSON key of the same name, except defaultX.
 */
package com.ixnevex.zmowner.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class InvoiceBean implements Serializable {
    private String id;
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
    // "default" is a Java keyword, so the JSON key is mapped onto defaultX
    @SerializedName("default")
    private String defaultX;

}
