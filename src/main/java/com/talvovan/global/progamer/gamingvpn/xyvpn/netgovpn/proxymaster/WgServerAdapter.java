/*
 * Builds one list row per server entry: each row shows an icon picked from a fixed set of
 * drawables by the entry's Imageme string, plus the entry's name as text. The list widget calls
 * getView once for each visible position, and the adapter reads the matching WgServerData through
 * the inherited getItem. The only state shared across calls is the context and the row layout id
 * set in the constructor. No call order is needed beyond constructing the adapter before the list
 * asks for rows.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * ArrayAdapter subclass whose only override is getView, so count, item lookup and data changes all
 * come from ArrayAdapter's own behaviour over the list passed in. Rows depend on two things only:
 * the layout id kept in mResourece and the Imageme and getName values of each item.
 */
public class WgServerAdapter extends ArrayAdapter<WgServerData> {

        /**
         * Context used to get the LayoutInflater in getView. It is the same context handed to the
         * superclass, so rows inflate with that context's theme and resources.
         */
        Context mContext;
        /**
         * Layout resource id for one row, inflated fresh for every position. That layout must
         * contain views with ids myimg (an ImageView) and mytxt (a TextView), because getView
         * looks both up and uses them without null checks.
         */
        int mResourece;


    /**
     * Passes context, layout id and item list to ArrayAdapter, which then backs getCount and
     * getItem with that list. The same context and id are also kept in fields because getView
     * inflates rows itself instead of using the superclass's default row building.
     */
    public WgServerAdapter(Context context, int resource, ArrayList<WgServerData> objects) {
        super(context, resource, objects);
        mContext = context;
        mResourece = resource;
    }


