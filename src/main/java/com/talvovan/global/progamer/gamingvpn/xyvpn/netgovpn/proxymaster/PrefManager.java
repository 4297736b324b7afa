/*
 * Has no members, so its instances carry no state.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

public class PrefManager {
}
