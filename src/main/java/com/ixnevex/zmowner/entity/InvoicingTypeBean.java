/*
 * Holds two int codes, type and invoiceType, with Lombok-generated accessors.
 */
package com.ixnevex.zmowner.entity;

import lombok.Data;

@Data
public class InvoicingTypeBean {
    private int type;
    private int invoiceType;

}
