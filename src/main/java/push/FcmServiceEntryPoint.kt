package push

import de.miritra.tcpep.push.FcmListenerService

/**
 * Injects the push service; implemented by AppComponent's service component.
 */
interface FcmServiceEntryPoint {
    fun inject(fcmListenerService: FcmListenerService)
}
