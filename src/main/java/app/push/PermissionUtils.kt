/*
 * Reports whether the app may post notifications. Below API level 33 the short-circuit always
 * answers true; from 33 on it checks POST_NOTIFICATIONS for the given context.
 */
package app.push

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

class PermissionUtils(private val context: Context) {

    /** Notifications need the runtime permission from Android 13 on. */
    fun isNotificationPermissionGranted(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
}
