/*
 * Fills a ListView from three parallel ServerData lists, image, name and call flag at the same
 * index, using OpnServerAdapter. On a tap it passes that index's image and name to
 * allserver._instance.VIPServer.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class VipOpnFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_vip_opn, container, false);
        ListView listView = rootView.findViewById(R.id.vipopnlistview);
        ArrayList<OpnServerData> arrayList = new ArrayList<>();
       // The loop runs over VIPopnServerName's size. If either of the other two lists is shorter,
       // that row's get throws, and the row is logged and left out.
       for(int i=0;i<ServerData.VIPopnServerName.size();i++){
           try {
               arrayList.add(new OpnServerData(ServerData.VIPopngimg.get(i), ServerData.VIPopnServerName.get(i), ServerData.IsCallVIP.get(i)));
           }catch (Exception e){
              Log.e("VIPFagment",e.toString());
           }
        }
        OpnServerAdapter wgServerAdapter = new OpnServerAdapter(getActivity(),R.layout.wg_serverlist,arrayList);
        listView.setAdapter(wgServerAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long position2) {
                // The tapped position indexes the ServerData lists directly, so it matches only
                // when no row was left out above.
                String name = ServerData.VIPopngimg.get(position);

                String name2 = ServerData.VIPopnServerName.get(position);
                severSelect(name,name2);
            }
        });
        return rootView;
    }
    void severSelect(String image, String list_name){
        // Needs allserver._instance to be set before any tap, or a NullPointerException is thrown.
        allserver._instance.VIPServer(image,list_name);
    }
}
