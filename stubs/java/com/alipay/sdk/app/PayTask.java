// Stand-in for the Alipay SDK (not served by the registry here): payV2 reads the order string and answers unpaid; only a test may set paidForTests.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Only tests set this; when true, payV2 answers paid (resultStatus 9000). */
    public static boolean paidForTests = false;

    public PayTask(Activity activity) {
    }

    /**
     * Answers as the SDK does when no payment is made: resultStatus 6001 (cancelled) for an order
     * string naming an out_trade_no, 4000 (order failed) for any other string.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        String tradeNo = null;
        if (orderInfo != null) {
            for (String pair : orderInfo.split("&")) {
                if (pair.startsWith("out_trade_no=")) tradeNo = pair.substring("out_trade_no=".length());
            }
        }
        if (tradeNo != null && !tradeNo.isEmpty() && paidForTests) {
            result.put("resultStatus", "9000");
            result.put("result", "{\"out_trade_no\":\"" + tradeNo + "\"}");
            result.put("memo", "");
        } else if (tradeNo != null && !tradeNo.isEmpty()) {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        } else {
            result.put("resultStatus", "4000");
            result.put("result", "");
            result.put("memo", "订单支付失败");
        }
        return result;
    }
}
