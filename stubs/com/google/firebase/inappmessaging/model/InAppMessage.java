/* Stand-in for Firebase In-App Messaging (firebase-inappmessaging, not served here): there are no campaigns, so no message is ever displayed. */
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
  private final CampaignMetadata campaignMetadata;

  public InAppMessage(CampaignMetadata campaignMetadata) {
    this.campaignMetadata = campaignMetadata;
  }

  public CampaignMetadata getCampaignMetadata() { return campaignMetadata; }
}
