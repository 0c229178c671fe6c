/*
 * Shared constants: fingerprint-capture intent actions with the request codes for their results, a
 * page size, a notification flag key and two web addresses; interface fields are implicitly
 * public, static and final.
 */
package com.ixrinia.sahajmitr.utils;

public interface ConstantClass {
    boolean AllowBackPress = false;
    String ACTION_RD_CAPTURE = "in.gov.uidai.rdservice.fp.CAPTURE";
    String ACTION_RD_INFO = "in.gov.uidai.rdservice.fp.INFO";
    int RD_INFO_REQUEST = 1;
    int RD_CAPTURE_REQUEST = 2;

    String GO_TO_NOTIFICATION_HISTORY = "gotoNotificationHistory";

    int PAGE_SIZE = 20;

    // contact us link
    String ContactUsUrl = "https://helpdesk.example/widgets/feedback_widget/new?&widgetType=embedded&screenshot=no";
    String MutualFundUrl = "https://mutualfund.example/";
}
