// Stand-in for the team-server platform's InteropFactory: makes new proxies and states (working copies).
package com.ibm.team.interop.common;

public final class InteropFactory {
    public static final InteropFactory INSTANCE = new InteropFactory();

    private InteropFactory() {
    }

    public IExternalProxy createExternalProxy() {
        return (IExternalProxy) IExternalProxy.ITEM_TYPE.createItem();
    }

    public IExternalState createExternalState() {
        return (IExternalState) IExternalState.ITEM_TYPE.createItem();
    }
}
