/*
 * Holds the relative endpoint paths the app posts to, as string constants in an interface, so each
 * field is implicitly public, static and final and is read as Apis.name. Callers join a path to a
 * base address held elsewhere. UpdateHelper, for one, passes Apis.version to NetUtils.post when it
 * checks for a new release. The paths group by the segment after api, such as login, member, card,
 * invoicerise, cargo.invoice and cargo.shipments.
 */
package com.ixnevex.zmowner.net;

public interface Apis {
    /**
     * Posted by UpdateHelper.startUpdate with an empty parameter map, and the reply is read for
     * apkfile, newversion, content and enforce.
     */
    String version = "api/cargo.common/version";

    String adv_list = "api/adv/adv_list";

    String upload = "api/cargo.common/upload";

    /**
     * Each bind and send pair differs only in the sms or ems segment of the path.
     */
    String bind_mobile = "api/sms/bind";
    String bind_email = "api/ems/bind";

    String sendMobileCode = "api/sms/send";
    String sendEmailCode = "api/ems/send";

    String login_mobile = "api/login/login_mobile";

    String login_wx = "api/login/login_wx";

    String logout = "api/login/logout";

    String account_cancellation = "api/login/account_cancellation";

    String get_member_info = "api/member/get_member_info";

    String edit_info = "api/member/edit_info";

    String set_paypwd = "api/member/set_paypwd";

    String get_push_top = "api/member/get_push_top";

    String get_push_list = "api/member/get_push_list";

    String wallet_info = "api/member/wallet_info";

    String get_payment_list = "api/payment/get_payment_list";

    String personal = "api/cargo.approve/personal";

    String company = "api/cargo.approve/company";

    String card_list = "api/card/card_list";

    String support_card_list = "api/card/support_list";

    String addCard = "api/card/add";

    String get_statistical = "api/member/get_statistical";

    String addInvocie = "api/invoicerise/add";

    String editInvocie = "api/invoicerise/edit";

    String deleteInvoice = "api/invoicerise/del";

    String get_invoice_list = "api/invoicerise/get_list";

    String invoiceInfo = "api/invoicerise/info";

    String search_log = "api/cargo.shipments/search_log";

    /**
     * Points at cargo.invoice/get_list, not the invoicerise/get_list used by get_invoice_list, so
     * the two lists come from different modules.
     */
    String get_can_invoicing_order = "api/cargo.invoice/get_list";

    String invoice_add = "api/cargo.invoice/invoice_add";

    String view_invoice_info = "api/cargo.invoice/invoice_info";

    String invoice_resend = "api/cargo.invoice/invoice_resend";

    String discern_list = "api/cargo.member_collect/discern_list";

    String blackList = "api/blacklist/list";

    String addBlack = "api/blacklist/add";

    String add_comment = "api/docu/add_comment";

    String articleInfo = "api/docu/info";

    String help_list = "api/docu/help_list";

    String homeGoodList = "api/cargo.shipments/list";

    /**
     * goodsInfo and orderInfo below hold the same path, so both names reach one endpoint, and
     * changing one alone would split them.
     */
    String goodsInfo = "api/cargo.shipments/info";

    String orderInfo = "api/cargo.shipments/info";

    String saveGoods = "api/cargo.shipments/save";

    String sendGoods = "api/cargo.shipments/send";

    String getShipmentsItemList = "api/cargo.shipments/get_shipments_item_list";

    String pay_freight = "api/cargo.shipments/pay_freight";

    String shipments_pay_wallet = "api/payment/shipments_pay_wallet";

    String shipments_pay_third = "api/payment/shipments_pay_third";

    String receiving_driver_list = "api/cargo.shipments/receiving_driver_list";

    String select_driver = "api/cargo.shipments/select_driver";

    String orders_type_num = "api/cargo.shipments/orders_type_num";

    String orders_list = "api/cargo.shipments/orders_list";

    String confirm_complete = "api/cargo.shipments/confirm_complete";

    String evaluation = "api/cargo.shipments_evaluation/evaluation";

    String shipments_log = "api/cargo.shipments/shipments_log_list";

    String collect = "api/cargo.member_collect/collect";

    String collect_list = "api/cargo.member_collect/collect_list";

    /**
     * The name feedback maps to shipments_abnormal/add, which lacks the cargo prefix the other
     * shipment paths use.
     */
    String feedback = "api/shipments_abnormal/add";

    String orders_cancel = "api/cargo.shipments/orders_cancel";

    String get_cancel_info = "api/cargo.shipments/get_cancel_info";

    String confirm_cancel = "api/cargo.shipments/confirm_cancel";

    String re_evaluation = "api/cargo.shipments_evaluation/re_evaluation";

    String specified_list = "api/cargo.shipments/specified_list";

    String apply_cash = "api/member/apply_cash";
}
