package com.brilelin.ovpn.core

import android.net.IpPrefix
import java.math.BigInteger
import java.net.Inet6Address
import java.net.InetAddress

/**
 * The routes of a tunnel: networks that go through it (included) and networks that stay outside
 * (excluded), IPv4 or IPv6. The most specific network decides where an address goes.
 */
class NetworkSpace {
    private val networks = LinkedHashSet<IPAddress>()

    class IPAddress private constructor(
        private val netAddress: BigInteger,
        val networkMask: Int,
        val included: Boolean,
        private val isV4: Boolean
    ) : Comparable<IPAddress> {

        constructor(ip: CIDRIP?, include: Boolean) :
                this(BigInteger.valueOf(ip!!.getInt()), ip.len, include, true)

        constructor(address: Inet6Address, mask: Int, include: Boolean) :
                this(BigInteger(1, address.address), mask, include, false)

        private val width: Int get() = if (isV4) 32 else 128

        val firstAddress: BigInteger
            get() = netAddress.andNot(hostMask())

        val lastAddress: BigInteger
            get() = firstAddress.or(hostMask())

        private fun hostMask(): BigInteger = BigInteger.ONE.shiftLeft(width - networkMask).subtract(BigInteger.ONE)

        /** True when [other] lies wholly inside this network (same address family). */
        fun containsNet(other: IPAddress): Boolean =
            isV4 == other.isV4 && networkMask <= other.networkMask &&
                    firstAddress <= other.firstAddress && other.lastAddress <= lastAddress

        /** The two halves of this network, one bit longer each. */
        fun split(): Pair<IPAddress, IPAddress> {
            val low = IPAddress(firstAddress, networkMask + 1, included, isV4)
            val high = IPAddress(firstAddress.setBit(width - networkMask - 1), networkMask + 1, included, isV4)
            return Pair(low, high)
        }

        fun getIPv4Address(): String = CIDRIP.fromLong(firstAddress.toLong())

        fun getIPv6Address(): String {
            val bytes = firstAddress.toByteArray().takeLast(16).toByteArray()
            val full = ByteArray(16 - bytes.size) + bytes
            return InetAddress.getByAddress(full).hostAddress!!.substringBefore('%')
        }

        val prefix: IpPrefix
            get() = IpPrefix(InetAddress.getByName(if (isV4) getIPv4Address() else getIPv6Address()), networkMask)

        override fun compareTo(other: IPAddress): Int {
            val byAddress = firstAddress.compareTo(other.firstAddress)
            return if (byAddress != 0) byAddress else networkMask.compareTo(other.networkMask)
        }

        override fun equals(other: Any?): Boolean =
            other is IPAddress && isV4 == other.isV4 && networkMask == other.networkMask &&
                    firstAddress == other.firstAddress && included == other.included

        override fun hashCode(): Int = firstAddress.hashCode() * 31 + networkMask

        override fun toString(): String =
            (if (isV4) getIPv4Address() else getIPv6Address()) + "/" + networkMask
    }

    fun addIP(cidrIp: CIDRIP, include: Boolean) {
        networks.add(IPAddress(cidrIp, include))
    }

    fun addIPv6(address: Inet6Address, mask: Int, included: Boolean) {
        networks.add(IPAddress(address, mask, included))
    }

    fun getNetworks(included: Boolean): Collection<IPAddress> = networks.filter { it.included == included }

    /**
     * The included networks with every more specific excluded network cut out of them, so the
     * result can be installed on a system that only knows included routes.
     */
    fun getPositiveIPList(): ArrayList<IPAddress> {
        val excluded = getNetworks(false)
        val result = ArrayList<IPAddress>()
        for (net in getNetworks(true)) {
            carve(net, excluded, result)
        }
        result.sort()
        return result
    }

    private fun carve(net: IPAddress, excluded: Collection<IPAddress>, out: MutableList<IPAddress>) {
        // An excluded network equal to this one removes it; one that is wider loses to the more
        // specific include.
        val inside = excluded.filter { net.containsNet(it) }
        when {
            inside.isEmpty() -> out.add(net)
            inside.any { it.networkMask == net.networkMask } -> return
            else -> {
                val (low, high) = net.split()
                carve(low, inside, out)
                carve(high, inside, out)
            }
        }
    }
}
