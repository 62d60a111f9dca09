/*
 * Wraps one reusable NotificationCompat.Builder plus the title, content, progress, tap target,
 * notification id and channel id, which callers set through chained setters before calling send.
 * send passes the id along, and build copies the stored fields into the builder and creates the
 * Notification. That Notification is then posted through the platform NotificationManager on
 * Android 8.0 and later, or through NotificationManagerCompat before that; cancel picks its
 * manager the same way. The channel id is fixed the first time getChannelId runs, which the
 * constructor triggers through newBuilder, and the channel itself is registered only in the
 * constructor.
 */
package com.dorlarex.lfy.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dorlarex.app.lfy.R;

import java.util.Random;

/**
 * 通知栏消息
 */

public class NotificationUtils {
    /**
     * Upper bound of the progress bar; build shows a bar only for progress values from 1 to 99.
     */
    private static final int MAX = 100;
    private final Context mContext;
    private final NotificationManager notificationManager;
    /**
     * Tap target built by the two setPending methods; while it stays null, build sets neither a
     * content intent nor a full-screen intent.
     */
    private PendingIntent pendingIntent;
    private int notifyId;  //通知Id
    private String channelId; //channelId
    private String title;  //标题
    private String content;//内容
    private NotificationCompat.Builder builder;
    private int progress;
    private NotificationManagerCompat notificationManagerCompat;
    /**
     * newBuilder runs first so that getChannelId has fixed the channel id before the channel is
     * created with it; notificationManagerCompat is assigned only below Android 8.0, matching the
     * branches in send and cancel that read it.
     */
    public NotificationUtils(Context context) {
        mContext = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        newBuilder();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {    // 适配 android 8.0
            CharSequence name = "default";
            String description = "default";
            int importance =  NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(getChannelId(), name, importance);
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            notificationManager.createNotificationChannel(mChannel);
        }else{
            notificationManagerCompat=NotificationManagerCompat.from(context);
        }
    }

    /**
     * 新建通知构建器
     */
    public NotificationUtils newBuilder() {
        // Replaces the builder and drops whatever build wrote into the old one; the stored title,
        // content and other fields are kept, and the next build copies them in again.
        builder = new NotificationCompat.Builder(mContext, getChannelId());
        return this;
    }

    /**
     * 通知栏消息提示
     */
    public NotificationUtils send() {
        // Uses the notifyId field as it stands, so the id is 0 unless setNotifyId or getNotifyId
        // has given it a value.
        return send(notifyId);
    }

    /**
     * 通知栏消息提示
     */
    public NotificationUtils send(int notifyId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {    // 适配 android 8.0
            notificationManager.notify(notifyId, build());
        } else {
            notificationManagerCompat.notify(notifyId,build());
        }

        return this;
    }
    /**
     * 构建消息
     */
    public Notification build() {
        // The same builder is written on every call, so one instance can be rebuilt and re-sent
        // with changed fields, for example a new progress value under the same id.
        builder.setSmallIcon(R.mipmap.ic_launcher).setPriority(NotificationCompat.PRIORITY_MAX).setDefaults(NotificationCompat.DEFAULT_ALL).setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(content);
        // Example: progress 40 gives a 40-of-100 bar; 0, 100 or a negative value take the else
        // branch, where a max of 0 removes the bar.
        if (progress > 0 && progress < MAX) {
            builder.setProgress(MAX, progress, false);
        } else {
            builder.setProgress(0, 0, false);
        }
        // 设置通知跳转
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent).setAutoCancel(true);
            // 设置全屏点亮
            builder.setFullScreenIntent(pendingIntent,true);
        }
        return builder.build();
    }

    /**
     * 取消通知
     */
    public void cancel() {
        cancel(notifyId);
    }

    /**
     * 取消通知
     */
    public void cancel(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {    // 适配 android 8.0
            notificationManager.cancel(id);
        } else {
            notificationManagerCompat.cancel(id);
        }
    }
    public NotificationUtils setTitle(int id) {
        this.title = mContext.getString(id);
        return this;
    }

    public NotificationUtils setContent(int id) {
        this.content = mContext.getString(id);
        return this;
    }


    public NotificationUtils setTitle(String title) {
        this.title = title;
        return this;
    }

    public NotificationUtils setContent(String content) {
        this.content = content;
        return this;
    }


    public NotificationUtils setProgress(int progress) {
        this.progress = progress;
        return this;
    }

    public NotificationUtils setPendingClass(Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        pendingIntent = PendingIntent.getActivity(mContext, 0, intent, 0);
        return this;
    }

    public NotificationUtils setPendingClassName(String name) {
        Intent intent = new Intent();
        intent.setClassName(mContext, name);
        pendingIntent = PendingIntent.getActivity(mContext, 0, intent, 0);
        return this;
    }

    public NotificationUtils setNotifyId(int notifyId) {
        this.notifyId = notifyId;
        return this;
    }

    public NotificationUtils setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public int getNotifyId() {
        // Draws a random int plus one only on the first call while the id is 0 and keeps it, so
        // later calls and send() use the same id.
        if (notifyId == 0) {
            notifyId = new Random().nextInt() + 1;
        }
        return notifyId;
    }

    public String getChannelId() {
        // Empty or null means unset; a random number is stored as text and reused, so the builder
        // and the channel share the same id.
        if (TextUtils.isEmpty(channelId)) {
            channelId = String.valueOf(new Random().nextInt() + 1);
        }
        return channelId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getProgress() {
        return progress;
    }

    public NotificationCompat.Builder getBuilder() {
        return builder;
    }
}
