package com.dradevex.boba.mvp.view;

import android.graphics.Bitmap;

/**
 * Shows a QR code bitmap; clearQrCode removes it without needing a replacement.
 */
public interface QrCodeView extends BaseView {
    void showQrCode(Bitmap qrCode);

    void clearQrCode();
}
