/*
 * Declares the contract for finding a host InetAddress, plus IPv4 broadcast and wildcard byte
 * addresses for subclasses.
 */
package com.gn.common.net;

import java.net.InetAddress;

public abstract class HostAddressFinder
{
    /*
     * NET-Konstanten
     */
    public static final byte[] BROADCAST_ADDRESS = new byte[]
    { -1, -1, -1, -1 };

    public static final byte[] WILDCARD_ADDRESS = new byte[]
    { 0, 0, 0, 0 };



    /*
     * Methoden
     */
    public abstract InetAddress findHostAddress();
}
