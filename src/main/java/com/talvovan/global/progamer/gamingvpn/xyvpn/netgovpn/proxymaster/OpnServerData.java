/*
 * Holds one server's image, name and VIP flag as text; only the name has a getter.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

public class OpnServerData {
    String Name;
    String Imageme;
    String IsVip;
    /**
     * The image comes first in the argument list, before the name.
     */
    public OpnServerData(String Image, String Name, String IsVip){
        Imageme = Image;
        this.Name = Name;
        this.IsVip = IsVip;
    }

    public String getName() {
        return Name;
    }
}
