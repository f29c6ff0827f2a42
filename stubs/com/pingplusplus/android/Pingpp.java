// Stand-in for the Ping++ payment SDK (billing; not served by any registry). No payment channel
// is reached: createPayment answers the activity unpaid, a pay_result of "fail" delivered to its
// onActivityResult, as the SDK's own payment screen would. Only a test's own call to
// setTestPayResult may make it answer "success" (or "cancel"); lastCharge lets a test, playing the
// payment service, tell the server which order was paid.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 0x1399;
    private static String testPayResult;
    private static String lastCharge;

    /** Tests only: the pay_result the next payments answer with (null: "fail"). */
    public static void setTestPayResult(String payResult) {
        testPayResult = payResult;
    }

    /** Tests only: the charge (JSON) the last payment was asked for. */
    public static String lastCharge() {
        return lastCharge;
    }

    public static void createPayment(final Activity activity, String charge) {
        lastCharge = charge;
        final Intent data = new Intent();
        data.putExtra("pay_result", testPayResult == null ? "fail" : testPayResult);
        if (testPayResult == null) {
            data.putExtra("error_msg", "no payment channel");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method result = Activity.class.getDeclaredMethod("onActivityResult",
                            int.class, int.class, Intent.class);
                    result.setAccessible(true);
                    result.invoke(activity, REQUEST_CODE_PAYMENT, Activity.RESULT_OK, data);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
