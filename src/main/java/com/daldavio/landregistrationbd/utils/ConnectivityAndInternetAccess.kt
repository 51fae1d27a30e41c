/*
 * Offers two network checks of rising cost: a lookup of the active network's capabilities, and a
 * real connection to a host. The connection runs only after the lookup passes, so with no network
 * the host check returns false without opening a socket.
 */
package com.daldavio.landregistrationbd.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.InetSocketAddress
import java.net.Socket

object ConnectivityAndInternetAccess {

    /**
     * Bounds only the connection attempt; resolving the host name inside InetSocketAddress can
     * take longer.
     */
    private const val TIMEOUT_MS = 1500

    /**
     * Whether the device has an active Wi-Fi, cellular or Ethernet network; says nothing about
     * whether that network reaches the internet.
     */
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities known for it, counts as not connected.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    /**
     * Whether [host] can be reached: its name resolves and it accepts a connection on port 443
     * within a short timeout. Blocks, so never call it on the main thread.
     */
    fun isConnectedToInternet(context: Context, host: String): Boolean {
        if (!isConnected(context)) return false
        return try {
            // use closes the socket right after a successful connect; no data is sent.
            Socket().use { it.connect(InetSocketAddress(host, 443), TIMEOUT_MS) }
            true
        } catch (e: Exception) {
            // Any failure gives false, such as an unknown host, a refused connection or the
            // timeout.
            false
        }
    }
}
