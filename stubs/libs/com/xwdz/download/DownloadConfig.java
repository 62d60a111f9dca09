// Stand-in for QuietDownloader (com.xwdz:QuietDownloader): the downloader's settings, here the
// folder that downloads are saved into (the app's external Download folder unless set).
package com.xwdz.download;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class DownloadConfig {
    private File downloadDir;

    public DownloadConfig(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        downloadDir = dir != null ? dir : new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
    }

    public File getDownloadDir() {
        return downloadDir;
    }

    public void setDownloadDir(File downloadDir) {
        this.downloadDir = downloadDir;
    }
}
