package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class OpnFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_opn, container, false);

        // Get reference to ListView from the layout
        ListView lvItems = root.findViewById(R.id.opnlistview);

        // Initialize the ArrayList of OpnServerData objects
        ArrayList<OpnServerData> serverList = new ArrayList<>();
        // Builds one row per server name, reading the image and VIP lists at the same index. A row
        // whose lookup throws is skipped silently.
        for(int i = 0; i < ServerData.opnServerName.size(); i ++) {
            try {
                serverList.add(new OpnServerData(ServerData.opngimg.get(i), ServerData.opnServerName.get(i), ServerData.IsCallVIP.get(i)));
            } catch (Exception e) {
            }
        }
        // Create a new adapter with the server list
        OpnServerAdapter adapter = new OpnServerAdapter(getActivity(), R.layout.opnv_serverlist, serverList);

        // Set the adapter to display the server list in a ListView
        lvItems.setAdapter(adapter);

        // Set click listener that selects the server at the clicked position
        lvItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the shared lists by position rather than from the adapter's list. The
                // clicked row therefore matches only while no row was skipped above.
                severSelect(ServerData.opngimg.get(position), ServerData.opnServerName.get(position), ServerData.IsCallVIP.get(position));
            }
        });

        return root;
    }

    // Function to handle server selection
    void severSelect(String serverImg, String serverName, String isVIP) {
        // Only the exact, case-sensitive string "yes" takes the VIP path. Any other value takes
        // the regular server path, and a null value throws.
        if(isVIP.equals("yes")) {
            allserver._instance.VIPServer2 (serverImg, serverName);
        } else {
            allserver._instance.opnServer  (serverImg, serverName);
        }
    }

}
