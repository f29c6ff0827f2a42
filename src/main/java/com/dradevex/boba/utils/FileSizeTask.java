/*
 * Runnable that hands one file or directory to FileUtils.accumulateSize on a pool thread.
 */
package com.dradevex.boba.utils;

import java.io.File;

final class FileSizeTask implements Runnable {

    final File f;

    FileSizeTask(File f) {
        this.f = f;
    }

    @Override
    public void run() {
        FileUtils.accumulateSize(f);
    }
}
