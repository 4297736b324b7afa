/* Stand-in for Firebase In-App Messaging (firebase-inappmessaging, not served here): there are no campaigns, so no message is ever displayed. */
package com.google.firebase.inappmessaging.model;

public class CampaignMetadata {
  private final String campaignId;

  public CampaignMetadata(String campaignId) {
    this.campaignId = campaignId;
  }

  public String getCampaignId() { return campaignId; }
}
