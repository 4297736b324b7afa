/*
 * A mutable holder pairing a server's image string with its name for WgServerAdapter rows.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

public class WgServerData {
    String Name;
    String Imageme;
    public WgServerData(String Image, String Name){
        Imageme = Image;
        this.Name = Name;
    }

    public String getImage() {
        return Imageme;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setImage(String image) {
        this.Imageme = image;
    }
}
