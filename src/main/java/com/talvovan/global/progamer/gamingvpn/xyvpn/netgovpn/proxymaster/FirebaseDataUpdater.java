package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Writes the user's subscription state to the user's node, uids/<ANDROID_ID>/<uid>, where
 * UserUtil.getUID reads AppSubscriptionEnd back (epoch milliseconds as text).
 */
public class FirebaseDataUpdater {

    /** A null argument leaves that field as it is; nothing is written before the user is known. */
    public void updateUserData(String subscribed, String method, String plan, String start, String end, String note) {
        if (ServerData._get_andorid_id == null || ServerData._get_uid == null) {
            return;
        }
        DatabaseReference user = FirebaseDatabase.getInstance().getReference()
                .child("uids").child(ServerData._get_andorid_id).child(ServerData._get_uid);
        String[][] fields = {
                {"AppSubscription", subscribed}, {"PaymentMethod", method}, {"SubscriptionPlan", plan},
                {"AppSubscriptionStart", start}, {"AppSubscriptionEnd", end}, {"Note", note}};
        for (String[] field : fields) {
            if (field[1] != null) {
                user.child(field[0]).setValue(field[1]);
            }
        }
    }
}
