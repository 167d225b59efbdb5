// Stand-in for the team-server platform's IReference: one end of a link (an item or a URI), with an optional comment.
package com.ibm.team.links.common;

public interface IReference {
    boolean isItemReference();

    boolean isURIReference();

    /** The item handle or the URI the reference names. */
    Object resolve();

    String getComment();

    /** The URI of the referenced item or resource. */
    java.net.URI createURI();

    /** The link the reference is an end of, or null for a reference not (yet) in a link. */
    ILink getLink();

    /** Extra information of the reference (a JSON text), or null. */
    String getExtraInfo();

    /** Whether the other reference points at the same thing (comments aside). */
    boolean sameDetailsExcludingCommentAs(IReference other);
}
