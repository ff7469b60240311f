/*
 * Ties the service's lifetime to its notification: posting makes the service foreground with that
 * notification, and cancelling removes the notification and stops the service, whether or not the
 * user dismissed it.
 */
package app.notification;

import android.app.Notification;

import c.e.a.a.f2.j;

import com.veltenex.musical.service.AudioPlayerService;

/**
 * Keeps the service in the foreground while its notification is posted, and stops it when the
 * notification is cancelled.
 */
public class NotificationListener implements j.d_2 {
    public final AudioPlayerService service;

    public NotificationListener(AudioPlayerService service) {
        this.service = service;
    }

    @Override
    public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
        service.startForeground(notificationId, notification);
    }

    @Override
    public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        service.stopForeground(true);
        service.stopSelf();
    }
}
