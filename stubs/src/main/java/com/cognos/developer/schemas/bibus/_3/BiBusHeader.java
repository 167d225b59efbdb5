// Stand-in for the report server SDK's BiBusHeader: the SOAP header carrying sign-in (CAM, session) and tracking.
package com.cognos.developer.schemas.bibus._3;

public class BiBusHeader {

    private CAM CAM;
    private HdrSession hdrSession;
    private TrackingInfo tracking;

    public CAM getCAM() {
        return CAM;
    }

    public void setCAM(CAM cam) {
        this.CAM = cam;
    }

    public HdrSession getHdrSession() {
        return hdrSession;
    }

    public void setHdrSession(HdrSession hdrSession) {
        this.hdrSession = hdrSession;
    }

    /**
     * With no setter in this stub, tracking is always null.
     */
    public TrackingInfo getTracking() {
        return tracking;
    }
}
