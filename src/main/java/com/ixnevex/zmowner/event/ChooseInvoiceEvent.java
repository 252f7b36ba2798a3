/*
 * Carries one InvoiceBean, set only by the constructor and exposed through a getter with no
 * setter.
 */
package com.ixnevex.zmowner.event;

import com.ixnevex.zmowner.entity.InvoiceBean;

public class ChooseInvoiceEvent {
    private InvoiceBean invoiceBean;

    public ChooseInvoiceEvent(InvoiceBean invoiceBean) {
        this.invoiceBean = invoiceBean;
    }

    public InvoiceBean getInvoiceBean() {
        return invoiceBean;
    }
}
