/*
 * Fills each row of an adapter view with one OpnServerData item. It reuses a recycled row or
 * inflates a new one from the layout id given at construction, looks up six child views, and then
 * sets them from the item. The item's IsVip text decides which of two pairs of views is shown, its
 * Imageme text picks the icon drawable through a string switch, and getName() supplies the label.
 * The adapter keeps only the context and the layout id; the item list goes to ArrayAdapter, which
 * serves getItem(position) during each getView call. Each call sets every view it touches, so a
 * recycled row shows only the new item's values.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binds OpnServerData items to rows by overriding only getView, so the item count and getItem
 * lookups come from ArrayAdapter over the list passed to the constructor.
 */
public class OpnServerAdapter extends ArrayAdapter<OpnServerData> {
    /**
     * Used only to get a LayoutInflater when no recycled row is available; it is held for as long
     * as the adapter lives.
     */
    Context mContext;
    /**
     * Layout id for one row; the same id goes to ArrayAdapter and is used again in getView, and
     * that layout must contain all six child ids looked up there.
     */
    int mResourece;

    /**
     * Takes the row layout id and the item list; nothing here checks that the layout holds the
     * views getView expects, so a wrong layout only fails once the first row is bound.
     */
    public OpnServerAdapter(Context mContext, int mResourece, ArrayList<OpnServerData> myData) {
        // ArrayAdapter keeps the list, so getItem(position) in getView reads from it, with
        // positions from zero to one less than the list size.
        super(mContext, mResourece,myData);
        this.mContext=mContext;
        // Kept separately because getView inflates the row itself with this id instead of relying
        // on ArrayAdapter's own row creation.
        this.mResourece=mResourece;
    }

