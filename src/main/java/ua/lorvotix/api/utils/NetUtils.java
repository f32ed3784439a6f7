/*
 * Finds the device's own IP address by walking every network interface and returning the first
 * suitable address text.
 */
package ua.lorvotix.api.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class NetUtils {

	/**
	 * The first non-loopback address of the device's network interfaces, IPv4 or IPv6 as asked;
	 * an empty string when there is none, since the value is sent as a request parameter.
	 */
	public static String getIpAddress(boolean useIPv4) {
		try {
			for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
					// Skips loopback addresses and those of the other family: with useIPv4 true
					// only Inet4Address passes, and with false only non-IPv4 ones do.
					if (address.isLoopbackAddress() || (address instanceof Inet4Address) != useIPv4)
						continue;
					String host = address.getHostAddress();
					int zone = host.indexOf('%');
					// Cuts off the scope suffix from '%' onward, which only IPv6 texts carry.
					return zone < 0 ? host : host.substring(0, zone);
				}
			}
		} catch (SocketException | NullPointerException e) {
			// no interfaces to read
		}
		return "";
	}
}
