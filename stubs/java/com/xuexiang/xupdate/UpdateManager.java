// Stand-in for XUpdate (com.xuexiang.xupdate), not the library.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;

/**
 * Offers one version in a plain dialog. A forced update can't be cancelled or ignored; an optional
 * one can be cancelled, and ignored when the entity allows it. Upgrading downloads the APK through
 * the app's {@link IUpdateHttpService} and hands it to the system installer.
 */
public class UpdateManager {

    private final Context context;
    private final boolean supportBackgroundUpdate;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UpdateManager(Builder builder) {
        this.context = builder.context;
        this.supportBackgroundUpdate = builder.supportBackgroundUpdate;
    }

    public void update(UpdateEntity entity) {
        XUpdate xUpdate = XUpdate.get();
        if (entity == null || !entity.isHasUpdate()) {
            xUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.CHECK_NO_NEW_VERSION, "no new version"));
            return;
        }
        if (entity.isIgnorable() && UpdateUtils.isIgnoreVersion(context, entity.getVersionName())) {
            xUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.CHECK_IGNORED_VERSION,
                    "version " + entity.getVersionName() + " is ignored"));
            return;
        }
        if (xUpdate.isWifiOnly() && !isOnWifi()) {
            xUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.CHECK_NO_WIFI, "not on Wi-Fi"));
            return;
        }
        xUpdate.log("update to " + entity);
        if (xUpdate.isAutoMode()) {
            download(entity, null);
            return;
        }
        final Activity activity = context instanceof Activity ? (Activity) context : xUpdate.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            xUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.PROMPT_ACTIVITY_DESTROY,
                    "no activity to show the update dialog in"));
            return;
        }
        mainHandler.post(() -> showDialog(activity, entity));
    }

    private void showDialog(final Activity activity, final UpdateEntity entity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                .setMessage(entity.getUpdateContent())
                .setCancelable(!entity.isForce())
                .setPositiveButton("升级", null);
        if (!entity.isForce()) {
            builder.setNegativeButton("取消", null);
            if (entity.isIgnorable()) {
                builder.setNeutralButton("忽略此版本",
                        (d, which) -> UpdateUtils.saveIgnoreVersion(context, entity.getVersionName()));
            }
        }
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final Button upgrade = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        upgrade.setOnClickListener(v -> {
            upgrade.setEnabled(false);
            Button neutral = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
            if (neutral != null) {
                neutral.setEnabled(false);
            }
            Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (negative != null) {
                if (supportBackgroundUpdate) {
                    // The dialog goes away and the download carries on.
                    negative.setText("后台更新");
                } else {
                    negative.setEnabled(false);
                }
            }
            dialog.setCancelable(false);
            download(entity, dialog);
        });
    }

    /**
     * The APK goes to <externalCache or cache>/xupdate/<last url segment>.
     */
    private void download(final UpdateEntity entity, final AlertDialog dialog) {
        final XUpdate xUpdate = XUpdate.get();
        IUpdateHttpService service = xUpdate.getIUpdateHttpService();
        String url = entity.getDownloadUrl();
        if (service == null || url == null || url.isEmpty()) {
            fail(dialog, new UpdateError(UpdateError.ERROR.DOWNLOAD_FAILED,
                    service == null ? "no IUpdateHttpService set" : "no download url"));
            return;
        }
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "xupdate");
        dir.mkdirs();
        String fileName = Uri.parse(url).getLastPathSegment();
        if (fileName == null || fileName.isEmpty()) {
            fileName = "update_" + entity.getVersionName() + ".apk";
        }
        service.download(url, dir.getAbsolutePath(), fileName, new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                xUpdate.log("download start: " + url);
                mainHandler.post(() -> {
                    if (dialog != null) {
                        dialog.setMessage("下载中 0%");
                    }
                });
            }

            @Override
            public void onProgress(float progress, long total) {
                mainHandler.post(() -> {
                    if (dialog != null) {
                        dialog.setMessage("下载中 " + Math.round(progress * 100) + "%");
                    }
                });
            }

            @Override
            public void onSuccess(File file) {
                xUpdate.log("download done: " + file);
                mainHandler.post(() -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    install(file);
                });
            }

            @Override
            public void onError(Throwable throwable) {
                mainHandler.post(() -> fail(dialog, new UpdateError(UpdateError.ERROR.DOWNLOAD_FAILED,
                        "download failed: " + throwable.getMessage(), throwable)));
            }
        });
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            XUpdate.get().onUpdateError(new UpdateError(UpdateError.ERROR.INSTALL_FAILED,
                    "can't start the installer for " + apk, e));
        }
    }

    /**
     * A failed download leaves the dialog open with the reason, and upgrade can be tapped again.
     */
    private void fail(AlertDialog dialog, UpdateError error) {
        XUpdate.get().onUpdateError(error);
        if (dialog != null && dialog.isShowing()) {
            dialog.setMessage(error.getMessage());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
        }
    }

    private boolean isOnWifi() {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * XUpdate's own builder also takes an update URL and runs the version check itself. This one
     * has neither, so the version must come in through update(UpdateEntity).
     */
    public static class Builder {
        private final Context context;
        private boolean supportBackgroundUpdate;

        Builder(Context context) {
            this.context = context;
        }

        /**
         * While downloading, the dialog offers to go on in the background.
         */
        public Builder supportBackgroundUpdate(boolean supportBackgroundUpdate) {
            this.supportBackgroundUpdate = supportBackgroundUpdate;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }
    }
}
