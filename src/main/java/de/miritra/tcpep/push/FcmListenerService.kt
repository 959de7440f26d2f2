/*
 * Turns incoming Firebase Cloud Messaging pushes into a single status-bar notification and passes
 * new push tokens on for registration. onMessageReceived reads the push's text entry and hands it
 * to showNotification. That method makes sure the notification channel exists, builds a tap target
 * that opens LoginActivity, and posts the notification. onNewToken reads the current login state
 * from the injected gateway and gives it, with the token, to the push repository.
 */
package de.miritra.tcpep.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import de.miritra.tcpep.login.LoginActivity
import javax.inject.Inject
import app.login.LoginGateway
import push.PushRepository
import de.miritra.tcpep.R

class FcmListenerService : HiltFcmListenerService() {
    @Inject lateinit var loginRepository: LoginGateway
    @Inject lateinit var pushRepository: PushRepository

    private fun showNotification(title: String, text: String?) {
        val notificationManager = this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26 onward. Creating a channel that already exists does not
        // duplicate it, so this can run on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "message",
                    this.applicationContext.getString(R.string.notification_channel_name),
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
        // Tapping the notification opens LoginActivity on top of its declared parent stack.
        val resultIntent = Intent(this.applicationContext, LoginActivity::class.java)
        val stackBuilder = TaskStackBuilder.create(this.applicationContext)
        stackBuilder.addParentStack(LoginActivity::class.java)
        stackBuilder.addNextIntent(resultIntent)

        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        val pending = stackBuilder.getPendingIntent(
            0,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(this, "message")
            .setColor(
                ContextCompat.getColor(
                    this.applicationContext,
                    R.color.colorPrimary
                )
            )
            .setSmallIcon(R.drawable.ic_notification_small)
            .setLargeIcon(BitmapFactory.decodeResource(this.applicationContext.resources, R.mipmap.ic_notification_large))
            .setAutoCancel(true)
            .setContentText(text)
            .setLights(Color.GREEN, 2000, 100)
            .setContentTitle(title)
            .setContentIntent(pending)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
        // The fixed id 1 means each new message replaces the one still shown.
        notificationManager.notify(1, notification.build())
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val title = this.applicationContext.getString(R.string.push_title)
        // A push without a text entry gives null, which leaves only the title.
        showNotification(title, remoteMessage.data["text"])
    }

    override fun onNewToken(token: String) {
        // The login state always holds a LoginData (empty when logged out), so the token is kept even then.
        val loginData = loginRepository.getLoginState().blockingFirst()
        pushRepository.registerToken(loginData, token)
    }

    companion object
}
