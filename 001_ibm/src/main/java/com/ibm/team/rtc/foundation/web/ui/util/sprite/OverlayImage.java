/*
 * Builds a composite sprite image. The base image is resolved into a span that is placed inside
 * the target node, and up to four corner images are absolutely positioned on top of it. The target
 * node is made relatively positioned, so each overlay's zero offsets pin it to a corner of the
 * target. Optional dimming lowers the opacity of the base span only. fetch fetches each overlay
 * that is present before the base image. onDomNodeSize copies the reported size onto the inherited
 * fDomNode as pixel styles.
 */
package com.ibm.team.rtc.foundation.web.ui.util.sprite;

import com.ibm.jdojo.base.dojo;
import com.ibm.jdojo.dom.HTMLElement;
import com.ibm.jdojo.dom.HTMLTags;
import com.ibm.jdojo.lang.reflection.Properties;
import com.ibm.jdojo.util.NLS;

public class OverlayImage extends DomNodeSpriteImage {

    /**
     * A fraction of full opacity; the alpha filter wants a percentage, so it is multiplied by 100
     * and 0.5 is passed to the template as 50.0.
     */
    private static final double DIM_OPACITY = 0.5; // 0-1
    /**
     * ${0} is the placeholder that NLS.bind fills with the scaled opacity.
     */
    private static final String ALPHA_FILTER_TEMPLATE = "alpha(opacity=${0})";

    private final DomNodeSpriteImage fTopLeft;
    private final DomNodeSpriteImage fTopRight;
    private final DomNodeSpriteImage fBottomLeft;
    private final DomNodeSpriteImage fBottomRight;
    /**
     * Only the base span is dimmed. The overlays are placed in the target node and are not
     * children of the span, so they keep full opacity.
     */
    private final boolean fDimming;

    public OverlayImage(ImageSource base,
                        DomNodeSpriteImage topLeft,
                        DomNodeSpriteImage topRight,
                        DomNodeSpriteImage bottomLeft,
                        DomNodeSpriteImage bottomRight,
                        boolean dimming) {
        super(base);
        fTopLeft = topLeft;
        fTopRight = topRight;
        fBottomLeft = bottomLeft;
        fBottomRight = bottomRight;
        fDimming = dimming;
    }

    @Override
    protected void resolveSpriteDomNode(ImageSource imgUri,
                                        SpritedImageInfo info,
                                        HTMLElement targetDomNode) {
        // add a span as the base DOM node
        HTMLElement baseDomNode = (HTMLElement) dojo.create(HTMLTags.SPAN,
                                              new HTMLElement.HTMLElementAttrs());
        baseDomNode.style.display = "inline-block";
        // set the overall element's style
        targetDomNode.style.position = "relative";
        // The same opacity is written three ways: as the filter string, as mozOpacity and as the
        // standard opacity property.
        if (fDimming) {
            baseDomNode.style.filter =
                    NLS.bind(ALPHA_FILTER_TEMPLATE,
                             DIM_OPACITY * 100);
            // These are set by property name through Properties.setProperty, with the value as a
            // string such as "0.5".
            Properties.setProperty(baseDomNode.style,
                                   "mozOpacity",
                                   String.valueOf(DIM_OPACITY));
            Properties.setProperty(baseDomNode.style,
                                   "opacity",
                                   String.valueOf(DIM_OPACITY));
        }
        // The base span goes into the target before the overlays. The overlays are absolutely
        // positioned, so they paint over it.
        dojo.place(baseDomNode, targetDomNode);
        // put overlays onto overall element
        placeOverlay(fTopLeft, true, false, false, true, targetDomNode);
        placeOverlay(fTopRight, true, true, false, false, targetDomNode);
        placeOverlay(fBottomLeft, false, false, true, true, targetDomNode);
        placeOverlay(fBottomRight, false, true, true, false, targetDomNode);
        // The base image is resolved into the inner span, not into the target. This keeps the
        // dimming and the inline-block sizing on the base image alone.
        super.resolveSpriteDomNode(imgUri, info, baseDomNode);
    }

    /**
     * A null source is skipped, so any corner may be left empty. A present overlay's node is taken
     * from getDomNode and moved into the target.
     */
    private void placeOverlay(DomNodeSpriteImage source,
                              boolean top,
                              boolean right,
                              boolean bottom,
                              boolean left,
                              HTMLElement target) {
        if (source != null) {
            HTMLElement node = source.getDomNode();
            node.style.position = "absolute";
            if (top) {
                // String.valueOf(0) gives "0", which CSS accepts as a unitless zero offset.
                node.style.top = String.valueOf(0);
            }
            if (right) {
                node.style.right = String.valueOf(0);
            }
            if (bottom) {
                node.style.bottom = String.valueOf(0);
            }
            if (left) {
                node.style.left = String.valueOf(0);
            }
            dojo.place(node, target);
        }
    }

    /**
     * Each non-null overlay is fetched before the base image, and the base's own fetch result is
     * what is returned.
     */
    @Override
    public DomNodeSpriteImage fetch() {
        if (fTopLeft != null) {
            fTopLeft.fetch();
        }
        if (fTopRight != null) {
            fTopRight.fetch();
        }
        if (fBottomLeft != null) {
            fBottomLeft.fetch();
        }
        if (fBottomRight != null) {
            fBottomRight.fetch();
        }
        return super.fetch();
    }

    @Override
    protected void onDomNodeSize(HTMLElement targetDomNode,
                                 int width,
                                 int height) {
        // The superclass handles the size first. Then the same width and height, for example 16
        // and 16, are written to fDomNode as "16px".
        super.onDomNodeSize(targetDomNode, width, height);
        fDomNode.style.width = width + "px";
        fDomNode.style.height = height + "px";
    }

}