        /**
         * The ViewHolder lint check warns when getView inflates without reusing convertView; the
         * annotation silences it, since this method always inflates a new row. Every call
         * therefore pays for one inflation and two findViewById lookups.
         */
        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {


            // Taken from mContext on each call instead of being cached; LayoutInflater.from looks
            // up the system inflater service for that context.
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Overwrites whatever recycled view the list passed in, so every row starts from the
            // layout's own defaults. That is what keeps an unmatched image key from showing the
            // previous row's icon. Passing parent with attachToRoot false lets the root's layout
            // params be built for that parent while leaving the list to attach the row itself, as
            // AdapterView requires.
            convertView = inflater.inflate(mResourece, parent, false);

            // Both lookups search the just-inflated row. If the layout lacks either id the result
            // is null, and the later setImageResource or setText call throws a
            // NullPointerException.
            ImageView imageView = convertView.findViewById(R.id.myimg);
            TextView textView = convertView.findViewById(R.id.mytxt);


            // Reads the item's Imageme field directly. A null value makes the following string
            // switch throw a NullPointerException, because Java switches on a string by calling
            // hashCode on it first.
            String pic = getItem(position).Imageme;

            // Matching is exact and case-sensitive via String equals: "us" selects R.drawable.us,
            // but "US" or " us" matches no case. There is no default branch, so an unknown key
            // leaves the ImageView showing whatever source the row layout defines, and the text is
            // still set below.
            switch (pic) {
                // Two keys lead to the same drawable: this "Canda.png" case and the "ca" case
                // further down both set R.drawable.ca. Any other key with a file extension, such
                // as "us.png", matches nothing.
                case "Canda.png": imageView.setImageResource(R.drawable.ca);
                    break;
                // Apart from "Canda.png", every key is spelled exactly like the drawable it
                // selects, including longer ones such as "tiktok" and "what". Adding an icon
                // therefore means adding a drawable resource and a case with that same name.
                case "tiktok": imageView.setImageResource(R.drawable.tiktok);
                    break;
                case "what": imageView.setImageResource(R.drawable.what);
                    break;
                case "ad": imageView.setImageResource(R.drawable.ad);
                    break;
                case "ae": imageView.setImageResource(R.drawable.ae);
                    break;
                case "af": imageView.setImageResource(R.drawable.af);
                    break;
                case "ag": imageView.setImageResource(R.drawable.ag);
                    break;
                case "ai": imageView.setImageResource(R.drawable.ai);
                    break;
                case "al": imageView.setImageResource(R.drawable.al);
                    break;
                case "am": imageView.setImageResource(R.drawable.am);
                    break;
                case "ao": imageView.setImageResource(R.drawable.ao);
                    break;
                case "aq": imageView.setImageResource(R.drawable.aq);
                    break;
                case "ar": imageView.setImageResource(R.drawable.ar);
                    break;
                case "as": imageView.setImageResource(R.drawable.as);
                    break;
                case "at": imageView.setImageResource(R.drawable.at);
                    break;
                case "au": imageView.setImageResource(R.drawable.au);
                    break;
                case "aw": imageView.setImageResource(R.drawable.aw);
                    break;
                case "ax": imageView.setImageResource(R.drawable.ax);
                    break;
                case "az": imageView.setImageResource(R.drawable.az);
                    break;
                case "ba": imageView.setImageResource(R.drawable.ba);
                    break;
                case "bb": imageView.setImageResource(R.drawable.bb);
                    break;
                case "bd": imageView.setImageResource(R.drawable.bd);
                    break;
                case "be": imageView.setImageResource(R.drawable.be);
                    break;
                case "bf": imageView.setImageResource(R.drawable.bf);
                    break;
                case "bg": imageView.setImageResource(R.drawable.bg);
                    break;
                case "bh": imageView.setImageResource(R.drawable.bh);
                    break;
                case "bi": imageView.setImageResource(R.drawable.bi);
                    break;
                case "bj": imageView.setImageResource(R.drawable.bj);
                    break;
                case "bl": imageView.setImageResource(R.drawable.bl);
                    break;
                case "bm": imageView.setImageResource(R.drawable.bm);
                    break;
                case "bn": imageView.setImageResource(R.drawable.bn);
                    break;
                case "bo": imageView.setImageResource(R.drawable.bo);
                    break;
                case "br": imageView.setImageResource(R.drawable.br);
                    break;
                case "bs": imageView.setImageResource(R.drawable.bs);
                    break;
                case "bt": imageView.setImageResource(R.drawable.bt);
                    break;
                case "bw": imageView.setImageResource(R.drawable.bw);
                    break;
                case "by": imageView.setImageResource(R.drawable.by);
                    break;
                case "bz": imageView.setImageResource(R.drawable.bz);
                    break;
                // Same drawable as the "Canda.png" case above, so items using either key show an
                // identical icon.
                case "ca": imageView.setImageResource(R.drawable.ca);
                    break;
                case "cd": imageView.setImageResource(R.drawable.cd);
                    break;
                case "cf": imageView.setImageResource(R.drawable.cf);
                    break;
                case "cg": imageView.setImageResource(R.drawable.cg);
                    break;
                case "ch": imageView.setImageResource(R.drawable.ch);
                    break;
                case "ck": imageView.setImageResource(R.drawable.ck);
                    break;
                case "cl": imageView.setImageResource(R.drawable.cl);
                    break;
                case "cm": imageView.setImageResource(R.drawable.cm);
                    break;
                case "cn": imageView.setImageResource(R.drawable.cn);
                    break;
                case "co": imageView.setImageResource(R.drawable.co);
                    break;
                case "cr": imageView.setImageResource(R.drawable.cr);
                    break;
                case "cu": imageView.setImageResource(R.drawable.cu);
                    break;
                case "cv": imageView.setImageResource(R.drawable.cv);
                    break;
                case "cx": imageView.setImageResource(R.drawable.cx);
                    break;
                case "cy": imageView.setImageResource(R.drawable.cy);
                    break;
                case "cz": imageView.setImageResource(R.drawable.cz);
                    break;
                case "de": imageView.setImageResource(R.drawable.de);
                    break;
                case "dj": imageView.setImageResource(R.drawable.dj);
                    break;
                case "dk": imageView.setImageResource(R.drawable.dk);
                    break;
                case "dm": imageView.setImageResource(R.drawable.dm);
                    break;
                case "dz": imageView.setImageResource(R.drawable.dz);
                    break;
                case "ec": imageView.setImageResource(R.drawable.ec);
                    break;
                case "ee": imageView.setImageResource(R.drawable.ee);
                    break;
                case "eg": imageView.setImageResource(R.drawable.eg);
                    break;
                case "eh": imageView.setImageResource(R.drawable.eh);
                    break;
                case "er": imageView.setImageResource(R.drawable.er);
                    break;
                case "es": imageView.setImageResource(R.drawable.es);
                    break;
                case "et": imageView.setImageResource(R.drawable.et);
                    break;
                // Like every other two-letter key here, "fb" is simply compared to Imageme and
                // maps to the drawable of the same name; the switch carries no ordering or
                // grouping rule, so new cases can go anywhere without changing results.
                case "fb": imageView.setImageResource(R.drawable.fb);
                    break;
                case "fi": imageView.setImageResource(R.drawable.fi);
                    break;
                case "fo": imageView.setImageResource(R.drawable.fo);
                    break;
                case "fr": imageView.setImageResource(R.drawable.fr);
                    break;
                case "ga": imageView.setImageResource(R.drawable.ga);
                    break;
                // "gb" here and "uk" further down are separate keys with separate drawables,
                // R.drawable.gb and R.drawable.uk, so the two values never fall back to one
                // another.
                case "gb": imageView.setImageResource(R.drawable.gb);
                    break;
                case "gd": imageView.setImageResource(R.drawable.gd);
                    break;
                case "ge": imageView.setImageResource(R.drawable.ge);
                    break;
                case "gg": imageView.setImageResource(R.drawable.gg);
                    break;
                case "gi": imageView.setImageResource(R.drawable.gi);
                    break;
                case "gl": imageView.setImageResource(R.drawable.gl);
                    break;
                case "gm": imageView.setImageResource(R.drawable.gm);
                    break;
                case "gn": imageView.setImageResource(R.drawable.gn);
                    break;
                case "gq": imageView.setImageResource(R.drawable.gq);
                    break;
                case "gr": imageView.setImageResource(R.drawable.gr);
                    break;
                case "gt": imageView.setImageResource(R.drawable.gt);
                    break;
                case "gu": imageView.setImageResource(R.drawable.gu);
                    break;
                case "gw": imageView.setImageResource(R.drawable.gw);
                    break;
                case "gy": imageView.setImageResource(R.drawable.gy);
                    break;
                case "hk": imageView.setImageResource(R.drawable.hk);
                    break;
                case "hn": imageView.setImageResource(R.drawable.hn);
                    break;
                case "hr": imageView.setImageResource(R.drawable.hr);
                    break;
                case "hu": imageView.setImageResource(R.drawable.hu);
                    break;
                case "id": imageView.setImageResource(R.drawable.id);
                    break;
                case "ie": imageView.setImageResource(R.drawable.ie);
                    break;
                case "il": imageView.setImageResource(R.drawable.il);
                    break;
                case "im": imageView.setImageResource(R.drawable.im);
                    break;
                case "in": imageView.setImageResource(R.drawable.in);
                    break;
                case "iq": imageView.setImageResource(R.drawable.iq);
                    break;
                case "ir": imageView.setImageResource(R.drawable.ir);
                    break;
                case "is": imageView.setImageResource(R.drawable.is);
                    break;
                case "it": imageView.setImageResource(R.drawable.it);
                    break;
                case "je": imageView.setImageResource(R.drawable.je);
                    break;
                case "jm": imageView.setImageResource(R.drawable.jm);
                    break;
                case "jo": imageView.setImageResource(R.drawable.jo);
                    break;
                case "jp": imageView.setImageResource(R.drawable.jp);
                    break;
                case "ke": imageView.setImageResource(R.drawable.ke);
                    break;
                case "kg": imageView.setImageResource(R.drawable.kg);
                    break;
                case "kh": imageView.setImageResource(R.drawable.kh);
                    break;
                case "ki": imageView.setImageResource(R.drawable.ki);
                    break;
                case "km": imageView.setImageResource(R.drawable.km);
                    break;
                case "kn": imageView.setImageResource(R.drawable.kn);
                    break;
                case "kp": imageView.setImageResource(R.drawable.kp);
                    break;
                case "kr": imageView.setImageResource(R.drawable.kr);
                    break;
                case "kw": imageView.setImageResource(R.drawable.kw);
                    break;
                case "ky": imageView.setImageResource(R.drawable.ky);
                    break;
                case "kz": imageView.setImageResource(R.drawable.kz);
                    break;
                case "lb": imageView.setImageResource(R.drawable.lb);
                    break;
                case "lc": imageView.setImageResource(R.drawable.lc);
                    break;
                case "li": imageView.setImageResource(R.drawable.li);
                    break;
                case "lk": imageView.setImageResource(R.drawable.lk);
                    break;
                case "lr": imageView.setImageResource(R.drawable.lr);
                    break;
                case "ls": imageView.setImageResource(R.drawable.ls);
                    break;
                case "lt": imageView.setImageResource(R.drawable.lt);
                    break;
                case "lu": imageView.setImageResource(R.drawable.lu);
                    break;
                case "lv": imageView.setImageResource(R.drawable.lv);
                    break;
                case "ly": imageView.setImageResource(R.drawable.ly);
                    break;
                case "ma": imageView.setImageResource(R.drawable.ma);
                    break;
                case "mc": imageView.setImageResource(R.drawable.mc);
                    break;
                case "md": imageView.setImageResource(R.drawable.md);
                    break;
                case "me": imageView.setImageResource(R.drawable.me);
                    break;
                case "mf": imageView.setImageResource(R.drawable.mf);
                    break;
                case "mh": imageView.setImageResource(R.drawable.mh);
                    break;
                case "ml": imageView.setImageResource(R.drawable.ml);
                    break;
                case "mm": imageView.setImageResource(R.drawable.mm);
                    break;
                case "mn": imageView.setImageResource(R.drawable.mn);
                    break;
                case "mo": imageView.setImageResource(R.drawable.mo);
                    break;
                case "mr": imageView.setImageResource(R.drawable.mr);
                    break;
                case "mt": imageView.setImageResource(R.drawable.mt);
                    break;
                case "mu": imageView.setImageResource(R.drawable.mu);
                    break;
                case "mv": imageView.setImageResource(R.drawable.mv);
                    break;
                case "mx": imageView.setImageResource(R.drawable.mx);
                    break;
                case "mz": imageView.setImageResource(R.drawable.mz);
                    break;
                case "na": imageView.setImageResource(R.drawable.na);
                    break;
                case "ne": imageView.setImageResource(R.drawable.ne);
                    break;
                case "nf": imageView.setImageResource(R.drawable.nf);
                    break;
                case "ng": imageView.setImageResource(R.drawable.ng);
                    break;
                case "ni": imageView.setImageResource(R.drawable.ni);
                    break;
                case "nl": imageView.setImageResource(R.drawable.nl);
                    break;
                case "no": imageView.setImageResource(R.drawable.no);
                    break;
                case "np": imageView.setImageResource(R.drawable.np);
                    break;
                case "nr": imageView.setImageResource(R.drawable.nr);
                    break;
                case "nu": imageView.setImageResource(R.drawable.nu);
                    break;
                case "nz": imageView.setImageResource(R.drawable.nz);
                    break;
                case "om": imageView.setImageResource(R.drawable.om);
                    break;
                case "pa": imageView.setImageResource(R.drawable.pa);
                    break;
                case "pe": imageView.setImageResource(R.drawable.pe);
                    break;
                case "pg": imageView.setImageResource(R.drawable.pg);
                    break;
                case "ph": imageView.setImageResource(R.drawable.ph);
                    break;
                case "pk": imageView.setImageResource(R.drawable.pk);
                    break;
                case "pl": imageView.setImageResource(R.drawable.pl);
                    break;
                case "pm": imageView.setImageResource(R.drawable.pm);
                    break;
                case "pr": imageView.setImageResource(R.drawable.pr);
                    break;
                case "ps": imageView.setImageResource(R.drawable.ps);
                    break;
                case "pt": imageView.setImageResource(R.drawable.pt);
                    break;
                case "pw": imageView.setImageResource(R.drawable.pw);
                    break;
                case "py": imageView.setImageResource(R.drawable.py);
                    break;
                case "qa": imageView.setImageResource(R.drawable.qa);
                    break;
                case "ro": imageView.setImageResource(R.drawable.ro);
                    break;
                case "rs": imageView.setImageResource(R.drawable.rs);
                    break;
                case "ru": imageView.setImageResource(R.drawable.ru);
                    break;
                case "rw": imageView.setImageResource(R.drawable.rw);
                    break;
                case "sa": imageView.setImageResource(R.drawable.sa);
                    break;
                case "sb": imageView.setImageResource(R.drawable.sb);
                    break;
                case "sc": imageView.setImageResource(R.drawable.sc);
                    break;
                case "sd": imageView.setImageResource(R.drawable.sd);
                    break;
                case "se": imageView.setImageResource(R.drawable.se);
                    break;
                case "sg": imageView.setImageResource(R.drawable.sg);
                    break;
                case "si": imageView.setImageResource(R.drawable.si);
                    break;
                case "sk": imageView.setImageResource(R.drawable.sk);
                    break;
                case "sl": imageView.setImageResource(R.drawable.sl);
                    break;
                case "sm": imageView.setImageResource(R.drawable.sm);
                    break;
                case "sn": imageView.setImageResource(R.drawable.sn);
                    break;
                case "so": imageView.setImageResource(R.drawable.so);
                    break;
                case "sr": imageView.setImageResource(R.drawable.sr);
                    break;
                case "st": imageView.setImageResource(R.drawable.st);
                    break;
                case "sv": imageView.setImageResource(R.drawable.sv);
                    break;
                case "sy": imageView.setImageResource(R.drawable.sy);
                    break;
                case "sz": imageView.setImageResource(R.drawable.sz);
                    break;
                case "td": imageView.setImageResource(R.drawable.td);
                    break;
                case "tg": imageView.setImageResource(R.drawable.tg);
                    break;
                case "th": imageView.setImageResource(R.drawable.th);
                    break;
                case "tj": imageView.setImageResource(R.drawable.tj);
                    break;
                case "tk": imageView.setImageResource(R.drawable.tk);
                    break;
                case "tl": imageView.setImageResource(R.drawable.tl);
                    break;
                case "tm": imageView.setImageResource(R.drawable.tm);
                    break;
                case "tn": imageView.setImageResource(R.drawable.tn);
                    break;
                case "to": imageView.setImageResource(R.drawable.to);
                    break;
                case "tr": imageView.setImageResource(R.drawable.tr);
                    break;
                case "tt": imageView.setImageResource(R.drawable.tt);
                    break;
                case "tv": imageView.setImageResource(R.drawable.tv);
                    break;
                case "tw": imageView.setImageResource(R.drawable.tw);
                    break;
                case "tz": imageView.setImageResource(R.drawable.tz);
                    break;
                case "ua": imageView.setImageResource(R.drawable.ua);
                    break;
                case "ug": imageView.setImageResource(R.drawable.ug);
                    break;
                // Separate from the "gb" case; an item must carry exactly "uk" to get
                // R.drawable.uk.
                case "uk": imageView.setImageResource(R.drawable.uk);
                    break;
                case "us": imageView.setImageResource(R.drawable.us);
                    break;
                case "uy": imageView.setImageResource(R.drawable.uy);
                    break;
                case "uz": imageView.setImageResource(R.drawable.uz);
                    break;
                case "vc": imageView.setImageResource(R.drawable.vc);
                    break;
                case "ve": imageView.setImageResource(R.drawable.ve);
                    break;
                case "vi": imageView.setImageResource(R.drawable.vi);
                    break;
                case "vn": imageView.setImageResource(R.drawable.vn);
                    break;
                case "vu": imageView.setImageResource(R.drawable.vu);
                    break;
                case "ws": imageView.setImageResource(R.drawable.ws);
                    break;
                case "ye": imageView.setImageResource(R.drawable.ye);
                    break;
                case "za": imageView.setImageResource(R.drawable.za);
                    break;
                case "zm": imageView.setImageResource(R.drawable.zm);
                    break;
                // Last case. A key that passed every case without a match falls out of the switch
                // with the image untouched, as noted where the switch starts.
                case "zw": imageView.setImageResource(R.drawable.zw);
                    break;

            }

            // getItem is called a second time for the same position and returns the same element
            // as the Imageme read above. The name is set whether or not the icon matched, so a row
            // with an unknown key still shows its text.
            textView.setText(getItem(position).getName());

            // Returns the freshly inflated row, never the convertView the list passed in, so the
            // list receives a new view object for every position it draws.
            return convertView;
        }
    }
