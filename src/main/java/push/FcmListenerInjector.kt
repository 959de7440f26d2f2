/*
 * Sets the login and push repositories on an FcmListenerService by assigning its fields directly;
 * the two calls are independent, so either may run first.
 */
package push

import app.login.LoginGateway
import de.miritra.tcpep.push.FcmListenerService

/**
 * Members injector of FcmListenerService.
 */
object FcmListenerInjector {

    @JvmStatic
    fun injectLogin(instance: FcmListenerService, loginRepository: LoginGateway) {
        instance.loginRepository = loginRepository
    }

    @JvmStatic
    fun injectPush(instance: FcmListenerService, pushRepository: PushRepository) {
        instance.pushRepository = pushRepository
    }
}
