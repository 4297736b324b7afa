/*
 * Lists servers from the parallel ServerData.wgimg and wgServerName lists with WgServerAdapter. A
 * tap forwards that index's image and name to allserver._instance.RqAd.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;

public class WgFragment extends Fragment {
    private RewardedAd rewardedAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_wg, container, false);
        ListView listView = rootView.findViewById(R.id.wglistview);
        ArrayList<WgServerData> arrayList = new ArrayList<>();
       // Has no try/catch, unlike the VIP list, so a wgimg list shorter than wgServerName throws
       // out of onCreateView.
       for(int i=0;i<ServerData.wgServerName.size();i++){
           arrayList.add(new WgServerData(ServerData.wgimg.get(i), ServerData.wgServerName.get(i)));
       }
        WgServerAdapter wgServerAdapter = new WgServerAdapter(getActivity(),R.layout.wg_serverlist,arrayList);
        listView.setAdapter(wgServerAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long position2) {
                // The adapter position equals the list index, because every row is added in order.
                String name = ServerData.wgimg.get(position);
                String name2 = ServerData.wgServerName.get(position);
                severSelect(name,name2);
            }
        });
        return rootView;
    }
    void severSelect(String image, String list_name){
        // Depends on allserver._instance already being assigned when the user taps a row.
        allserver._instance.RqAd(image,list_name);
    }
}