    /**
     * Returns the row view for a position, reusing convertView when the adapter view supplies one.
     * It shows either the VIP or the non-VIP set of indicators, picks the icon from the item's
     * Imageme key, sets the label from getName(), and returns the same view object it filled.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no row to recycle, so a fresh one is inflated;
        // otherwise the old row is refilled, which is why every view below is set on each call and
        // not only on creation.
        if (convertView==null) {
            // Passing parent with attachToRoot false lets the row's layout params be resolved
            // against the parent while leaving the adapter view to add the row itself.
            convertView = LayoutInflater.from(mContext).inflate(mResourece, parent, false);
        }
        // Every lookup runs on each call; an id missing from the layout gives null here and a
        // NullPointerException later, where that view is used.
        ImageView imageView = (ImageView) convertView.findViewById(R.id.myimg);
        // networkSINhaf and networkSIN are shown alternately by the VIP check below, never both at
        // once.
        ImageView imageViewNetwrkSP = (ImageView) convertView.findViewById(R.id.networkSINhaf);
        ImageView imageViewNetwrk = (ImageView) convertView.findViewById(R.id.networkSIN);
        // adsIcon is visible exactly when the row is not VIP.
        ImageView imageViewAds = (ImageView) convertView.findViewById(R.id.adsIcon);
        // The cast requires contAnimation to be a GifImageView in the layout, otherwise binding
        // the row throws a ClassCastException.
        GifImageView gif = (GifImageView) convertView.findViewById(R.id.contAnimation);
        // Shows the item's name; it is the only text this method sets.
        TextView mytxt = (TextView) convertView.findViewById(R.id.mytxt);

        // Selects the icon drawable; the key is used exactly as stored, with no trimming or case
        // change, and a null key makes the string switch below throw a NullPointerException.
        String getImg=getItem(position).Imageme;
        // Unlike the icon key, this flag may be null, which the check below treats as not VIP.
        String getVip=getItem(position).IsVip;
        // The match ignores case after trimming, so "yes", "YES" and " Yes " all take the VIP
        // branch, while "y", "true", an empty string or null take the other one.
        if (getVip!=null && getVip.trim().equalsIgnoreCase("yes")){
            // VIP rows hide the ads icon and networkSINhaf and show the GIF and networkSIN; both
            // branches set all four views so a recycled row never keeps the previous item's
            // visibility.
            imageViewAds.setVisibility(View.GONE);
            imageViewNetwrkSP.setVisibility(View.GONE);
            // The GIF shows only on VIP rows; elsewhere it is GONE, so it takes no space in the
            // row's layout.
            gif.setVisibility(View.VISIBLE);
            imageViewNetwrk.setVisibility(View.VISIBLE);
        }else{
            // Non-VIP rows get the exact opposite set, so in either branch exactly two of the four
            // views are visible.
            imageViewAds.setVisibility(View.VISIBLE);
            imageViewNetwrkSP.setVisibility(View.VISIBLE);
            gif.setVisibility(View.GONE);
            imageViewNetwrk.setVisibility(View.GONE);
        }

        // A string switch compares with equals, so matching is exact and case-sensitive: "us" and
        // "US.png" both reach R.drawable.us, but "US", "us.png" or " us" fall through to default.
        switch (getImg) {
            // The first four keys are whole words rather than two-letter keys, and each sets the
            // drawable of the same name.
            case "fff":
                // setImageResource replaces whatever drawable the recycled view held, so each case
                // leaves exactly one icon in the row.
                imageView.setImageResource(R.drawable.fff);
                break;
            case "what":
                imageView.setImageResource(R.drawable.what);
                break;
            case "pubg":
                imageView.setImageResource(R.drawable.pubg);
                break;
            case "tiktok":
                imageView.setImageResource(R.drawable.tiktok);
                break;
           // Five upper-case keys with a .png suffix map to the same drawables as their lower-case
           // two-letter forms further down; for example "SG.png" and "sg" both set R.drawable.sg.
           // A key in either form needs its own case to match.
           case "SG.png":
                imageView.setImageResource(R.drawable.sg);
                break;
            case "US.png":
                imageView.setImageResource(R.drawable.us);
                break;
            case "UK.png":
                imageView.setImageResource(R.drawable.uk);
                break;
            case "HK.png":
                imageView.setImageResource(R.drawable.hk);
                break;
             case "MY.png":
                 imageView.setImageResource(R.drawable.my);
                 break;
            // From here the cases are lower-case two-letter keys, mostly in alphabetical order,
            // each setting the drawable whose name is the key itself; adding a key needs a
            // drawable of that name, because R.drawable fields are checked at compile time.
            case "ad":
                imageView.setImageResource(R.drawable.ad);
                break;
            case "ae":
                imageView.setImageResource(R.drawable.ae);
                break;
            case "af":
                imageView.setImageResource(R.drawable.af);
                break;
            case "ag":
                imageView.setImageResource(R.drawable.ag);
                break;
            case "ai":
                imageView.setImageResource(R.drawable.ai);
                break;
            case "al":
                imageView.setImageResource(R.drawable.al);
                break;
            case "am":
                imageView.setImageResource(R.drawable.am);
                break;
            case "ao":
                imageView.setImageResource(R.drawable.ao);
                break;
            case "aq":
                imageView.setImageResource(R.drawable.aq);
                break;
            case "ar":
                imageView.setImageResource(R.drawable.ar);
                break;
            case "as":
                imageView.setImageResource(R.drawable.as);
                break;
            case "at":
                imageView.setImageResource(R.drawable.at);
                break;
            case "au":
                imageView.setImageResource(R.drawable.au);
                break;
            case "aw":
                imageView.setImageResource(R.drawable.aw);
                break;
            case "ax":
                imageView.setImageResource(R.drawable.ax);
                break;
            case "az":
                imageView.setImageResource(R.drawable.az);
                break;
            // Java rejects duplicate case labels at compile time, so each key can appear only once
            // in this switch, even when two keys share a drawable.
            case "ba":
                imageView.setImageResource(R.drawable.ba);
                break;
            case "bb":
                imageView.setImageResource(R.drawable.bb);
                break;
            case "bd":
                imageView.setImageResource(R.drawable.bd);
                break;
            case "be":
                imageView.setImageResource(R.drawable.be);
                break;
            case "bf":
                imageView.setImageResource(R.drawable.bf);
                break;
            case "bg":
                imageView.setImageResource(R.drawable.bg);
                break;
            case "bh":
                imageView.setImageResource(R.drawable.bh);
                break;
            case "bi":
                imageView.setImageResource(R.drawable.bi);
                break;
            case "bj":
                imageView.setImageResource(R.drawable.bj);
                break;
            case "bl":
                imageView.setImageResource(R.drawable.bl);
                break;
            case "bm":
                imageView.setImageResource(R.drawable.bm);
                break;
            case "bn":
                imageView.setImageResource(R.drawable.bn);
                break;
            case "bo":
                imageView.setImageResource(R.drawable.bo);
                break;
            case "br":
                imageView.setImageResource(R.drawable.br);
                break;
           case "bs":
                imageView.setImageResource(R.drawable.bs);
                break;
            case "bt":
                imageView.setImageResource(R.drawable.bt);
                 break;
           case "bw":
                imageView.setImageResource(R.drawable.bw);
                    break;
            case "by":
                imageView.setImageResource(R.drawable.by);
                break;
            case "bz":
                imageView.setImageResource(R.drawable.bz);
                break;
            case "ca":
                imageView.setImageResource(R.drawable.ca);
                break;
            case "cd":
                imageView.setImageResource(R.drawable.cd);
                break;
            case "cf":
                imageView.setImageResource(R.drawable.cf);
                break;
            case "cg":
                imageView.setImageResource(R.drawable.cg);
                break;
            case "ch":
                imageView.setImageResource(R.drawable.ch);
                break;
            case "ck":
                imageView.setImageResource(R.drawable.ck);
                break;
            case "cl":
                imageView.setImageResource(R.drawable.cl);
                break;
            case "cm":
                imageView.setImageResource(R.drawable.cm);
                break;
            case "cn":
                imageView.setImageResource(R.drawable.cn);
                break;
            case "co":
                imageView.setImageResource(R.drawable.co);
                break;
            case "cr":
                imageView.setImageResource(R.drawable.cr);
                break;
            case "cu":
                imageView.setImageResource(R.drawable.cu);
                break;
            case "cv":
                imageView.setImageResource(R.drawable.cv);
                break;
            case "cx":
                imageView.setImageResource(R.drawable.cx);
                break;
            case "cy":
                imageView.setImageResource(R.drawable.cy);
                break;
            case "cz":
                imageView.setImageResource(R.drawable.cz);
                break;
            case "de":
                imageView.setImageResource(R.drawable.de);
                break;
            case "dj":
                imageView.setImageResource(R.drawable.dj);
                break;
            case "dk":
                imageView.setImageResource(R.drawable.dk);
                break;
            case "dm":
                imageView.setImageResource(R.drawable.dm);
                break;
            case "dz":
                imageView.setImageResource(R.drawable.dz);
                break;
            case "ec":
                imageView.setImageResource(R.drawable.ec);
                break;
            case "ee":
                imageView.setImageResource(R.drawable.ee);
                break;
            case "eg":
                imageView.setImageResource(R.drawable.eg);
                break;
            case "eh":
                imageView.setImageResource(R.drawable.eh);
                break;
            case "er":
                imageView.setImageResource(R.drawable.er);
                break;
            case "es":
                imageView.setImageResource(R.drawable.es);
                break;
            case "et":
                imageView.setImageResource(R.drawable.et);
                break;
            case "fb":
                imageView.setImageResource(R.drawable.fb);
                break;
            case "fi":
                imageView.setImageResource(R.drawable.fi);
                break;
            case "fo":
                imageView.setImageResource(R.drawable.fo);
                break;
            case "fr":
                imageView.setImageResource(R.drawable.fr);
                break;
            case "ga":
                imageView.setImageResource(R.drawable.ga);
                break;
            // "gb" has its own drawable, separate from R.drawable.uk, which "uk" and "UK.png"
            // share.
            case "gb":
                imageView.setImageResource(R.drawable.gb);
                break;
            case "gd":
                imageView.setImageResource(R.drawable.gd);
                break;
            case "ge":
                imageView.setImageResource(R.drawable.ge);
                break;
            case "gg":
                imageView.setImageResource(R.drawable.gg);
                break;
            case "gi":
                imageView.setImageResource(R.drawable.gi);
                break;
            case "gl":
                imageView.setImageResource(R.drawable.gl);
                break;
            case "gm":
                imageView.setImageResource(R.drawable.gm);
                break;
            case "gn":
                imageView.setImageResource(R.drawable.gn);
                break;
            case "gq":
                imageView.setImageResource(R.drawable.gq);
                break;
            case "gr":
                imageView.setImageResource(R.drawable.gr);
                break;
            case "gt":
                imageView.setImageResource(R.drawable.gt);
                break;
            case "gu":
                imageView.setImageResource(R.drawable.gu);
                break;
            case "gw":
                imageView.setImageResource(R.drawable.gw);
                break;
            case "gy":
                imageView.setImageResource(R.drawable.gy);
                break;
            // Shares R.drawable.hk with "HK.png" above; the two labels differ only in their text,
            // so keeping both lets either form of the key match.
            case "hk":
                imageView.setImageResource(R.drawable.hk);
                break;
            case "hn":
                imageView.setImageResource(R.drawable.hn);
                break;
            case "hr":
                imageView.setImageResource(R.drawable.hr);
                break;
            case "hu":
                imageView.setImageResource(R.drawable.hu);
                break;
            case "id":
                imageView.setImageResource(R.drawable.id);
                break;
            case "ie":
                imageView.setImageResource(R.drawable.ie);
                break;
            case "il":
                imageView.setImageResource(R.drawable.il);
                break;
            case "im":
                imageView.setImageResource(R.drawable.im);
                break;
            case "in":
                imageView.setImageResource(R.drawable.in);
                break;
            case "iq":
                imageView.setImageResource(R.drawable.iq);
                break;
            case "ir":
                imageView.setImageResource(R.drawable.ir);
                break;
            case "is":
                imageView.setImageResource(R.drawable.is);
                break;
            case "it":
                imageView.setImageResource(R.drawable.it);
                break;
            case "jo":
                imageView.setImageResource(R.drawable.jo);
                break;
            case "jp":
                imageView.setImageResource(R.drawable.jp);
                break;
            // "je" and "jm" come after "jp" out of alphabetical order; this has no effect on
            // matching, since a string switch selects by value, not by position.
            case "je":
                imageView.setImageResource(R.drawable.je);
                break;
            case "jm":
                imageView.setImageResource(R.drawable.jm);
                break;
            case "ke":
                imageView.setImageResource(R.drawable.ke);
                break;
            case "kg":
                imageView.setImageResource(R.drawable.kg);
                break;
            case "kh":
                imageView.setImageResource(R.drawable.kh);
                break;
            case "ki":
                imageView.setImageResource(R.drawable.ki);
                break;
            case "km":
                imageView.setImageResource(R.drawable.km);
                break;
            case "kn":
                imageView.setImageResource(R.drawable.kn);
                break;
            case "kp":
                imageView.setImageResource(R.drawable.kp);
                break;
            case "kr":
                imageView.setImageResource(R.drawable.kr);
                break;
            case "kw":
                imageView.setImageResource(R.drawable.kw);
                break;
            case "ky":
                imageView.setImageResource(R.drawable.ky);
                break;
            case "kz":
                imageView.setImageResource(R.drawable.kz);
                break;
            case "lb":
                imageView.setImageResource(R.drawable.lb);
                break;
            case "lc":
                imageView.setImageResource(R.drawable.lc);
                break;
            case "li":
                imageView.setImageResource(R.drawable.li);
                break;
            case "lk":
                imageView.setImageResource(R.drawable.lk);
                break;
            case "lr":
                imageView.setImageResource(R.drawable.lr);
                break;
            case "ls":
                imageView.setImageResource(R.drawable.ls);
                break;
            case "lt":
                imageView.setImageResource(R.drawable.lt);
                break;
            case "lu":
                imageView.setImageResource(R.drawable.lu);
                break;
            case "lv":
                imageView.setImageResource(R.drawable.lv);
                break;
            case "ly":
                imageView.setImageResource(R.drawable.ly);
                break;
            case "ma":
                imageView.setImageResource(R.drawable.ma);
                break;
            case "mc":
                imageView.setImageResource(R.drawable.mc);
                break;
            case "md":
                imageView.setImageResource(R.drawable.md);
                break;
            case "me":
                imageView.setImageResource(R.drawable.me);
                break;
            case "mf":
                imageView.setImageResource(R.drawable.mf);
                break;
            case "mh":
                imageView.setImageResource(R.drawable.mh);
                break;
            case "ml":
                imageView.setImageResource(R.drawable.ml);
                break;
            case "mm":
                imageView.setImageResource(R.drawable.mm);
                break;
            case "mn":
                imageView.setImageResource(R.drawable.mn);
                break;
            case "mo":
                imageView.setImageResource(R.drawable.mo);
                break;
            case "mr":
                imageView.setImageResource(R.drawable.mr);
                break;
            case "mt":
                imageView.setImageResource(R.drawable.mt);
                break;
            case "mu":
                imageView.setImageResource(R.drawable.mu);
                break;
            case "mv":
                imageView.setImageResource(R.drawable.mv);
                break;
            case "mx":
                imageView.setImageResource(R.drawable.mx);
                break;
            // Shares R.drawable.my with "MY.png" near the top of the switch.
            case "my":
                imageView.setImageResource(R.drawable.my);
                break;
            case "mz":
                imageView.setImageResource(R.drawable.mz);
                break;
            case "na":
                imageView.setImageResource(R.drawable.na);
                break;
            case "ne":
                imageView.setImageResource(R.drawable.ne);
                break;
            case "nf":
                imageView.setImageResource(R.drawable.nf);
                break;
            case "ng":
                imageView.setImageResource(R.drawable.ng);
                break;
            case "ni":
                imageView.setImageResource(R.drawable.ni);
                break;
            case "nl":
                imageView.setImageResource(R.drawable.nl);
                break;
            case "no":
                imageView.setImageResource(R.drawable.no);
                break;
            case "np":
                imageView.setImageResource(R.drawable.np);
                break;
            case "nr":
                imageView.setImageResource(R.drawable.nr);
                break;
            case "nu":
                imageView.setImageResource(R.drawable.nu);
                break;
            case "nz":
                imageView.setImageResource(R.drawable.nz);
                break;
            case "om":
                imageView.setImageResource(R.drawable.om);
                break;
            case "pa":
                imageView.setImageResource(R.drawable.pa);
                break;
            case "pe":
                imageView.setImageResource(R.drawable.pe);
                break;
            case "pg":
                imageView.setImageResource(R.drawable.pg);
                break;
            case "ph":
                imageView.setImageResource(R.drawable.ph);
                break;
            case "pk":
                imageView.setImageResource(R.drawable.pk);
                break;
            case "pl":
                imageView.setImageResource(R.drawable.pl);
                break;
            case "pm":
                imageView.setImageResource(R.drawable.pm);
                break;
            case "pr":
                imageView.setImageResource(R.drawable.pr);
                break;
            case "ps":
                imageView.setImageResource(R.drawable.ps);
                break;
            case "pt":
                imageView.setImageResource(R.drawable.pt);
                break;
            case "pw":
                imageView.setImageResource(R.drawable.pw);
                break;
            case "py":
                imageView.setImageResource(R.drawable.py);
                break;
            case "qa":
                imageView.setImageResource(R.drawable.qa);
                break;
            case "ro":
                imageView.setImageResource(R.drawable.ro);
                break;
            case "rs":
                imageView.setImageResource(R.drawable.rs);
                break;
            case "ru":
                imageView.setImageResource(R.drawable.ru);
                break;
            case "rw":
                imageView.setImageResource(R.drawable.rw);
                break;
            case "sa":
                imageView.setImageResource(R.drawable.sa);
                break;
            case "sb":
                imageView.setImageResource(R.drawable.sb);
                break;
            case "sc":
                imageView.setImageResource(R.drawable.sc);
                break;
            case "sd":
                imageView.setImageResource(R.drawable.sd);
                break;
            case "se":
                imageView.setImageResource(R.drawable.se);
                break;
            // Shares R.drawable.sg with "SG.png" near the top of the switch.
            case "sg":
                imageView.setImageResource(R.drawable.sg);
                break;
            case "si":
                imageView.setImageResource(R.drawable.si);
                break;
            case "sk":
                imageView.setImageResource(R.drawable.sk);
                break;
            case "sl":
                imageView.setImageResource(R.drawable.sl);
                break;
            case "sm":
                imageView.setImageResource(R.drawable.sm);
                break;
            case "sn":
                imageView.setImageResource(R.drawable.sn);
                break;
            case "so":
                imageView.setImageResource(R.drawable.so);
                break;
            case "sr":
                imageView.setImageResource(R.drawable.sr);
                break;
            case "st":
                imageView.setImageResource(R.drawable.st);
                break;
            case "sv":
                imageView.setImageResource(R.drawable.sv);
                break;
            case "sy":
                imageView.setImageResource(R.drawable.sy);
                break;
            case "sz":
                imageView.setImageResource(R.drawable.sz);
                break;
            case "td":
                imageView.setImageResource(R.drawable.td);
                break;
            case "tg":
                imageView.setImageResource(R.drawable.tg);
                break;
            case "th":
                imageView.setImageResource(R.drawable.th);
                break;
            case "tj":
                imageView.setImageResource(R.drawable.tj);
                break;
            case "tk":
                imageView.setImageResource(R.drawable.tk);
                break;
            case "tl":
                imageView.setImageResource(R.drawable.tl);
                break;
            case "tm":
                imageView.setImageResource(R.drawable.tm);
                break;
            case "tn":
                imageView.setImageResource(R.drawable.tn);
                break;
            case "to":
                imageView.setImageResource(R.drawable.to);
                break;
            case "tr":
                imageView.setImageResource(R.drawable.tr);
                break;
            case "tt":
                imageView.setImageResource(R.drawable.tt);
                break;
            case "tv":
                imageView.setImageResource(R.drawable.tv);
                break;
            case "tw":
                imageView.setImageResource(R.drawable.tw);
                break;
            case "tz":
                imageView.setImageResource(R.drawable.tz);
                break;
            case "ua":
                imageView.setImageResource(R.drawable.ua);
                break;
            case "ug":
                imageView.setImageResource(R.drawable.ug);
                break;
            // Shares R.drawable.uk with "UK.png", while "us" below shares R.drawable.us with
            // "US.png".
            case "uk":
                imageView.setImageResource(R.drawable.uk);
                break;
            case "us":
                imageView.setImageResource(R.drawable.us);
                break;
            case "uy":
                imageView.setImageResource(R.drawable.uy);
                break;
            case "uz":
                imageView.setImageResource(R.drawable.uz);
                break;
            case "vc":
                imageView.setImageResource(R.drawable.vc);
                break;
            case "ve":
                imageView.setImageResource(R.drawable.ve);
                break;
            case "vi":
                imageView.setImageResource(R.drawable.vi);
                break;
            case "vn":
                imageView.setImageResource(R.drawable.vn);
                break;
            case "vu":
                imageView.setImageResource(R.drawable.vu);
                break;
            case "ws":
                imageView.setImageResource(R.drawable.ws);
                break;
            case "ye":
                imageView.setImageResource(R.drawable.ye);
                break;
            case "za":
                imageView.setImageResource(R.drawable.za);
                break;
            case "zm":
                imageView.setImageResource(R.drawable.zm);
                break;
              // Last explicit key; any value not listed above, including a differently cased form
              // of a listed key, goes to the default case.
              case "zw":
                imageView.setImageResource(R.drawable.zw);
                break;
            // An unknown key shows the plain flag a new row starts with, so a recycled row does
            // not keep the icon of the item shown there before.
            default:
                imageView.setImageResource(R.drawable.countryflg);
                break;
        }
        // The label comes from getName() rather than from a direct field read like Imageme and
        // IsVip; getItem(position) is called again here and reads the same list entry.
        mytxt.setText(getItem(position).getName());
        // Returns the recycled or newly inflated row, now fully set for this position; the adapter
        // view may hand it back later as convertView for a different position, where every view
        // above is set again.
        return convertView;
    }
}
