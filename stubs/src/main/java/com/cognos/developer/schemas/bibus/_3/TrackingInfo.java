// Stand-in for the report server SDK's TrackingInfo: the conversation context the server returns in the header.
package com.cognos.developer.schemas.bibus._3;

public class TrackingInfo {

    private String conversationContext;

    public String getConversationContext() {
        return conversationContext;
    }

    public void setConversationContext(String conversationContext) {
        this.conversationContext = conversationContext;
    }
}
